/*
 * Part of the server stand-in (see StubServer): the replies in the envelopes the app's beans
 * parse. BaseBean: Status (0 is success), Msg, ErrorMsg, ResultDate, plus Results. Vote services
 * answer {state, message, data} (VoteTimeNewBean).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

public final class Reply {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Status -4 makes the app log out (GsonRequest). */
    public static final int LOGGED_OUT = -4;

    private Reply() {
    }

    public static JsonObject ok(Object results) {
        JsonObject o = envelope(0, "操作成功");
        if (results != null) {
            o.add("Results", GSON.toJsonTree(results));
        }
        return o;
    }

    public static JsonObject fail(int status, String msg) {
        JsonObject o = envelope(status, msg);
        o.addProperty("ErrorMsg", msg);
        return o;
    }

    public static JsonObject loggedOut() {
        return fail(LOGGED_OUT, "登录失效，请重新登录！");
    }

    private static JsonObject envelope(int status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Msg", msg);
        o.addProperty("ResultDate", Store.now());
        return o;
    }

    public static JsonObject vote(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("state", data == null ? "error" : "success");
        o.addProperty("message", data == null ? "无数据" : "");
        if (data != null) {
            o.add("data", GSON.toJsonTree(data));
        }
        return o;
    }
}
