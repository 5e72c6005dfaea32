package com.selberen.esl.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorHistoryActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorAddActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorChooseParkActivity;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import server.Store;

/**
 * The door screens as a resident reaches them from the main screen's service grid: the visitor
 * invitation and the open history.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorScreensTest {

    private JsonObject user;
    private JsonObject park;
    private MainActivityNew main;

    /**
     * The main screen, then a resident with one house in the first park logs in, as the app keeps
     * it (the first start of this version clears any earlier login).
     */
    @Before
    public void logIn() throws Exception {
        server.StubServer.startOnce();
        ServerConfig.getInstance().init(RuntimeEnvironment.getApplication());
        DbManager db = DbManager.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        db.replaceDictionaries(new Gson().fromJson(Store.all("dictionary").toString(),
                new TypeToken<List<Dictionary>>() { }.getType()));
        main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        settle();
        db.replaceDoorLists(Collections.emptyList());
        park = Store.all("park").get(0);
        JsonObject role = Store.find("role", "Name", "业主");
        String phone = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        user = new JsonObject();
        user.addProperty("LoginName", phone);
        user.addProperty("Mobile", phone);
        user.addProperty("UserName", "王业主");
        Store.add("user", user);
        JsonObject house = new JsonObject();
        house.add("UserGuid", user.get("Guid"));
        house.add("ParkID", park.get("Guid"));
        house.add("ParkName", park.get("Name"));
        house.addProperty("BodyID", UUID.randomUUID().toString());
        house.addProperty("BodyName", "1栋1单元101");
        Store.add("house", house);
        JsonObject login = new JsonObject();
        login.addProperty("Key", UUID.randomUUID().toString());
        login.add("UserGuid", user.get("Guid"));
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
        j.setBodyID(house.get("BodyID").getAsString());
        j.setBodyName("1栋1单元101");
        j.setParkID(park.get("Guid").getAsString());
        j.setParkName(park.get("Name").getAsString());
        db.replaceJurisdictions(Collections.singletonList(j));
        db.saveJurisdiction(j);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent next() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) throws Exception {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller;
    }

    /** A tap, then the main thread runs on: ButterKnife takes the next tap only after that. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an entry of the home tab's service grid. */
    private void group(String name) throws Exception {
        RecyclerView grid = main.findViewById(R.id.rv_home);
        grid.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 4000, 300);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View item = grid.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) item.findViewById(R.id.tv_group_name)).getText().toString())) {
                item.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no entry " + name);
    }

    /** The park's doors, as logging in keeps them (LoginActivity's door list). */
    private void keepDoors() {
        List<DoorList> doors = new ArrayList<>();
        for (JsonObject d : Store.where("door", "ParkID", park.get("Guid").getAsString())) {
            DoorList door = new DoorList();
            door.setGuid(d.get("Guid").getAsString());
            door.setName(d.get("Name").getAsString());
            door.setParkGuid(park.get("Guid").getAsString());
            doors.add(door);
        }
        DbManager.getInstance().replaceDoorLists(doors);
    }

    @Test
    public void aVisitorIsInvitedForTheChosenHouseAndListed() throws Exception {
        group("访客邀请");
        assertTrue(ShadowToast.showedToast("您未开通当前小区的手机开门服务，无法进行访客邀请"));
        keepDoors();
        group("访客邀请");
        Intent listIntent = next();
        VisitorActivity list = open(VisitorActivity.class, listIntent).get();
        tap(list.findViewById(R.id.add));
        Intent addIntent = next();
        VisitorAddActivity add = open(VisitorAddActivity.class, addIntent).get();
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("李访客");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.tv_park_name));
        Intent chooseIntent = next();
        VisitorChooseParkActivity choose = open(VisitorChooseParkActivity.class, chooseIntent).get();
        ListView houses = choose.findViewById(R.id.lv_park);
        houses.performItemClick(houses.getAdapter().getView(0, null, houses), 0, 0);
        shadowOf(add).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals(park.get("Name").getAsString() + "  1栋1单元101",
                ((TextView) add.findViewById(R.id.tv_park_name)).getText().toString());

        tap(add.findViewById(R.id.tv_load));
        settle();
        Dialog times = ShadowDialog.getLatestDialog();
        tap(times.findViewById(R.id.tv_send));
        tap(add.findViewById(R.id.tv_save));
        settle();
        assertTrue(add.isFinishing());
        JsonObject visitor = Store.find("visitor", "Phone", "13912345678");
        assertEquals("李访客", visitor.get("UserName").getAsString());
        assertEquals(user.get("Guid").getAsString(), visitor.get("UserGuid").getAsString());

        shadowOf(list).receiveResult(addIntent, 144, null);
        settle();
        ListView visitors = list.findViewById(R.id.mListView);
        assertEquals(1, visitors.getAdapter().getCount());
        View row = visitors.getAdapter().getView(0, null, visitors);
        assertEquals("您的钥匙已到生效日期", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // the pass is shared through WeChat, which this phone lacks
        tap(row.findViewById(R.id.tv_share));
        assertEquals("您手机尚未安装微信，请安装后再分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOpenHistoryListsTheResidentsOpenings() throws Exception {
        keepDoors();
        JsonObject door = Store.where("door", "ParkID", park.get("Guid").getAsString()).get(0);
        JsonObject log = new JsonObject();
        log.add("DoorID", door.get("Guid"));
        log.add("DoorName", door.get("Name"));
        log.add("ParkID", park.get("Guid"));
        log.add("ParkName", park.get("Name"));
        log.add("UserInfoID", user.get("Guid"));
        log.addProperty("Type", "蓝牙开门");
        Store.add("doorlog", log);
        group("开门记录");
        OneKeyDoorHistoryActivity history = open(OneKeyDoorHistoryActivity.class, next()).get();
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                history.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
