/*
 * Avatar upload result callback for MyFragment. Status 0 shows a success toast, any other status
 * shows a failure toast, and loading is hidden either way.
 */
package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

class MyFragmentAvatarUploadListener implements Response.Listener<BaseBean> {
    final MyFragment fragment;
    MyFragmentAvatarUploadListener(MyFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onResponse(BaseBean response) {
        if (response.getStatus()==0) {
            fragment.showToast("头像上传成功");
        } else {
            fragment.showToast("头像上传失败");
        }
        fragment.hideLoading();
    }
}
