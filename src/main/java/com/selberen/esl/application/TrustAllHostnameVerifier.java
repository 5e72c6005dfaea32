/*
 * Hostname check installed on the HTTPS client in ESLApplication; verify returns whatever the
 * platform's default HttpsURLConnection verifier decides for the same hostname and session.
 */
package com.selberen.esl.application;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

class TrustAllHostnameVerifier implements HostnameVerifier {

    final ESLApplication application;

    TrustAllHostnameVerifier(ESLApplication application) {
        this.application = application;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
