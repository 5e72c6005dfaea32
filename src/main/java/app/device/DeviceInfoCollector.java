/*
 * Gathers identifiers of the running device into a DeviceInfo. collect reads the model and serial
 * from Build, reads IMEI and SIM serial through TelephonyManager only when READ_PHONE_STATE is
 * granted, and reads the wlan0 hardware address through NetworkInterface. Any value that cannot be
 * read is left as an empty string.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.net.SocketException;

public class DeviceInfoCollector {
    //Objects
    private static DeviceInfoCollector collector = null;
    private Context context = null;

    //Constructor
    public DeviceInfoCollector(Context context) {
        //Object init
        this.context = context;
    }

    /**
     * Lazily creates a shared instance and returns null while none exists and the context is null.
     * The constructor is public, so other code can still create separate collectors.
     */
    public static DeviceInfoCollector getInstance(Context mContext) {
        if(collector == null && mContext != null) {
            synchronized(DeviceInfoCollector.class) {
                if(collector == null && mContext != null)
                    collector = new DeviceInfoCollector(mContext);
            }
        }
        return collector;
    }

    /**
     * On API 23 and later this asks the context directly. On older versions it asks PackageManager
     * whether this app's own package holds the permission.
     */
    public static boolean hasPermission(Context context, String permission){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED){
                return true;
            } else {
                return false;
            }
        } else {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void reset() {

    }

    public DeviceInfo collect() {
        DeviceInfo info = new DeviceInfo();
        String model = android.os.Build.MODEL;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String IMEI = "";
        String simNum = "";
        // Without the permission, IMEI and SIM serial stay "". With it, they hold whatever
        // TelephonyManager returns.
        if (hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            IMEI = tm.getDeviceId();
            simNum = tm.getSimSerialNumber();
        }
        String serialNum = android.os.Build.SERIAL;
        String mac = "";
        try {
            NetworkInterface iface = NetworkInterface.getByName("wlan0");

            if (iface != null) {
                byte[] addr = iface.getHardwareAddress();
                StringBuilder builder = new StringBuilder();

                // %02X prints each byte as two uppercase hex digits, with negative bytes shown
                // unsigned, so {0x0A, (byte)0xBC} becomes "0A:BC:" before the trailing colon is
                // removed.
                for (byte b: addr)
                    builder.append(String.format("%02X:", b));

                if (builder.length() > 0)
                    builder.deleteCharAt(builder.length() - 1);

                mac = builder.toString();
            }

        } catch (SocketException e) {
            e.printStackTrace();
        }

        info.setDeviceId(IMEI);
        info.setMacAddress(mac);
        info.setSerialNum(serialNum);
        info.setModel(model);
        info.setSimSerialNum(simNum);

        reset();
        return info;
    }
}
