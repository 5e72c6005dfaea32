/*
 * Handles the reply to adding a visitor in VisitorAddActivity. The loading indicator is hidden
 * first. Status 0 sets result 144, closes the screen and shows the server's message; any other
 * status shows a failure toast and leaves the screen open.
 */
package com.selberen.esl.activity.home.onekeydoor;

import com.android.volley.Response;
import com.selberen.esl.bean.onekeydoor.VisitorAddResultsBean;

class VisitorAddListener implements Response.Listener<VisitorAddResultsBean>{

    final VisitorAddActivity activity;

    VisitorAddListener(VisitorAddActivity activity){
        this.activity=activity;

    }

    @Override
    public void onResponse(VisitorAddResultsBean response) {
        activity.hideLoading();
        if(response.getStatus() == 0){
            // 144 is the result that VisitorActivity.onActivityResult checks before reloading its
            // list.
            activity.setResult(144);
            activity.finish();
            activity.showToast(response.getResults());
        }else{
            activity.showToast("添加失败");
        }

    }
}
