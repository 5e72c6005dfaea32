/*
 * Stand-in for the weyye HiPermission library (not served by Maven Central):
 * checks permissions. A single permission already granted gets onGuarantee; several all granted get
 * onFinish. Otherwise each granted one gets onGuarantee and each missing one onDeny, then onClose;
 * from an Activity the system is also asked for the missing ones, so that a later check finds them
 * granted.
 */
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    private static final int REQUEST_CODE = 0x4850;

    private final Context context;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.onGuarantee(permission, 0);
            return;
        }
        List<PermissionItem> one = new ArrayList<>();
        one.add(new PermissionItem(permission, permission, 0));
        permissions(one).checkMutiPermission(callback);
    }

    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (PermissionItem item : items) {
            if (ContextCompat.checkSelfPermission(context, item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            String permission = items.get(i).permission;
            if (missing.contains(permission)) {
                callback.onDeny(permission, i);
            } else {
                callback.onGuarantee(permission, i);
            }
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        callback.onClose();
    }
}
