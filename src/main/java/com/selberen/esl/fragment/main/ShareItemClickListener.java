/*
 * Item click handler for the share dialog of MyFragmentNew2. It builds a WeChat webpage message
 * from the url, title, description and thumbnail given at construction. Depending on the clicked
 * position, it sends the message to a WeChat chat or to Moments, or it opens an SMS compose screen
 * with shareText. In every case it closes the fragment's shareDialog afterwards.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.application.ESLApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

class ShareItemClickListener implements AdapterView.OnItemClickListener {

    final String url;
    final String title;
    final String description;
    final Bitmap thumbnail;
    final String shareText;
    final MyFragmentNew2 fragment;

    ShareItemClickListener(MyFragmentNew2 fragment, String url, String title, String description, Bitmap thumbnail, String shareText) {
        this.fragment = fragment;
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.shareText = shareText;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail bytes come from the static MyFragmentNew2.bitmapToBytes. They are built on
        // every click, even when position 2 only needs the SMS text.
        byte[] bytes = MyFragmentNew2.bitmapToBytes(thumbnail, true);
        msg.thumbData = bytes;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is made by the fragment from the label webpage; the WeChat SDK
        // echoes it in its response so the reply can be matched to this request.
        req.transaction = fragment.withTimestamp("webpage");
        req.message = msg;

        // Positions 0 and 1 send the same request with a different scene; any other position than
        // 0 to 2 sends nothing.
        switch (position) {
            case 0: //微信好友
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ESLApplication.wxApi.sendReq(req);
                break;
            case 1: //朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ESLApplication.wxApi.sendReq(req);
                break;
            case 2: //短信
                // An smsto: URI with no number opens the compose screen with no recipient, and the
                // sms_body extra fills in the message text.
                Uri uri = Uri.parse("smsto:");
                Intent smsIntent = new Intent(Intent.ACTION_VIEW, uri);
                smsIntent.putExtra("sms_body", shareText);
                smsIntent.setType("vnd.android-dir/mms-sms");
                // Started for a result with request code 1002 so the fragment can tell this return
                // apart.
                fragment.startActivityForResult(smsIntent, 1002);
                break;
        }

        // Runs after every branch, including unmatched positions, so the dialog always closes
        // after a tap.
        fragment.shareDialog.dismiss();
    }
}
