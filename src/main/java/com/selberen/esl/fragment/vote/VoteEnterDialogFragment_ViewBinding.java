/*
 * ButterKnife binding for VoteEnterDialogFragment: it fills tvConfirm and tvIntroduce from source
 * and routes clicks on tv_confirm and home_password_cancelBtn to onViewClicked through debouncing
 * listeners. unbind reverses this, nulling the fragment's fields and detaching both listeners, and
 * may run only once per binding.
 */
package com.selberen.esl.fragment.vote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class VoteEnterDialogFragment_ViewBinding implements Unbinder {

    private VoteEnterDialogFragment target;
    private View view2131297417;
    private View view2131297409;

    @UiThread
    public VoteEnterDialogFragment_ViewBinding(final VoteEnterDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        // tv_confirm is both a field and a click target, so the one view found is cast to TextView
        // and also kept for unbind.
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131297417 = view;
        view.setOnClickListener(new VoteEnterConfirmClickListener(this, target));

        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);

        view2131297409 = Utils.findRequiredView(source, R.id.home_password_cancelBtn, "method 'onViewClicked'");
        view2131297409.setOnClickListener(new VoteEnterCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fragment's fields be cleared after this.target is nulled.
        VoteEnterDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.tvIntroduce = null;

        view2131297417.setOnClickListener(null);
        view2131297417 = null;
        view2131297409.setOnClickListener(null);
        view2131297409 = null;
    }
}
