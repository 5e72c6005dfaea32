/*
 * ButterKnife binding for VoteNoticeDialogFragment: it sets tv_explain from source and makes
 * tv_confirm dismiss the dialog through VoteNoticeCloseClickListener, keeping that view so unbind
 * can remove the listener and clear tv_explain.
 */
package com.selberen.esl.fragment.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class VoteNoticeDialogFragment_ViewBinding implements Unbinder {
    private VoteNoticeDialogFragment target;

    private View view2131297417;

    @UiThread
    public VoteNoticeDialogFragment_ViewBinding(final VoteNoticeDialogFragment target, View source) {
        this.target = target;

        View view;
        target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view2131297417 = view;
        view.setOnClickListener(new VoteNoticeCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VoteNoticeDialogFragment target = this.target;
        // Throws on a second call; the fragment calls unbind from onDestroyView, once for each
        // bind in onCreateView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_explain = null;

        view2131297417.setOnClickListener(null);
        view2131297417 = null;
    }
}
