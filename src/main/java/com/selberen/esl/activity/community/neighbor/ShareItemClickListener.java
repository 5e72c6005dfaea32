/*
 * Shares the neighbor post's text through the WeChat open SDK when an entry of the share dialog is
 * picked, then closes the dialog.
 */
package com.selberen.esl.activity.community.neighbor;

import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.application.ESLApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

class ShareItemClickListener implements AdapterView.OnItemClickListener {
    final NeighborDetailActivity activity;

    ShareItemClickListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        WXTextObject textObj = new WXTextObject();
        // The post contents are used both as the shared text and as the message description.
        textObj.text = activity.mBean.getContents();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = activity.mBean.getContents();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("text");
        req.message = msg;
        // Position 1 targets the timeline scene. Every other position, including 0, sends to a
        // chat session.
        req.scene = position == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        ESLApplication.wxApi.sendReq(req);
        activity.myDialog.dismiss();
    }
}
