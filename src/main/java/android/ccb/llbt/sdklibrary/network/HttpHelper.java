/*
 * Sends form-encoded POST requests and reports each outcome to a ResponseCallback on the thread
 * that created the helper. A caller sets url, params, tag and callback, then calls execute, which
 * runs post on a new thread through RequestTask. post leaves the body and statusCode in fields,
 * and RequestTask turns statusCode into a message for ResultHandler, which calls the callback. The
 * instance from getInstance keeps these fields between requests, so values set for one request
 * carry over to the next unless replaced.
 */
package android.ccb.llbt.sdklibrary.network;

import android.os.Handler;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class HttpHelper {
    private static HttpHelper instance;
    Handler handler;
    String url;
    String tag;

    Map<String, String> params;

    ResponseCallback callback;
    int statusCode;

    public HttpHelper() {
        statusCode = 0;
        // A Handler made this way binds to the constructing thread's Looper, so the helper must be
        // built on a Looper thread and callbacks run there.
        handler = new ResultHandler(this);
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    /**
     * Installs an SSL context that uses the platform's default trust managers
     */
    private static void initSslContext()
            throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, null, null);
        // The factory becomes the process-wide default for HTTPS connections opened after this
        // point.
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    String result;

    public String post(String url, Map<String, String> params) {
        URL serverUrl;
        HttpURLConnection con = null;
        BufferedReader responseBuffer = null;
        StringBuilder string_builder = new StringBuilder();
        try {
            initSslContext();

            // A new verifier is installed as the default on every call.
            HttpsURLConnection.setDefaultHostnameVerifier(new LoggingHostnameVerifier(this));

            serverUrl = new URL(url);
            // For an http URL this is a plain connection, and the SSL settings above do not apply.
            con = (HttpURLConnection) serverUrl.openConnection();
            con.setRequestMethod("POST");
            // Connecting or reading past 8000 ms throws, which the catch below turns into
            // statusCode 0.
            con.setConnectTimeout(8000);
            con.setReadTimeout(8000);
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setUseCaches(false);
            con.setInstanceFollowRedirects(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            OutputStream output = con.getOutputStream();
            DataOutputStream dataout = new DataOutputStream(output);
            StringBuilder sb = new StringBuilder();
            // Example: {name: "a b", id: "7"} becomes "name=a+b&id=7&", in the map's key order,
            // with only the values encoded. A null value or null params throws, giving statusCode
            // 0 and an empty result.
            for (String key : params.keySet()) {
                String value = params.get(key);
                sb.append(key + "=" + URLEncoder.encode(value, "UTF-8") + "&");
            }
            dataout.writeBytes(sb.toString());
            dataout.flush();
            dataout.close();

            // Of the response codes, only 200, 500 and 400 set statusCode. Other codes leave the
            // previous value in place.
            if (con.getResponseCode() == 200) {
                this.statusCode = 200;
                InputStream input = con.getInputStream();
                InputStreamReader reader = new InputStreamReader(input);
                responseBuffer = new BufferedReader(reader);

                String response_line;
                // Lines are joined without separators.
                while ((response_line = responseBuffer.readLine()) != null) {
                    string_builder.append(response_line);
                }
                System.out.println(string_builder);
            } else if (con.getResponseCode() == 500) {
                this.statusCode = 500;
                String url1 = con.toString();
                String Url = con.getErrorStream().toString();
                InputStream input = con.getErrorStream();
                InputStreamReader reader = new InputStreamReader(input);
                responseBuffer = new BufferedReader(reader);

                response = responseBuffer.toString();
                String response_line;
                while ((response_line = responseBuffer.readLine()) != null) {
                    string_builder.append(response_line);
                }
                System.out.println(string_builder);
            } else if (con.getResponseCode() == 400) {
                // No body is read for 400, so the returned string is empty.
                this.statusCode = 400;
            }
        } catch (Exception e) {
            // Any failure resets the code to 0, which RequestTask reports as a failure. Lines
            // already read stay in string_builder and are still returned.
            this.statusCode = 0;
            e.printStackTrace();
        } finally {
            try {
                if (responseBuffer != null) {
                    responseBuffer.close();
                }
                if (con != null) {
                    con.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Holds the body for 200 or 500 and is empty in other cases.
        return string_builder.toString();
    }

    public String response;

    /**
     * Each call starts a new thread. result and statusCode are fields shared across runs, so each
     * RequestTask holds this instance until its outcome is sent.
     */
    public void execute() {
        Thread thread = new Thread(new RequestTask(this));
        thread.start();
    }

    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setParams(Map<String, String> params) {
        // The map is kept as given and read later on the worker thread, so changes made before
        // that run are sent.
        this.params = params;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
