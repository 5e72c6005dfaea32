/*
 * Opens the online voting page in BridgeWebViewActivity when clicked and then dismisses the
 * activity's myDialog.
 */
package com.selberen.esl.activity;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.home.BridgeWebViewActivity;

class VoteClickListener implements View.OnClickListener {
    final MainActivity activity;

    VoteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, BridgeWebViewActivity.class);
        // The URL is the server's web view base URL followed by a fixed voting path with
        // appType=yz; title and msg both carry the same label.
        intent.putExtra("url", activity.server.getWebViewUrl() + "/APP/Pages/VoteOnline/Index.html?appType=yz");
        intent.putExtra("title", "投票");
        intent.putExtra("msg", "投票");
        activity.startActivity(intent);
        activity.myDialog.dismiss();
    }
}
