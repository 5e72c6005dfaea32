/*
 * Fills VoteTJActivity's progress bars and text views from a VoteTongJiBean after hiding the
 * loading indicator, which is hidden on every response. A status of 0 fills the screen, and any
 * other status shows a fixed error toast instead.
 */
package com.selberen.esl.activity.community.vote;

import com.android.volley.Response;
import com.selberen.esl.bean.vote.VoteTongJiBean;

class VoteStatsListener implements Response.Listener<VoteTongJiBean> {
    final VoteTJActivity activity;

    VoteStatsListener(VoteTJActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(VoteTongJiBean bean) {
        this.activity.hideLoading();
        if (bean.getStatus() == 0) {
            // Each max is set before its progress because ProgressBar clamps progress to the
            // current max. The double values are scaled by 100 and truncated to int, so 12.345
            // becomes 1234 and 5.5 becomes 550.
            this.activity.pbTyrs.setMax(bean.getResults().getZps());
            this.activity.pbTymj.setMax((int) (bean.getResults().getZmj() * 100));
            this.activity.pbTyrs.setProgress(bean.getResults().getTyps());
            this.activity.pbTymj.setProgress((int) (bean.getResults().getTymj() * 100));
            // Appending an empty string passes text to the view, since setText with a bare int
            // would be read as a string resource id.
            this.activity.tvTyrs.setText(bean.getResults().getTyps() + "");
            this.activity.tvBtyrs.setText(bean.getResults().getBtyps() + "");
            this.activity.tvZrs.setText(bean.getResults().getZps() + "");
            this.activity.tvTyrsbl.setText(this.activity.getPercent(bean.getResults().getTyps(), bean.getResults().getZps()) + "");
            this.activity.tvTymj.setText(bean.getResults().getTymj() + "");
            this.activity.tvBtymj.setText(bean.getResults().getBtymj() + "");
            this.activity.tvZmj.setText(bean.getResults().getZmj() + "");
            this.activity.tvTymjbl.setText(this.activity.getPercent((int) (bean.getResults().getTymj() * 100), (int) (bean.getResults().getZmj() * 100)) + "");
            return;
        }
        this.activity.showToast("统计数据异常");
    }
}
