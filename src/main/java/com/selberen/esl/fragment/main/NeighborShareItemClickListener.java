/*
 * Shares a fixed text through the WeChat open SDK when an item in a list is tapped. It wraps
 * shareText in a text message, picks the target scene from the tapped position, sends the request
 * through the application's wxApi and then dismisses the fragment's dialog.
 */
package com.selberen.esl.fragment.main;

import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.application.ESLApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

/*package*/ class NeighborShareItemClickListener implements android.widget.AdapterView.OnItemClickListener {
  final NeighborWebViewFragment fragment;
  final String shareText;

  /*package*/ NeighborShareItemClickListener(NeighborWebViewFragment fragment, String shareText) {
    this.fragment = fragment;
    this.shareText = shareText;
  }

  @Override
  public void onItemClick(AdapterView<?> views, View v, int pos, long id) {
    WXTextObject textObject = new WXTextObject();
    // The same text is used as the message body and as its description.
    textObject.text = shareText;
    WXMediaMessage msg = new WXMediaMessage();
    msg.mediaObject = textObject;
    msg.description = this.shareText;
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = fragment.appendTimestamp("text");
    req.message = msg;
    // Position 1 posts to the timeline; every other position, including 0, sends to a chat
    // session.
    req.scene = pos == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    ESLApplication.wxApi.sendReq(req);
    // The dialog is dismissed right after sendReq, whatever that call returns.
    fragment.dialog.dismiss();
  }
}
