/*
 * Wires PayBankActivity's views for ButterKnife. The constructor looks up the six annotated fields
 * in the source view and attaches a separate click listener object to each clickable id, keeping
 * those views so that unbind() can detach them. unbind() clears both the target's fields and the
 * listeners, and it may run only once for each binding.
 */
package com.selberen.esl.activity.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class PayBankActivity_ViewBinding implements Unbinder {
    /**
     * unbind() sets this to null, which is how a second call to unbind() is detected.
     */
    private PayBankActivity target;

    private View rlWechatView;
    private View rlCcbView;
    private View rlUnionView;
    private View tvSubmitView;

    @UiThread
    public PayBankActivity_ViewBinding(final PayBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // names the field from the description string.
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.ivCcb = Utils.findRequiredViewAsType(source, R.id.iv_ccb, "field 'ivCcb'", ImageView.class);
        target.ivUnion = Utils.findRequiredViewAsType(source, R.id.iv_union, "field 'ivUnion'", ImageView.class);
        // Each clickable view is kept in a field because unbind() needs it to remove the listener;
        // each listener gets both this binding and the target.
        view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
        rlWechatView = view;
        view.setOnClickListener(new PayBankWechatClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_ccb, "method 'onViewClicked'");
        rlCcbView = view;
        view.setOnClickListener(new PayBankCcbClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_union, "method 'onViewClicked'");
        rlUnionView = view;
        view.setOnClickListener(new PayBankUnionClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new PayBankSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PayBankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotal = null;
        target.tvPrice = null;
        target.tvInfo = null;
        target.ivWechat = null;
        target.ivCcb = null;
        target.ivUnion = null;

        // Listeners are removed before the fields are cleared, because the field is the only
        // handle this binding has on each view.
        rlWechatView.setOnClickListener(null);
        rlWechatView = null;
        rlCcbView.setOnClickListener(null);
        rlCcbView = null;
        rlUnionView.setOnClickListener(null);
        rlUnionView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
