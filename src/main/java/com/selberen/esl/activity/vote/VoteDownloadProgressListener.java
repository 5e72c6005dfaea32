/*
 * Watches download progress for VoteDownloadClickListener. Once the current count reaches a
 * non-zero total, it closes the owner's dialog and continues the vote through the activity's
 * confirm.
 */
package com.selberen.esl.activity.vote;

import com.selberen.esl.util.DownloadUpdater;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.ToastUtil;

class VoteDownloadProgressListener implements DownloadUpdater.ProgressListener {
    final VoteDownloadClickListener owner;

    VoteDownloadProgressListener(VoteDownloadClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onProgress(int current, int total) {
        LogUtil.log("current:" + current + "---" + "total:" + total);
        if (current == total && total != 0) {
              // The activity's isDownloadFinish flag makes completion run once even if the final
              // progress is reported again. total != 0 keeps a 0/0 report from counting as done.
              if (!owner.activity.isDownloadFinish) {
                  owner.activity.isDownloadFinish =true;
            LogUtil.log("current:" + current + "---" + "total:" + total);
            owner.dialog.dismiss();
            ToastUtil.showToast(owner.context, "\u4e0b\u8f7d\u5b8c\u6210");
            owner.activity.confirm();
              }
        }
    }
}
