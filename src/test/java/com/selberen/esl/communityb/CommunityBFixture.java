package com.selberen.esl.communityb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selberen.esl.R;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Session;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DigestUtil;
import com.selberen.esl.util.SerializedPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

/** Signs a new resident in through the stand-in's services and lets the app's screens settle. */
final class CommunityBFixture {

    static Session session;
    /** The password "pw" as the login screen sends it. */
    private static final String PASSWORD = DigestUtil.encrypt("pw");

    private CommunityBFixture() {
    }

    /** One JSON call to the stand-in, as the app's requests make it. */
    static JsonObject call(String service, String key, String json) throws Exception {
        String url = ServerConfig.getInstance().buildServiceUrl(key, service);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    /** Registers and logs in a new user, and makes it the app's session in the first park. */
    static void signIn() throws Exception {
        server.StubServer.startOnce();
        ServerConfig.getInstance().init(RuntimeEnvironment.getApplication());
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        String none = "00000000-0000-0000-0000-000000000000";
        String phone = "139" + String.format("%08d", new Random().nextInt(100000000));
        String code = call("sendsms", none, "{\"Phone\":\"" + phone + "\"}").getAsJsonObject("Results").get("Code").getAsString();
        call("registerlogin", none, "{\"Phone\":\"" + phone + "\",\"Code\":\"" + code + "\",\"PassWord\":\"" + PASSWORD + "\",\"Name\":\"张三\"}");
        JsonObject login = call("loginpassword", none, "{\"LoginName\":\"" + phone + "\",\"PassWord\":\"" + PASSWORD + "\"}")
                .getAsJsonObject("Results").getAsJsonObject("Results");
        JsonObject user = login.getAsJsonObject("UserInfo");
        session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(user.get("Guid").getAsString());
        session.setLoginName(phone);
        session.setMobile(phone);
        session.setUserName(user.get("UserName").getAsString());
        DbManager.getInstance().saveSession(session);
        JsonObject park = call("searchpark", none, "{\"Name\":\"阳光花园\"}").getAsJsonArray("Results").get(0).getAsJsonObject();
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(park.get("Name").getAsString());
        DbManager.getInstance().setParkBean(parkBean);
        // The app has run this version before, so the main screen keeps the login.
        SerializedPrefs.saveObject(RuntimeEnvironment.getApplication(), AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
    }

    /** A resident of the session's park, with house 101 there, as the house authentication stores them. */
    static void neighbour(String name) {
        JsonObject user = Store.add("user", new JsonObject());
        user.addProperty("UserName", name);
        JsonObject house = new JsonObject();
        house.addProperty("UserGuid", user.get("Guid").getAsString());
        house.addProperty("ParkID", DbManager.getInstance().getParkBean().getGuid());
        house.addProperty("UnitNo", 1);
        house.addProperty("Layer", 1);
        house.addProperty("Number", "101");
        Store.add("house", house);
    }

    /**
     * The session's user as the owner of a room in the park, as the house authentication stores it,
     * signed in again on the login screen, which keeps the house's role and the role's menus.
     */
    static void owner() throws Exception {
        JsonObject room = Store.where("room", "ParkID", DbManager.getInstance().getParkBean().getGuid()).get(0);
        JsonObject house = new JsonObject();
        house.addProperty("UserGuid", session.getGuid());
        house.addProperty("JurisdictionID", Store.find("role", "Name", "业主").get("Guid").getAsString());
        house.addProperty("ParkID", room.get("ParkID").getAsString());
        house.addProperty("ParkName", DbManager.getInstance().getParkBean().getName());
        house.addProperty("BodyID", room.get("Guid").getAsString());
        house.addProperty("BodyName", "1号楼1单元101");
        house.addProperty("Number", room.get("Number").getAsString());
        Store.add("house", house);
        LoginActivity login = open(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_phone)).setText(session.getMobile());
        ((EditText) login.findViewById(R.id.et_password)).setText("pw");
        login.findViewById(R.id.b_login).performClick();
        settle();
        while (shadowOf(login).getNextStartedActivity() != null) {
            // what the login started before the test goes on
        }
    }

    static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(20);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Clicks a list row the way a user does, through the row view the adapter gives. */
    static void clickRow(ListView list, int position) {
        int index = position + list.getHeaderViewsCount();
        View row = list.getAdapter().getView(index, null, list);
        if (!row.performClick()) {
            list.performItemClick(row, index, index);
        }
    }

    /** The screen the app started last, opened with the app's own Intent. */
    static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }
}
