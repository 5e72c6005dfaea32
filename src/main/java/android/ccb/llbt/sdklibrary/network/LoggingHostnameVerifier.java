/*
 * Logs the requested host against the session's peer host at error level, then returns whatever
 * the default verifier captured at class load decides.
 */
package android.ccb.llbt.sdklibrary.network;

import android.util.Log;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class LoggingHostnameVerifier implements HostnameVerifier {
    // captured before this verifier is installed as the default
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    LoggingHostnameVerifier(HttpHelper owner) {
        this.owner = owner;
    }

    final HttpHelper owner;

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        Log.e("Warning: URL Host: ", hostname + " vs. " + sslSession.getPeerHost());
        // DEFAULT_VERIFIER is captured once, so repeated installs by post still delegate to the
        // original default, not to an earlier instance of this class.
        return DEFAULT_VERIFIER.verify(hostname, sslSession);
    }
}
