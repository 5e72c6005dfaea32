package com.selberen.esl.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.fragment.door.OpenDoorDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.ble.session.BaseCardSession;
import app.ble.session.Callback;
import app.ble.session.CardKeySession;
import door.unlock.OpenParams;
import door.unlock.OpenSession;
import door.unlock.UnlockManager;
import door.unlock.util.BleUtils;
import door.unlock.util.ConfigLoader;
import doorlock.StandInLock;
import lock.device.DeviceDescriptor;

/**
 * The lock protocol against the stand-in lock: the Bluetooth key open of door/unlock through
 * Robolectric's Bluetooth shadows, and the card-key session over the lock's Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoorLockTest {

    private static final String KEY = "5A17C3E10F1E2D3C";
    private static final String MAC = "C8:FD:19:00:00:00";

    /** Records what the unlock flow reports. */
    static class Outcome extends OpenSession {
        final AtomicReference<String> result = new AtomicReference<>();

        @Override
        public void onAuthorizing(String deviceId, String deviceMac, int type) {
        }

        @Override
        public void onOpening(String deviceId, String deviceMac, int type) {
        }

        @Override
        public void onOpenSuccess(String deviceId, String deviceMac, int type) {
            result.set("opened " + deviceId);
        }

        @Override
        public void onOpenResult(int code, int type, String deviceId, String deviceMac, String reason) {
            result.set("failed " + code);
        }
    }

    /**
     * Robolectric calls onCharacteristicWrite inside writeCharacteristic; a lock answers later, so
     * the glue hands that callback on through the main looper, as the Bluetooth stack would.
     */
    static class LaterWrites extends BluetoothGattCallback {
        final BluetoothGattCallback app;
        final Handler handler = new Handler(Looper.getMainLooper());

        LaterWrites(BluetoothGattCallback app) {
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            app.onConnectionStateChange(gatt, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            app.onServicesDiscovered(gatt, status);
        }

        @Override
        public void onCharacteristicWrite(final BluetoothGatt gatt, final BluetoothGattCharacteristic c, final int status) {
            handler.post(() -> app.onCharacteristicWrite(gatt, c, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(gatt, c, status);
        }
    }

    /** The unlock singletons keep the Application and Bluetooth adapter of the test before. */
    @Before
    public void clearSingletons() throws Exception {
        for (Class<?> c : new Class<?>[]{UnlockManager.class, door.unlock.UnlockController.class,
                door.unlock.strategy.StrategySelector.class, bluetooth.ble.BleConnector.class}) {
            Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 400 && ref.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String open(String lockKey) throws Exception {
        return open(lockKey, true);
    }

    /** Opens through UnlockManager; without services, the lock's GATT offers none once connected. */
    private static String open(String lockKey, boolean services) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.StubServer.startOnce();
        ServerConfig.getInstance().init(app);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();
        final StandInLock lock = new StandInLock("LL000001", lockKey);
        final BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(lock.id);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).setGattCallback(new LaterWrites(shadowOf(gatt).getGattCallback()));
            if (services) {
                shadowOf(gatt).addDiscoverableService(lock.service());
            }
            shadowOf(gatt).notifyConnection(MAC);
            if (!services) {
                // the stack reports a discovery that found nothing
                BluetoothGattCallback found = shadowOf(gatt).getGattCallback();
                new Handler(Looper.getMainLooper()).post(() -> found.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS));
            }
        });

        Outcome outcome = new Outcome();
        UnlockManager.getInstance(app).open(new OpenParams(1, new String[]{"LL000001," + MAC + ",1," + KEY}), outcome);
        // the lock comes into range once the scan has started
        for (int i = 0; i < 200 && shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(device, -50, new byte[0]);
        }
        waitFor(outcome.result);
        return outcome.result.get();
    }

    @Test
    public void theRightKeyOpensTheLockOverBluetooth() throws Exception {
        assertEquals("opened LL000001", open(KEY));
    }

    @Test
    public void aLockWithAnotherKeyRefusesAndTheOpenFails() throws Exception {
        assertEquals("failed 4", open("0000000000000000"));
    }

    /** Each open's log reaches the server once: a later open does not send the earlier ones again. */
    @Test
    public void eachOpenIsLoggedOnce() throws Exception {
        int before = server.Store.where("doorupload", "ParkID", "").size();
        assertEquals("opened LL000001", open(KEY));
        assertEquals("opened LL000001", open(KEY));
        for (int i = 0; i < 200 && server.Store.where("doorupload", "ParkID", "").size() < before + 2; i++) {
            Thread.sleep(25);
        }
        Thread.sleep(500);
        assertEquals(before + 2, server.Store.where("doorupload", "ParkID", "").size());
    }

    @Test
    public void aLockThatOffersNoServicesEndsTheOpenAsFailed() throws Exception {
        assertEquals("failed 4", open(KEY, false));
    }

    /**
     * The door dialog's A1 frame is 58 bytes, three writes; the stack takes a write only once the
     * one before has completed, and only a write it takes reaches the lock.
     */
    @Test
    public void theDoorDialogWritesItsOpenFrameOnePieceAfterTheOtherAndTheLockOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbManager.getInstance().init(app);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();
        StandInLock lock = new StandInLock("1123456780001", "00000000000000000000000000000000");
        BluetoothGattService park = lock.parkService();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        shadowOf(device).setName(lock.id);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            BluetoothGattService seen = new BluetoothGattService(StandInLock.PARK_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            seen.addCharacteristic(new BluetoothGattCharacteristic(StandInLock.PARK_WRITE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            seen.addCharacteristic(new BluetoothGattCharacteristic(StandInLock.PARK_NOTIFY,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            shadowOf(gatt).addDiscoverableService(seen);
            shadowOf(gatt).allowCharacteristicNotification(seen.getCharacteristic(StandInLock.PARK_NOTIFY));
            BluetoothGattCallback callback = shadowOf(gatt).getGattCallback();
            shadowOf(gatt).setGattCallback(new LaterWrites(callback) {
                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic c, int status) {
                    shadowOf(gatt).setWriteCharacteristicResult(201); // busy until this write completes
                    handler.post(() -> shadowOf(gatt).setWriteCharacteristicResult(0));
                    super.onCharacteristicWrite(gatt, c, status);
                    park.getCharacteristic(StandInLock.PARK_WRITE).setValue(c.getValue());
                }
            });
            Handler later = new Handler(Looper.getMainLooper());
            lock.notifier = c -> later.post(() -> callback.onCharacteristicChanged(gatt, c));
            // the lock answers the connection once connectGatt has returned
            later.post(() -> shadowOf(gatt).notifyConnection(MAC));
        });
        OpenDoorDialogFragment dialog = OpenDoorDialogFragment.newInstance("shake", "ESL", 300, "12345678",
                new ArrayList<>(), "00");
        dialog.setDismissListener(() -> { });
        dialog.show(Robolectric.setupActivity(FragmentActivity.class).getSupportFragmentManager(), "openDoor");
        for (int i = 0; i < 200 && shadowOf(adapter).getLeScanCallbacks().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(device, -50, new byte[0]);
        }
        for (int i = 0; i < 400 && lock.opened.get() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, lock.opened.get());
    }

    @Test
    public void keyRecordsAndLockAnswersFollowTheProtocolRules() {
        List<DeviceDescriptor> devices = new ConfigLoader(RuntimeEnvironment.getApplication()).loadDevices(
                new String[]{"A," + MAC + ",1," + KEY, "broken", "B," + MAC + ",x," + KEY, "A," + MAC + ",3," + KEY}, true);
        assertEquals(1, devices.size());
        assertEquals("C8FD19000000", devices.get(0).getRawMac());

        byte[] answer = new byte[13];
        answer[0] = (byte) 0xA5;
        System.arraycopy(BleUtils.toBytes(KEY), 0, answer, 2, 8);
        assertTrue(BleUtils.verify(KEY, answer));
        assertFalse(BleUtils.verify("0000000000000000", answer));
        answer[1] = 1;
        assertFalse(BleUtils.verify(KEY, answer));
    }

    /** The Wi-Fi door screen's open makes its park folder in the app's own folder when no card is mounted. */
    @Test
    public void theWifiDoorScreensParkFolderNeedsNoMountedCard() {
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_UNMOUNTED);
        com.selberen.esl.activity.home.onekeydoor.hbmj.HBMJActivity screen = org.robolectric.Robolectric
                .buildActivity(com.selberen.esl.activity.home.onekeydoor.hbmj.HBMJActivity.class).get();
        assertEquals(screen.getFilesDir().toString(), screen.getSDPath());
    }

    private static String cardSession(String card, String lockCard) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, lowest byte first
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        StandInLock lock = new StandInLock("LL000002", KEY);
        final AtomicReference<String> result = new AtomicReference<>();
        try (ServerSocket ignored = serve(lock, lockCard)) {
            CardKeySession session = new CardKeySession(app, false, "park", "0A1B2C3D4E5", card, "LL000002");
            session.setListener(new Callback() {
                @Override
                public void onError(Throwable e) {
                    result.set("error " + e.getMessage());
                }

                @Override
                public void onSuccess() {
                    result.set("opened");
                }
            });
            session.start();
            waitFor(result);
        }
        assertNotNull(result.get());
        int expected = result.get().equals("opened") ? 1 : 0;
        for (int i = 0; i < 80 && lock.opened.get() != expected; i++) {
            Thread.sleep(25);
        }
        assertEquals(expected, lock.opened.get());
        return result.get();
    }

    /** A closed lock socket frees its port only once its accepting thread has let go: retry a little. */
    private static ServerSocket serve(StandInLock lock, String lockCard) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return lock.serveCards(BaseCardSession.LOCK_PORT, "0A1B2C3D4E5", lockCard);
            } catch (java.net.BindException e) {
                if (i == 80) {
                    throw e;
                }
                Thread.sleep(25);
            }
        }
    }

    private static String card(char digit) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 230; i++) {
            b.append(i % 2 == 0 ? digit : (char) ('0' + i % 10));
        }
        return b.toString();
    }

    @Test
    public void aUsersCardOpensTheLockOverItsWifi() throws Exception {
        assertEquals("opened", cardSession(card('1'), card('1')));
    }

    @Test
    public void noCardOrAnotherCardOpensNothing() throws Exception {
        assertEquals("error 没有找到可用钥匙", cardSession("13800000000", card('1')));
        assertEquals("error 通信异常", cardSession(card('2'), card('1')));
    }
}
