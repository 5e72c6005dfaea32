/*
 * Requests one runtime permission through RxPermissions and reports the outcome to a
 * PermissionCallback via PermissionResultConsumer. It also probes whether the camera can be opened
 * right now.
 */
package com.selberen.esl.util;

import android.hardware.Camera;
import android.support.v4.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class CameraPermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static void requestPermission(FragmentActivity activity, String permsssion,
                                         final PermissionCallback callback) {

        RxPermissions perssmison = new RxPermissions(activity);
        perssmison.requestEach(permsssion)
                .subscribe(new PermissionResultConsumer(callback));
    }

    /**
     * 判断相机是否可用（主要判断相机是否被其他应用占用）
     *
     * @return true相机可用，否则不可用
     */
    public static boolean isCameraAvailable() {
        Camera camera = null;
        boolean isAvaliable = true;
        try {
            // Camera.open throws when another app holds the camera and returns null when there is
            // no back-facing camera. The null then fails on getParameters, so both cases report
            // false.
            camera = Camera.open();
            Camera.Parameters mParameters = camera.getParameters();
            camera.setParameters(mParameters);
        } catch (Exception e) {
            //相机被占用
            isAvaliable = false;
        }
        // Released right away so the check itself does not keep the camera locked.
        if (camera != null) {
            try {
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return isAvaliable;
    }
}
