/*
 * Handles a tap in the share dialog's list by sharing one link. The WeChat message is built first
 * on every tap. Position 0 sends it to a chat, position 1 to the timeline, and position 2 opens
 * the SMS app with the text instead. The dialog is closed afterwards, whatever was tapped.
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

class MyFragmentShareItemClickListener implements AdapterView.OnItemClickListener {
    final MyFragment fragment;
    final String url;
    final String title;
    final String description;
    final Bitmap thumb;
    final String text;
    MyFragmentShareItemClickListener(MyFragment fragment,String url,String title,String description,Bitmap thumb,String text)
    {
        this.fragment=fragment;
        this.url=url;
        this.title=title;
        this.description=description;
        this.thumb=thumb;
        this.text=text;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Because the message is built before the switch, the SMS case still converts the
        // thumbnail to bytes.
        msg.thumbData = MyFragment.bitmapToBytes(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag comes from appendTimestamp with the prefix webpage.
        req.transaction = fragment.appendTimestamp("webpage");
        req.message = msg;
        Intent intent;
        Uri smsToUri;
        // Any other position sends nothing but still reaches the dismiss below.
        switch (position) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ESLApplication.wxApi.sendReq(req);
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ESLApplication.wxApi.sendReq(req);
                break;
            case 2:
                // Position 2 sends the plain text rather than the WeChat request, and the result
                // returns under request code 1002.
                smsToUri = Uri.parse("smsto:");
                intent = new Intent(Intent.ACTION_VIEW, smsToUri);
                intent.putExtra("sms_body", text);
                intent.setType("vnd.android-dir/mms-sms");
                fragment.startActivityForResult(intent, 1002);
                break;
        }

        fragment.shareDialog.dismiss();
    }
}
