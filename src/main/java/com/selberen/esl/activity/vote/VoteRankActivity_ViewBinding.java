/*
 * Binds VoteRankActivity's views. It finds the end-time label, the three tab buttons, the list and
 * the title, and gives each tab and the back icon its own listener class that leads to
 * onViewClicked. The four clickable views are kept so unbind can null the activity fields, detach
 * their listeners and drop its own references. A second unbind throws.
 */
package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selberen.esl.R;

public class VoteRankActivity_ViewBinding implements Unbinder {
    private VoteRankActivity target;
    /**
     * The tabs and the back icon are kept only to detach their listeners on unbind. The back icon
     * has no activity field, so this is its only reference.
     */
    private View view2131297579;
    private View view2131297581;
    private View view2131297582;
    private View view2131296580;

    @UiThread
    public VoteRankActivity_ViewBinding(VoteRankActivity target, View source) {
        this.target = target;
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_vote_expert, "field 'tvVoteExpert' and method 'onViewClicked'");
        target.tvVoteExpert = Utils.castView(view, R.id.tv_vote_expert, "field 'tvVoteExpert'", TextView.class);
        this.view2131297579 = view;
        view.setOnClickListener(new VoteRankExpertClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_vote_people, "field 'tvVotePeople' and method 'onViewClicked'");
        target.tvVotePeople = Utils.castView(view, R.id.tv_vote_people, "field 'tvVotePeople'", TextView.class);
        this.view2131297581 = view;
        view.setOnClickListener(new VoteRankPeopleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_vote_total, "field 'tvVoteTotal' and method 'onViewClicked'");
        target.tvVoteTotal = Utils.castView(view, R.id.tv_vote_total, "field 'tvVoteTotal'", TextView.class);
        this.view2131297582 = view;
        view.setOnClickListener(new VoteRankTotalClickListener(this, target));
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The back icon is bound only for its click, so no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.view2131296580 = view;
        view.setOnClickListener(new VoteRankBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteRankActivity target = this.target;
        // target is nulled on the first unbind, so calling unbind again throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvEndTime = null;
            target.tvVoteExpert = null;
            target.tvVotePeople = null;
            target.tvVoteTotal = null;
            target.listView = null;
            target.tv_title = null;
            // Each kept view loses its listener before its reference is dropped, so none keeps the
            // activity reachable through a listener.
            this.view2131297579.setOnClickListener(null);
            this.view2131297579 = null;
            this.view2131297581.setOnClickListener(null);
            this.view2131297581 = null;
            this.view2131297582.setOnClickListener(null);
            this.view2131297582 = null;
            this.view2131296580.setOnClickListener(null);
            this.view2131296580 = null;
        }
    }
}
