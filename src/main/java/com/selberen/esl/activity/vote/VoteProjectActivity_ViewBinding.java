/*
 * Binds VoteProjectActivity's grid and notice text and attaches a listener class to each of five
 * clickable views: the notice text, both rank rows, the back button and the notice row. Each
 * clickable view is kept in a field so unbind can remove its listener, and unbind also clears the
 * activity's two bound fields; a second unbind throws.
 */
package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;

public class VoteProjectActivity_ViewBinding implements Unbinder {
    private VoteProjectActivity target;
    private View viewTvNotice;
    private View viewRankFirst;
    private View viewRankSecond;
    private View viewBack;
    private View viewLlNotice;

    @UiThread
    public VoteProjectActivity_ViewBinding(final VoteProjectActivity voteProjectActivity, View source) {
        this.target = voteProjectActivity;

        // Each lookup raises an error labelled with its description text if the id is missing from
        // the layout.
        voteProjectActivity.ngvProject = Utils.findRequiredViewAsType(source, R.id.ngv_project, "field 'ngvProject'", NoScrollGridView.class);

        // tv_notice is both a bound field and a click target, so it is found once and then cast to
        // TextView, and its description names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_notice, "field 'tv_notice' and method 'onViewClicked'");

        voteProjectActivity.tv_notice = Utils.castView(view, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        viewTvNotice = view;
        view.setOnClickListener(new VoteProjectNoticeTextClickListener(this, voteProjectActivity));

        view = Utils.findRequiredView(source, R.id.ll_rank_first, "method 'onViewClicked'");

        viewRankFirst = view;
        view.setOnClickListener(new VoteProjectRankFirstClickListener(this, voteProjectActivity));

        view = Utils.findRequiredView(source, R.id.ll_rank_second, "method 'onViewClicked'");

        viewRankSecond = view;
        view.setOnClickListener(new VoteProjectRankSecondClickListener(this, voteProjectActivity));

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");

        viewBack = view;
        view.setOnClickListener(new VoteProjectBackClickListener(this, voteProjectActivity));

        view = Utils.findRequiredView(source, R.id.ll_notice, "method 'onViewClicked'");

        viewLlNotice = view;
        // The notice text and the notice row get different listener classes, though
        // VoteProjectActivity handles both ids in the same branch.
        view.setOnClickListener(new VoteProjectNoticeRowClickListener(this, voteProjectActivity));

    }

    @Override
    @CallSuper
    public void unbind() {
        VoteProjectActivity voteProjectActivity = target;
        // target is the bound flag: it is cleared first, so any later call reaches the throw.
        if (voteProjectActivity != null) {
            target = null;
            voteProjectActivity.ngvProject = null;
            voteProjectActivity.tv_notice = null;
            viewTvNotice.setOnClickListener(null);
            viewTvNotice = null;
            viewRankFirst.setOnClickListener(null);
            viewRankFirst = null;
            viewRankSecond.setOnClickListener(null);
            viewRankSecond = null;
            viewBack.setOnClickListener(null);
            viewBack = null;
            viewLlNotice.setOnClickListener(null);
            viewLlNotice = null;

            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
