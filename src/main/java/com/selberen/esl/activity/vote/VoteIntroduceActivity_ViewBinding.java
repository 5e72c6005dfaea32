/*
 * Binds VoteIntroduceActivity's views by id and routes its three buttons to separate listener
 * objects, keeping each button in a field so unbind can detach it. The constructor fills
 * tvIntroduce and nivVideoPic and stops with an error if a required view is missing from the
 * layout. unbind reverses every step and may be called only once.
 */
package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;

import me.codeboy.android.aligntextview.AlignTextView;

public class VoteIntroduceActivity_ViewBinding implements Unbinder {
    private VoteIntroduceActivity target;
    private View viewProject;
    private View viewVideo;
    private View viewBack;

    @UiThread
    public VoteIntroduceActivity_ViewBinding(final VoteIntroduceActivity voteIntroduceActivity, View source) {
        this.target = voteIntroduceActivity;

        voteIntroduceActivity.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", AlignTextView.class);

        voteIntroduceActivity.nivVideoPic = Utils.findRequiredViewAsType(source, R.id.niv_video_pic, "field 'nivVideoPic'", NiceImageView.class);

        // The description strings serve only to label the error raised when an id is missing from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.btn_project, "method 'onViewClicked'");

        viewProject = view;
        // Each button gets its own listener class, built with both this binding and the activity.
        view.setOnClickListener(new IntroduceProjectClickListener(this, voteIntroduceActivity));

        view = Utils.findRequiredView(source, R.id.btn_video, "method 'onViewClicked'");

        viewVideo = view;
        view.setOnClickListener(new IntroduceVideoClickListener(this, voteIntroduceActivity));

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");

        viewBack = view;
        view.setOnClickListener(new IntroduceBackClickListener(this, voteIntroduceActivity));

    }

    @Override
    @CallSuper
    public void unbind() {
        VoteIntroduceActivity voteIntroduceActivity = target;
        // target doubles as the bound flag: it is cleared first, so a second call finds it null
        // and throws.
        if (voteIntroduceActivity != null) {
            target = null;
            voteIntroduceActivity.tvIntroduce = null;
            voteIntroduceActivity.nivVideoPic = null;
            viewProject.setOnClickListener(null);
            viewProject = null;
            viewVideo.setOnClickListener(null);
            viewVideo = null;
            viewBack.setOnClickListener(null);
            viewBack = null;

            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
