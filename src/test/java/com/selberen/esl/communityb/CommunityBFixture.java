package com.selberen.esl.communityb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Session;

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
        call("registerlogin", none, "{\"Phone\":\"" + phone + "\",\"Code\":\"" + code + "\",\"PassWord\":\"pw\",\"Name\":\"张三\"}");
        JsonObject login = call("loginpassword", none, "{\"LoginName\":\"" + phone + "\",\"PassWord\":\"pw\"}")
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
