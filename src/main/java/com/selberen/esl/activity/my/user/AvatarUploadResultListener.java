/*
 * Handles the server's reply to an avatar update. On status 0 it marks the avatar as set, writes
 * the new image URL into the session and saves it, then shows a success toast. Any other status
 * shows a failure toast. The loading indicator is hidden in both cases.
 */
package com.selberen.esl.activity.my.user;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.db.Session;

class AvatarUploadResultListener implements
        Response.Listener<BaseBean> {
    final String imgUrl;
    final UserDetailsActivityNew activity;

    AvatarUploadResultListener(UserDetailsActivityNew activity, String imgUrl) {
        this.activity = activity;
        this.imgUrl = imgUrl;
    }

    @Override
    public void onResponse(BaseBean result) {
        if (result.getStatus() == 0) {
            activity.isAvatar = true;
            Session s = activity.manager.getSession();
            s.setImgUrl(imgUrl);
            activity.manager.saveSession(s);
            activity.showToast("头像上传成功");
        } else {
            activity.showToast("头像上传失败");
        }
        activity.hideLoading();
    }
}
