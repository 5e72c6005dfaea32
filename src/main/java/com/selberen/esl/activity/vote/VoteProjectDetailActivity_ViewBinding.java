/*
 * View binding for VoteProjectDetailActivity. The constructor looks up each required view in
 * source, assigns it to the activity's fields, and wires the confirm button to
 * VoteProjectDetailClickListener. findRequiredView throws if an id is missing from the layout,
 * naming the field in its message. unbind nulls the same fields and detaches the confirm listener.
 */
package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;

public class VoteProjectDetailActivity_ViewBinding implements Unbinder {
    private VoteProjectDetailActivity target;
    /**
     * The confirm button, kept so unbind can remove its click listener.
     */
    private View view2131296342;

    @UiThread
    public VoteProjectDetailActivity_ViewBinding(VoteProjectDetailActivity target, View source) {
        this.target = target;
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
        target.tvTotalTicket = Utils.findRequiredViewAsType(source, R.id.tv_total_ticket, "field 'tvTotalTicket'", TextView.class);
        target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.nivVideoPic = Utils.findRequiredViewAsType(source, R.id.niv_video_pic, "field 'nivVideoPic'", NiceImageView.class);
        // Fetched once as a plain View, so the same reference serves the typed field, the kept
        // copy and the listener.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
        this.view2131296342 = view;
        view.setOnClickListener(new VoteProjectDetailClickListener(this, target));
        target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteProjectDetailActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivPic = null;
            target.tvName = null;
            target.tvManager = null;
            target.tvTotalTicket = null;
            target.tvRankNum = null;
            target.tvInfo = null;
            target.nivVideoPic = null;
            target.btn_confirm = null;
            target.rl_video = null;
            // Clearing the listener stops the button from keeping this binding and the activity
            // reachable after unbind.
            this.view2131296342.setOnClickListener(null);
            this.view2131296342 = null;
        }
    }
}
