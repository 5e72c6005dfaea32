package com.selberen.esl.my;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import server.Store;

/** Test helper: a user without a house, logged in as the app keeps it, in the first park. */
public final class My {

    static JsonObject user;
    static JsonObject park;
    static String phone;

    private My() {
    }

    static void login() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig.getInstance().init(app);
        DbManager db = DbManager.getInstance();
        db.init(app);
        db.replaceDictionaries(new com.google.gson.Gson().fromJson(Store.all("dictionary").toString(),
                new com.google.gson.reflect.TypeToken<java.util.List<com.selberen.esl.db.Dictionary>>() { }.getType()));
        park = Store.all("park").get(0);
        phone = "137" + String.format("%08d", (int) (Math.random() * 1e8));
        user = new JsonObject();
        user.addProperty("LoginName", phone);
        user.addProperty("Mobile", phone);
        user.addProperty("UserName", "李住户");
        user.addProperty("PassWord", "x");
        user.addProperty("ImgUrl", "");
        Store.add("user", user);
        JsonObject login = new JsonObject();
        login.addProperty("Key", UUID.randomUUID().toString());
        login.addProperty("UserGuid", user.get("Guid").getAsString());
        Store.add("session", login);

        Session session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(user.get("Guid").getAsString());
        session.setMobile(phone);
        session.setUserName("李住户");
        db.saveSession(session);
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(park.get("Name").getAsString());
        db.setParkBean(parkBean);
        // What the login screen keeps, and what AuthenticationActivity signs in again with.
        app.getSharedPreferences("history", Application.MODE_PRIVATE).edit()
                .putString("phone", phone).putString("pwd", "x").commit();
        // The app has run this version before, so the main screen keeps the login.
        com.selberen.esl.util.SerializedPrefs.saveObject(app, com.selberen.esl.util.AppVersionUtil.getVersionCode(app));
    }

    /** The user as the owner of the room, as the authentication stores it. */
    static void ownHouse(JsonObject room) {
        JsonObject house = new JsonObject();
        house.addProperty("UserGuid", user.get("Guid").getAsString());
        house.addProperty("JurisdictionID", Store.find("role", "Name", "业主").get("Guid").getAsString());
        house.addProperty("ParkID", park.get("Guid").getAsString());
        house.addProperty("ParkName", park.get("Name").getAsString());
        house.addProperty("BodyID", room.get("Guid").getAsString());
        house.addProperty("BodyName", "1号楼1单元101");
        house.addProperty("Number", room.get("Number").getAsString());
        Store.add("house", house);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen that the home tab's banner naming it opens. */
    static <T extends Activity> T fromBanner(Class<T> screen) throws InterruptedException {
        MainActivityNew main = open(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class));
        return open(screen, HomeBanner.tap(main, screen));
    }

    /** A tap; ButterKnife lets the next tap through only after the main looper ran. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(30);
    }
}
