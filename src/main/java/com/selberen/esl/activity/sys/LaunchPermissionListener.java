/*
 * Continues app start after the permission dialog. When permission is granted or the dialog
 * finishes, the park saved in sp decides the next step. With no saved park id, location lookup
 * starts. With a saved id, that id and the saved name become the manager's current park and the
 * main screen opens.
 */
package com.selberen.esl.activity.sys;

import com.selberen.esl.bean.park.ParkBean;

import me.weyye.hipermission.PermissionCallback;

class LaunchPermissionListener implements PermissionCallback {
    final LaunchActivity activity;

    LaunchPermissionListener(LaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeny(String permissionName, int permissionIsObtain) {

    }

    @Override
    public void onGuarantee(String permissionName, int permissionIsObtain) {
        // An unsaved key returns the empty default, which sends start-up down the location path.
        if(activity.sp.getString("ParkBeanId","").equals("")) {
            activity.startLocationClient();
        } else {
            ParkBean parkBean = new ParkBean();
            parkBean.setGuid(activity.sp.getString("ParkBeanId",""));
            parkBean.setName(activity.sp.getString("ParkBeanName",""));
            activity.manager.setParkBean(parkBean);
            activity.startMain();
        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onFinish() {
        // Makes the same decision as onGuarantee.
        if(activity.sp.getString("ParkBeanId","").equals("")) {
            activity.startLocationClient();
        } else {
            ParkBean parkBean = new ParkBean();
            parkBean.setGuid(activity.sp.getString("ParkBeanId",""));
            parkBean.setName(activity.sp.getString("ParkBeanName",""));
            activity.manager.setParkBean(parkBean);
            activity.startMain();
        }
    }
}
