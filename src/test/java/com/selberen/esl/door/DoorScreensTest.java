package com.selberen.esl.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorActivity;
import com.selberen.esl.activity.home.onekeydoor.OneKeyDoorHistoryActivity;
import com.selberen.esl.activity.home.onekeydoor.OpenDoorActivity;
import com.selberen.esl.activity.home.onekeydoor.OpenDoorNew2Activity;
import com.selberen.esl.activity.home.onekeydoor.OpenDoorNew3Activity;
import com.selberen.esl.activity.home.onekeydoor.ParkDoorListActivity;
import com.selberen.esl.activity.home.onekeydoor.PublicityActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorAddActivity;
import com.selberen.esl.activity.home.onekeydoor.VisitorChooseParkActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.ble.HBMJActivity;
import com.selberen.esl.activity.home.onekeydoor.hbmj.fragment.WifiFragment;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.db.DoorList;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;
import com.selberen.esl.fragment.door.ParkDoorFragment;
import com.selberen.esl.fragment.main.MainFragmentNew2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import doorlock.StandInLock;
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
        JsonObject house = house(park, "1栋1单元101");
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
        com.selberen.esl.Idle.settle(30);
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
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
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
        tap(row(list(banner(ParkDoorListActivity.class).getWindow().getDecorView(), R.id.mPullRefreshListView), 0).findViewById(R.id.layout1));
        settle();
        group("开门记录");
        OneKeyDoorHistoryActivity history = open(OneKeyDoorHistoryActivity.class, next()).get();
        ListView rows = list(history.getWindow().getDecorView(), R.id.mPullRefreshListView);
        assertEquals(1, count(rows));
        assertEquals("远程开门", ((TextView) row(rows, 0).findViewById(R.id.item_1i_1t_5_t2)).getText().toString());
    }

    /** A door screen as the app opens it; its first visit keeps the park's keys that doorlisthb gives. */
    interface DoorScreen {
        android.support.v4.app.FragmentActivity open() throws Exception;
    }

    /** The home tab's door entry, twice: the second visit shows the keys that the first kept. */
    private OpenDoorNew2Activity fromHome() throws Exception {
        MainFragmentNew2 home = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            home = f instanceof MainFragmentNew2 ? (MainFragmentNew2) f : home;
        }
        View entry = new View(main);
        entry.setId(R.id.tv_open_door);
        home.onViewClicked(entry);
        open(OpenDoorNew2Activity.class, next());
        home.onViewClicked(entry);
        return open(OpenDoorNew2Activity.class, next()).get();
    }

    /** The home tab's banner that names screen, tapped. */
    private <T extends Activity> T banner(Class<T> screen) throws Exception {
        return open(screen, HomeBanner.tap(main, screen)).get();
    }

    private static Sensor accelerometer() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        return accelerometer;
    }

    private static void shake(Sensor accelerometer) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{20, 0, 9.8f}).setTimestamp(1).build());
    }

    private static BluetoothAdapter bluetooth() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();
        return adapter;
    }

    /** The lock in range at mac, answering the app's writes on its key service a little later, as a lock does. */
    private static BluetoothDevice inRange(StandInLock lock, String mac) {
        BluetoothDevice device = bluetooth().getRemoteDevice(mac);
        shadowOf(device).setName(lock.id);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).setGattCallback(new DoorLockTest.LaterWrites(shadowOf(gatt).getGattCallback()));
            shadowOf(gatt).addDiscoverableService(lock.service());
            shadowOf(gatt).notifyConnection(mac);
        });
        return device;
    }

    /** The lock comes into range once the app's scan has started. */
    private static void seen(BluetoothDevice device) throws InterruptedException {
        BluetoothAdapter adapter = bluetooth();
        for (int i = 0; i < 200 && shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (BluetoothAdapter.LeScanCallback callback : new java.util.ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, -50, new byte[0]);
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ListView list(View root, int id) {
        return ((com.handmark.pulltorefresh.library.PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    private static View row(ListView rows, int i) {
        return rows.getAdapter().getView(rows.getHeaderViewsCount() + i, null, rows);
    }

    private static int count(ListView rows) {
        return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    private JsonObject lastLog() {
        List<JsonObject> logs = Store.where("doorlog", "UserInfoID", user.get("Guid").getAsString());
        return logs.isEmpty() ? null : logs.get(logs.size() - 1);
    }

    /**
     * A door screen that the shake opens: a shake opens the door dialog, which finds the park's
     * lock (named 1, the park id, a serial) and runs the A0/A1 exchange with it. Returns the toast
     * that the dialog leaves. With Bluetooth off, the dialog asks for it and the resident turns it on.
     */
    private String shakeOpen(StandInLock lock, DoorScreen door, boolean bluetoothOff) throws Exception {
        return nearOpen(lock, door, bluetoothOff, false);
    }

    /** As shakeOpen, or, with button, the park page's open button with storage granted in place of the shake. */
    private String nearOpen(StandInLock lock, DoorScreen door, boolean bluetoothOff, boolean button) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Sensor accelerometer = accelerometer();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = bluetooth();
        BluetoothDevice device = adapter.getRemoteDevice("C8:FD:19:00:01:00");
        shadowOf(device).setName(lock.id);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
            Handler later = new Handler(Looper.getMainLooper());
            lock.notifier = c -> later.post(() -> callback.onCharacteristicChanged(gatt, c));
            android.bluetooth.BluetoothGattService service = lock.parkService();
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(service.getCharacteristic(StandInLock.PARK_NOTIFY));
            // the lock answers the connection later, once connectGatt has returned
            later.post(() -> shadowOf(gatt).notifyConnection(device.getAddress()));
        });

        android.support.v4.app.FragmentActivity screen = door.open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.vp_open_door).getVisibility());
        if (bluetoothOff) {
            adapter.disable();
        }
        if (button) {
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            android.view.ViewGroup pager = screen.findViewById(R.id.vp_open_door);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (park.get("Name").getAsString().equals(((TextView) page.findViewById(R.id.tv_tekupName)).getText().toString())) {
                    tap(page.findViewById(R.id.tv_doorOpen));
                }
            }
        } else {
            shake(accelerometer);
        }
        if (bluetoothOff) {
            Intent[] ask = new Intent[1];
            waitFor(() -> {
                for (ShadowActivity.IntentForResult r; (r = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                    ask[0] = BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(r.intent.getAction()) ? r.intent : ask[0];
                }
                return ask[0] != null;
            });
            adapter.enable();
            shadowOf(screen).receiveResult(ask[0], Activity.RESULT_OK, null);
        }
        seen(device);
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("openDoor") == null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aShakeOpensTheParksLockThroughTheA0A1Exchange() throws Exception {
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "00000000000000000000000000000000");
        assertEquals("通信完成", shakeOpen(lock, this::fromHome, false));
        assertEquals(1, lock.opened.get());
    }

    @Test
    public void theDoorScreensOpenButtonOpensTheParksLockWithTheKeptToken() throws Exception {
        // The key that logging in keeps in the app's own folder, not on the card (LoginActivity's LoginTokenResponseListener).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        com.selberen.esl.bean.onekeydoor.GetToken.ResultsBean token = new com.selberen.esl.bean.onekeydoor.GetToken.ResultsBean();
        token.setEnable(1);
        token.setTokenStr(UUID.randomUUID().toString());
        com.selberen.esl.util.TokenStore.saveToken(RuntimeEnvironment.getApplication(), token);
        assertFalse(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "yaj/token").exists());
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "00000000000000000000000000000000");
        assertEquals("通信完成", nearOpen(lock, this::fromHome, false, true));
        assertEquals(1, lock.opened.get());
    }

    @Test
    public void theDoorScreensOpenButtonOpensTheParksLockBeforeAnyTokenIsKept() throws Exception {
        // A first start whose token request got no answer: no token is kept.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "00000000000000000000000000000000");
        assertEquals("通信完成", nearOpen(lock, this::fromHome, false, true));
        assertEquals(1, lock.opened.get());
    }

    @Test
    public void aShakeWithBluetoothOffAsksForItThenOpensTheLock() throws Exception {
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "00000000000000000000000000000000");
        assertEquals("通信完成", shakeOpen(lock, this::fromHome, true));
        assertEquals(1, lock.opened.get());
    }

    @Test
    public void aLockWithAnotherCipherKeyFailsTheTokenCheckAndStaysShut() throws Exception {
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "0123456789ABCDEF0123456789ABCDEF");
        assertEquals("钥匙错误，验证失败", shakeOpen(lock, this::fromHome, false));
        assertEquals(0, lock.opened.get());
    }

    @Test
    public void theOpenDoorBannersScreenShakesTheParksLockOpen() throws Exception {
        StandInLock lock = new StandInLock("1" + park.get("ParkKey").getAsString() + "0001", "00000000000000000000000000000000");
        assertEquals("通信完成", shakeOpen(lock, () -> {
            banner(OpenDoorNew3Activity.class);
            return banner(OpenDoorNew3Activity.class);
        }, false));
        assertEquals(1, lock.opened.get());
    }

    /** The system answers the screen's permission request: granted. */
    private static void granted(Activity screen) throws InterruptedException {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    @Test
    public void theOneKeyDoorListOpensADoorOnlyFromNearIt() throws Exception {
        JsonObject door = Store.where("door", "ParkID", park.get("Guid").getAsString()).get(0);
        OneKeyDoorActivity screen = banner(OneKeyDoorActivity.class);
        ListView rows = list(screen.getWindow().getDecorView(), R.id.ptrlv_list);
        assertEquals(2, count(rows));
        View row = row(rows, 0);
        assertEquals(door.get("Name").getAsString(), ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        System.setProperty("esl.location.address", "远郊");
        System.setProperty("esl.location.latitude", "40.5");
        System.setProperty("esl.location.longitude", park.get("Longitude").getAsString());
        tap(row.findViewById(R.id.tv_open));
        granted(screen);
        assertEquals("开门失败", ShadowToast.getTextOfLatestToast());
        System.setProperty("esl.location.latitude", park.get("Latitude").getAsString());
        tap(row.findViewById(R.id.tv_open));
        granted(screen);
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        assertEquals(door.get("Guid").getAsString(), lastLog().get("DoorID").getAsString());
        assertEquals("一键开门", lastLog().get("Type").getAsString());
    }

    /** The door screen's tabs: a shake opens the lock by Bluetooth, a row opens from afar, the QR tab gets a code. */
    @Test
    public void theDoorScreensTabsOpenByBluetoothAndFromAfarAndFetchTheOpenCode() throws Exception {
        new DoorLockTest().clearSingletons();
        Sensor accelerometer = accelerometer();
        JsonObject door = Store.where("door", "ParkID", park.get("Guid").getAsString()).get(0);
        StandInLock lock = new StandInLock(door.get("LingSN").getAsString(), door.get("LockKey").getAsString());
        BluetoothDevice device = inRange(lock, door.get("Mac").getAsString());
        OpenDoorActivity screen = banner(OpenDoorActivity.class);
        shake(accelerometer);
        seen(device);
        waitFor(() -> lastLog() != null && "蓝牙开门".equals(lastLog().get("Type").getAsString()));
        assertEquals(1, lock.opened.get());
        assertEquals("开门成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(door.get("Guid").getAsString(), lastLog().get("DoorID").getAsString());

        tap(screen.findViewById(R.id.ll_completed));
        settle();
        ListView rows = null;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            rows = f instanceof ParkDoorFragment ? list(f.getView(), R.id.pull_refresh_list) : rows;
        }
        assertEquals(2, count(rows));
        tap(row(rows, 1).findViewById(R.id.layout1));
        settle();
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        assertEquals("远程开门", lastLog().get("Type").getAsString());

        tap(screen.findViewById(R.id.ll_yiban));
        settle();
        assertTrue(Store.find("doorcode", "UserGuid", user.get("Guid").getAsString()).get("Code").getAsString().startsWith("ESLDOOR:"));
        android.widget.ImageView qr = null;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            qr = f instanceof com.selberen.esl.fragment.door.QrCodeFragment ? (android.widget.ImageView) f.getView().findViewById(R.id.qrImage) : qr;
        }
        final android.widget.ImageView image = qr;
        java.util.function.BooleanSupplier shown = () -> image.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap().getWidth() > 100;
        waitFor(shown);
        assertTrue(shown.getAsBoolean());
    }

    @Test
    public void theParkDoorListOpensADoorFromAfar() throws Exception {
        JsonObject door = Store.where("door", "ParkID", park.get("Guid").getAsString()).get(1);
        ListView rows = list(banner(ParkDoorListActivity.class).getWindow().getDecorView(), R.id.mPullRefreshListView);
        assertEquals(2, count(rows));
        tap(row(rows, 1).findViewById(R.id.layout1));
        settle();
        assertEquals("开门成功", ShadowToast.getTextOfLatestToast());
        assertEquals(door.get("Guid").getAsString(), lastLog().get("DoorID").getAsString());
        assertEquals("远程开门", lastLog().get("Type").getAsString());
    }

    /**
     * The Bluetooth tab still opens the lock on a shake after the resident went to another tab and
     * back, and after the screen was paused and resumed (a system dialog over it).
     */
    @Test
    public void theBluetoothTabStillOpensOnAShakeAfterAnotherTabAndAPause() throws Exception {
        new DoorLockTest().clearSingletons();
        Sensor accelerometer = accelerometer();
        JsonObject door = Store.where("door", "ParkID", park.get("Guid").getAsString()).get(0);
        StandInLock lock = new StandInLock(door.get("LingSN").getAsString(), door.get("LockKey").getAsString());
        BluetoothDevice device = inRange(lock, door.get("Mac").getAsString());
        ActivityController<OpenDoorActivity> screen = open(OpenDoorActivity.class, HomeBanner.tap(main, OpenDoorActivity.class));
        tap(screen.get().findViewById(R.id.ll_completed));
        tap(screen.get().findViewById(R.id.ll_underway));
        settle();
        shake(accelerometer);
        seen(device);
        waitFor(() -> lock.opened.get() == 1);
        assertEquals(1, lock.opened.get());

        screen.pause().resume();
        settle();
        shake(accelerometer);
        seen(device);
        waitFor(() -> lock.opened.get() == 2);
        assertEquals(2, lock.opened.get());
    }

    @Test
    public void thePublicityScreenCountsTheParksAgreement() throws Exception {
        int before = 0;
        for (JsonObject p : Store.where("publicity", "ParkID", park.get("Guid").getAsString())) {
            before += p.get("State").getAsInt() == 1 ? 1 : 0;
        }
        PublicityActivity screen = banner(PublicityActivity.class);
        TextView count = screen.findViewById(R.id.tvRenshu);
        assertEquals(before + "人", count.getText().toString());
        tap(screen.findViewById(R.id.tvCommit));
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals((before + 1) + "人", count.getText().toString());
    }

    /** What sets the HB door screen opening: its Wi-Fi tab's button, or a shake on its shake tab. */
    interface Trigger {
        void run(HBMJActivity screen) throws Exception;
    }

    /**
     * A resident of an ESL_DOOR_HB park: the door screen keeps the park's keys, then the trigger
     * on the HB door screen scans, opens the lock nearby with BleClient and uploads the lock's open record.
     */
    private void hbOpen(Trigger trigger) throws Exception {
        JsonObject hb = hbHouse();
        banner(OpenDoorNew3Activity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject door = Store.where("door", "ParkID", hb.get("Guid").getAsString()).get(0);
        StandInLock lock = new StandInLock(door.get("DoorCode").getAsString(), hb.get("AuthKey").getAsString());
        BluetoothDevice device = inRange(lock, door.get("Mac").getAsString());

        HBMJActivity screen = banner(HBMJActivity.class);
        int before = Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).size();
        trigger.run(screen);
        advertised(device);
        waitFor(() -> Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).size() > before);
        assertEquals("开门成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(1, lock.opened.get());
        List<JsonObject> uploads = Store.where("doorupload", "ParkID", hb.get("Guid").getAsString());
        String record = uploads.get(uploads.size() - 1).get("OpenDoorLog").getAsString();
        assertTrue(record, record.startsWith(lock.id + "|") && record.endsWith("|" + user.get("Mobile").getAsString()));
    }

    /** The resident gets a house in the second park, whose locks are ESL_DOOR_HB's; returns that park. */
    private JsonObject hbHouse() {
        JsonObject hb = Store.all("park").get(1);
        house(hb, "2栋1单元201");
        return hb;
    }

    /** The resident's house named body in park p, as the stand-in keeps it. */
    private JsonObject house(JsonObject p, String body) {
        JsonObject house = new JsonObject();
        house.add("UserGuid", user.get("Guid"));
        house.add("ParkID", p.get("Guid"));
        house.add("ParkName", p.get("Name"));
        house.addProperty("BodyID", UUID.randomUUID().toString());
        house.addProperty("BodyName", body);
        Store.add("house", house);
        return house;
    }

    /** The devices come into range of the app's running BLE scan. */
    private static void advertised(BluetoothDevice... devices) throws InterruptedException {
        BluetoothLeScanner scanner = bluetooth().getBluetoothLeScanner();
        waitFor(() -> !shadowOf(scanner).getScanCallbacks().isEmpty());
        for (ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
            for (BluetoothDevice device : devices) {
                callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -50, 0));
            }
        }
    }

    /** The choice of locks that the scan shows on screen, or null. */
    private static com.selberen.esl.fragment.door.LockDialogFragment choice(android.support.v4.app.FragmentActivity screen) {
        com.selberen.esl.fragment.door.LockDialogFragment choice = null;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            choice = f instanceof com.selberen.esl.fragment.door.LockDialogFragment ? (com.selberen.esl.fragment.door.LockDialogFragment) f : choice;
        }
        return choice;
    }

    /** The HB park's open record that reaches the stand-in after the first before ones. */
    private static String upload(JsonObject hb, int before) throws InterruptedException {
        waitFor(() -> Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).size() > before);
        return Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).get(before).get("OpenDoorLog").getAsString();
    }

    /**
     * The HB park's open button on the door screen scans: with only a stranger in range it says so;
     * with one of the park's locks in range it opens that one at once; with both it lets the resident
     * pick one, and only that one opens.
     */
    @Test
    public void theOpenButtonSaysNoLockIsNearOpensTheOneLockOrOffersSeveral() throws Exception {
        JsonObject hb = hbHouse();
        banner(OpenDoorNew3Activity.class);
        OpenDoorNew3Activity screen = banner(OpenDoorNew3Activity.class);
        List<JsonObject> doors = Store.where("door", "ParkID", hb.get("Guid").getAsString());
        StandInLock east = new StandInLock(doors.get(0).get("DoorCode").getAsString(), hb.get("AuthKey").getAsString());
        StandInLock north = new StandInLock(doors.get(1).get("DoorCode").getAsString(), hb.get("AuthKey").getAsString());
        BluetoothDevice eastDevice = inRange(east, doors.get(0).get("Mac").getAsString());
        BluetoothDevice northDevice = inRange(north, doors.get(1).get("Mac").getAsString());
        android.view.ViewGroup pager = screen.findViewById(R.id.vp_open_door);
        View open = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            open = hb.get("Name").getAsString().equals(((TextView) page.findViewById(R.id.parkName)).getText().toString())
                    ? page.findViewById(R.id.door_button_layout) : open;
        }

        tap(open);
        BluetoothDevice stranger = bluetooth().getRemoteDevice("C8:FD:19:00:FF:FF");
        shadowOf(stranger).setName("LL999999");
        advertised(stranger);
        waitFor(() -> "附近没有可用门禁设备！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("附近没有可用门禁设备！", ShadowToast.getTextOfLatestToast());

        int before = Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).size();
        tap(open);
        advertised(eastDevice);
        assertTrue(upload(hb, before).startsWith(east.id + "|"));
        assertEquals(null, choice(screen));
        assertEquals(1, east.opened.get());

        tap(open);
        advertised(eastDevice, northDevice);
        waitFor(() -> choice(screen) != null);
        ListView rows = choice(screen).getView().findViewById(R.id.lv_lock);
        assertEquals(2, rows.getAdapter().getCount());
        View picked = rows.getAdapter().getView(1, null, rows);
        assertEquals(doors.get(1).get("Name").getAsString(), ((TextView) picked.findViewById(android.R.id.text1)).getText().toString());
        tap(picked);
        assertTrue(upload(hb, before + 1).startsWith(north.id + "|"));
        assertEquals(1, north.opened.get());
        assertEquals(1, east.opened.get());
    }

    /** Turned while it offers two locks, the screen leaves no empty choice that reaches no one: it scans, offers them again and opens the one picked. */
    @Test
    public void aTurnedScreenLeavesNoEmptyChoiceAndOpensTheLockPickedAgain() throws Exception {
        JsonObject hb = hbHouse();
        banner(OpenDoorNew3Activity.class);
        ActivityController<OpenDoorNew3Activity> screen = open(OpenDoorNew3Activity.class, HomeBanner.tap(main, OpenDoorNew3Activity.class));
        List<JsonObject> doors = Store.where("door", "ParkID", hb.get("Guid").getAsString());
        StandInLock east = new StandInLock(doors.get(0).get("DoorCode").getAsString(), hb.get("AuthKey").getAsString());
        StandInLock north = new StandInLock(doors.get(1).get("DoorCode").getAsString(), hb.get("AuthKey").getAsString());
        BluetoothDevice eastDevice = inRange(east, doors.get(0).get("Mac").getAsString());
        BluetoothDevice northDevice = inRange(north, doors.get(1).get("Mac").getAsString());
        android.view.ViewGroup pager = screen.get().findViewById(R.id.vp_open_door);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (hb.get("Name").getAsString().equals(((TextView) page.findViewById(R.id.parkName)).getText().toString())) {
                tap(page.findViewById(R.id.door_button_layout));
            }
        }
        advertised(eastDevice, northDevice);
        waitFor(() -> choice(screen.get()) != null);

        screen.recreate();
        settle();
        assertEquals(null, choice(screen.get()));
        advertised(eastDevice, northDevice);
        waitFor(() -> choice(screen.get()) != null);
        ListView rows = choice(screen.get()).getView().findViewById(R.id.lv_lock);
        assertEquals(2, rows.getAdapter().getCount());
        int before = Store.where("doorupload", "ParkID", hb.get("Guid").getAsString()).size();
        tap(rows.getAdapter().getView(1, null, rows));
        assertTrue(upload(hb, before).startsWith(north.id + "|"));
        assertEquals(1, north.opened.get());
        screen.pause().stop().destroy();
    }

    @Test
    public void theHbDoorScreensButtonOpensTheLockNearbyAndUploadsItsOpenRecord() throws Exception {
        hbOpen(screen -> {
            WifiFragment wifi = null;
            for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                wifi = f instanceof WifiFragment ? (WifiFragment) f : wifi;
            }
            wifi.actionButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        });
    }

    @Test
    public void aShakeOnTheHbDoorScreensShakeTabOpensTheLockNearby() throws Exception {
        Sensor accelerometer = accelerometer();
        hbOpen(screen -> {
            tap(screen.findViewById(R.id.ll_tab2));
            shake(accelerometer);
        });
    }

    /** The shake tab listens again once the screen resumes from a pause (a system dialog over it). */
    @Test
    public void aShakeOnTheHbDoorScreensShakeTabOpensTheLockAfterAPause() throws Exception {
        Sensor accelerometer = accelerometer();
        hbOpen(screen -> {
            tap(screen.findViewById(R.id.ll_tab2));
            android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            host.callActivityOnPause(screen);
            host.callActivityOnResume(screen);
            settle();
            shake(accelerometer);
        });
    }
}
