package com.selberen.esl.homeb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import server.Store;

/** Test helper: a resident with one house in the first park, logged in as the app keeps it. */
final class HomeB {

    static JsonObject user;
    static JsonObject house;

    private HomeB() {
    }

    static void login() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig.getInstance().init(app);
        DbManager db = DbManager.getInstance();
        db.init(app);
        // The dictionary, as the launch screen keeps it.
        db.replaceDictionaries(new Gson().fromJson(Store.all("dictionary").toString(),
                new TypeToken<List<Dictionary>>() { }.getType()));
        JsonObject park = Store.all("park").get(0);
        JsonObject role = Store.find("role", "Name", "业主");
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        user = new JsonObject();
        user.addProperty("LoginName", phone);
        user.addProperty("Mobile", phone);
        user.addProperty("UserName", "王业主");
        user.addProperty("PassWord", "x");
        user.addProperty("ImgUrl", "");
        Store.add("user", user);
        house = new JsonObject();
        house.addProperty("UserGuid", user.get("Guid").getAsString());
        house.addProperty("JurisdictionID", role.get("Guid").getAsString());
        house.addProperty("ParkID", park.get("Guid").getAsString());
        house.addProperty("ParkName", park.get("Name").getAsString());
        house.addProperty("BodyID", UUID.randomUUID().toString());
        house.addProperty("BodyName", "1栋1单元101");
        Store.add("house", house);
        JsonObject login = new JsonObject();
        login.addProperty("Key", UUID.randomUUID().toString());
        login.addProperty("UserGuid", user.get("Guid").getAsString());
        Store.add("session", login);

        Session session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(user.get("Guid").getAsString());
        session.setMobile(phone);
        session.setUserName("王业主");
        db.saveSession(session);
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(park.get("Name").getAsString());
        db.setParkBean(parkBean);
        Jurisdiction j = new Jurisdiction();
        j.setGuid(role.get("Guid").getAsString());
        j.setName("业主");
        j.setCategoryID(role.get("CategoryID").getAsString());
        j.setSystemCategoryID(role.get("CategoryID").getAsString());
        j.setBodyID(house.get("BodyID").getAsString());
        j.setBodyName("1栋1单元101");
        j.setParkID(park.get("Guid").getAsString());
        j.setParkName(park.get("Name").getAsString());
        db.replaceJurisdictions(Collections.singletonList(j));
        db.saveJurisdiction(j);
        // ButterKnife's click debounce is static; a looper reset between tests drops its re-enabling.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /** Starts the screen with the app's own intent and lets the stand-in answer. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(30);
    }

    /** The app's own rows of a pull-to-refresh list, whose first list row is the loading frame. */
    static ListAdapter rows(View list) {
        return ((HeaderViewListAdapter) ((PullToRefreshListView) list).getRefreshableView().getAdapter())
                .getWrappedAdapter();
    }

    /** A tap and the frame after it: a second tap within one frame is ignored, as on a device. */
    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app opened last, or null. */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
