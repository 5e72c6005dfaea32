/*
 * ButterKnife binding for ChooseLoginDialogFragment: the constructor finds bt_reserve_first and
 * bt_vote_second in source and gives each a debouncing listener that calls onViewClicked, keeping
 * both views in fields. unbind detaches those listeners and drops the references.
 */
package com.selberen.esl.fragment.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class ChooseLoginDialogFragment_ViewBinding implements Unbinder {
    private ChooseLoginDialogFragment target;

    private View view2131297429;
    private View view2131297580;

    @UiThread
    public ChooseLoginDialogFragment_ViewBinding(final ChooseLoginDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_reserve_first, "method 'onViewClicked'");
        view2131297429 = view;
        view.setOnClickListener(new ChooseLoginReserveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_vote_second, "method 'onViewClicked'");
        view2131297580 = view;
        view.setOnClickListener(new ChooseLoginVoteClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target doubles as the bound flag, so a second unbind throws instead of touching views
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297429.setOnClickListener(null);
        view2131297429 = null;
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
    }
}
