/*
 * Part of the server stand-in (see StubServer): one request's login key and parameters, taken from
 * the query string and from the body, either a form (Volley's params, OkHttp's form posts) or a
 * JSON object (GsonJsonRequest).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class Req {

    /** The LoginKey of the path, or "-" where the service takes none. */
    public final String key;

    /** The request's headers. */
    private final Headers headers;

    /** Query and body parameters together; a JSON body keeps its nested objects. */
    public final JsonObject params = new JsonObject();

    Req(HttpExchange ex, String key) throws IOException {
        this.key = key;
        this.headers = ex.getRequestHeaders();
        addForm(ex.getRequestURI().getRawQuery());
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (java.util.Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(body);
        }
    }

    private void addForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain parameter as text, or "" when absent or not a plain value. */
    public String str(String name) {
        JsonElement e = params.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
    }

    /** A header's value, or "" when absent. */
    public String header(String name) {
        String value = headers.getFirst(name);
        return value == null ? "" : value;
    }

    /** The user logged in under this request's key, or null. */
    public JsonObject user() {
        JsonObject session = Store.find("session", "Key", key);
        return session == null ? null : Store.find("user", "Guid", session.get("UserGuid").getAsString());
    }

    /** This request's session record, or null. */
    public JsonObject session() {
        return Store.find("session", "Key", key);
    }
}
