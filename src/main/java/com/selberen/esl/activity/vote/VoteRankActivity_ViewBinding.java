package com.selberen.esl.activity.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Keeps the four clickable views so unbind can detach every listener it added.
 */
public class VoteRankActivity_ViewBinding implements Unbinder {
    private VoteRankActivity target;
    private View view2131297579;
    private View view2131297581;
    private View view2131297582;
    private View view2131296580;

    @UiThread
    public VoteRankActivity_ViewBinding(VoteRankActivity target, View source) {
        this.target = target;
        target.tvEndTime = Utils.findRequiredViewAsType(source, 2131297427, "field 'tvEndTime'", TextView.class);
        // Each tab gets its own listener class, but all of them lead to the same onViewClicked
        // switch.
        View view = Utils.findRequiredView(source, 2131297579, "field 'tvVoteExpert' and method 'onViewClicked'");
        target.tvVoteExpert = Utils.castView(view, 2131297579, "field 'tvVoteExpert'", TextView.class);
        this.view2131297579 = view;
        view.setOnClickListener(new VoteRankExpertClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297581, "field 'tvVotePeople' and method 'onViewClicked'");
        target.tvVotePeople = Utils.castView(view, 2131297581, "field 'tvVotePeople'", TextView.class);
        this.view2131297581 = view;
        view.setOnClickListener(new VoteRankPeopleClickListener(this, target));
        view = Utils.findRequiredView(source, 2131297582, "field 'tvVoteTotal' and method 'onViewClicked'");
        target.tvVoteTotal = Utils.castView(view, 2131297582, "field 'tvVoteTotal'", TextView.class);
        this.view2131297582 = view;
        view.setOnClickListener(new VoteRankTotalClickListener(this, target));
        target.listView = Utils.findRequiredViewAsType(source, 2131296628, "field 'listView'", ListView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, 2131297564, "field 'tv_title'", TextView.class);
        // The back view has only a click binding and no field. It is kept just so its listener can
        // be removed.
        view = Utils.findRequiredView(source, 2131296580, "method 'onViewClicked'");
        this.view2131296580 = view;
        view.setOnClickListener(new VoteRankBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteRankActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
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
