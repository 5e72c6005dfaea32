package com.selberen.esl.fragment.main;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

// Response listener for the user header update confirmation.
// Holds the MyFragmentNew2 it reports to.
class AvatarResultListener implements Response.Listener<BaseBean> {
    final MyFragmentNew2 fragment;

    AvatarResultListener(MyFragmentNew2 outer) {
        this.fragment = outer;
    }

    @Override
    public void onResponse(BaseBean response) {
        // Status 0 means the header update was accepted; loading is hidden either way.
        if (response.getStatus() == 0) {
            this.fragment.showToast("头像上传成功");
        } else {
            this.fragment.showToast("头像上传失败");
        }
        this.fragment.hideLoading();
    }
}
