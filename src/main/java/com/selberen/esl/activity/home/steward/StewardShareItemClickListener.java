/*
 * Shares the loaded post's text to WeChat through the SDK's text-message request when a share
 * option is picked, then dismisses the share dialog. It reads activity.mBean, which the detail
 * load listener sets on success.
 */
package com.selberen.esl.activity.home.steward;

import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.application.ESLApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

class StewardShareItemClickListener implements AdapterView.OnItemClickListener {
    final StewardDetailActivity activity;

    StewardShareItemClickListener(StewardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 初始化一个WXTextObject对象
        WXTextObject textObj = new WXTextObject();
        textObj.text = activity.mBean.getContents();
        // 用WXTextObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // Contents serves both as the message body and as its description.
        msg.description = activity.mBean.getContents();
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = activity.buildTransaction("text"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        // Item 1 posts to the timeline; any other position, e.g. 0, sends to a chat session.
        req.scene = position == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口发送数据到微信
        ESLApplication.wxApi.sendReq(req);
        // The dialog is dismissed right after sendReq returns, whatever the share's outcome.
        activity.myDialog.dismiss();
    }
}
