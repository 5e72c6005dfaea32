package com.selberen.esl.communitya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.db.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * What the community A tests share: a resident registered and logged in at the stand-in and kept
 * as the app's session in 阳光花园, the stand-in's answers read over HTTP, and the app's next
 * screens opened from the intents it starts.
 */
final class CommunityA {

    static String key;
    static String parkId;

    private CommunityA() {
    }

    static JsonObject call(String key, String service, String body) throws Exception {
        int port = server.StubServer.startOnce();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/api/" + key + "/" + service).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new String(read(c.getInputStream()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static int download(String fileId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.StubServer.startOnce() + "/files/" + fileId).openConnection();
        return c.getResponseCode();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A new resident, registered and logged in, as the app's session in the first park. */
    static void login() throws Exception {
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        String code = call("-", "sendsms", "Phone=" + phone).getAsJsonObject("Results").get("Code").getAsString();
        call("-", "registerlogin", "Phone=" + phone + "&Code=" + code + "&PassWord=pw&Name=" + URLEncoder.encode("王芳", "UTF-8"));
        JsonObject login = call("-", "loginpassword", "LoginName=" + phone + "&PassWord=pw")
                .getAsJsonObject("Results").getAsJsonObject("Results");
        key = login.get("Key").getAsString();
        JsonObject park = call(key, "searchpark", "Name=" + URLEncoder.encode("阳光花园", "UTF-8")).getAsJsonArray("Results").get(0).getAsJsonObject();
        parkId = park.get("Guid").getAsString();

        Application app = RuntimeEnvironment.getApplication();
        DbManager db = DbManager.getInstance();
        db.init(app);
        Session session = new Session();
        session.setKey(key);
        session.setGuid(login.getAsJsonObject("UserInfo").get("Guid").getAsString());
        session.setUserName("王芳");
        session.setMobile(phone);
        db.saveSession(session);
        ParkBean bean = new ParkBean();
        bean.setGuid(parkId);
        bean.setName("阳光花园");
        db.setParkBean(bean);
        // The app has run this version before, so the main screen keeps the login and the park.
        com.selberen.esl.util.SerializedPrefs.saveObject(app, com.selberen.esl.util.AppVersionUtil.getVersionCode(app));
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
    }

    /** The first category under a picker's dictionary code, as getlistall lists it. */
    static JsonObject category(String code) throws Exception {
        for (Object o : call("-", "dictionary", "Android=" + code).getAsJsonArray("Results")) {
            JsonObject d = (JsonObject) o;
            if (d.get("Android").getAsString().equals(code)) {
                JsonArray items = call("-", "getlistall", "Guid=" + d.get("Guid").getAsString()).getAsJsonArray("Results");
                return items.get(0).getAsJsonObject();
            }
        }
        throw new AssertionError("no category " + code);
    }

    /** A small picture file, as the image picker hands it back. */
    static String picture() throws Exception {
        File file = File.createTempFile("photo", ".png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** Lets the stand-in answer and the main thread run what the answers posted. */
    static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(20);
    }

    /** A screen as the app's entries (home tab's grid and banners) open it: an Intent naming it alone. */
    static <T extends Activity> T open(Class<T> type) throws Exception {
        T screen = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
        settle();
        return screen;
    }

    /** A screen as the home tab's banner whose LinkApp names it opens it. */
    static <T extends Activity> T fromBanner(Class<T> type) throws Exception {
        Intent intent = com.selberen.esl.HomeBanner.tap(open(com.selberen.esl.activity.MainActivityNew.class), type);
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** The screen the activity started last, opened with the app's own intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    /** Answers the screen's last permission request as the system does once the user allows it. */
    static void allow(Activity screen) {
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    static Intent nextIntent(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The view of the adapter's row at index, below the list's header rows. */
    static View row(ListView list, int index) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + index, null, list);
    }

    /** The list of the tab the user opened last: the screen's fragment added last. */
    static ListView tabList(FragmentActivity screen, int id) {
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        return ((PullToRefreshListView) tabs.get(tabs.size() - 1).getView().findViewById(id)).getRefreshableView();
    }

    static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The tab pages a screen shows once the system has recreated it, as after a rotation. */
    static int pagesShownAfterRecreate(Class<? extends FragmentActivity> type) throws Exception {
        org.robolectric.android.controller.ActivityController<? extends FragmentActivity> screen =
                Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup();
        settle();
        screen.recreate();
        settle();
        int shown = 0;
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            shown += page.isVisible() ? 1 : 0;
        }
        return shown;
    }
}
