/*
 * ButterKnife binding for PaymentActivity. The constructor assigns the two tab texts, their two
 * indicator views and the ViewPager from the source view, then gives the back control, the two
 * tabs and the record control their own click listener objects. unbind() reverses this once,
 * nulling the target's fields and removing the four listeners.
 */
package com.selberen.esl.activity.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    private PaymentActivity target;

    private View ivBackView;
    private View rlPaymentView;
    private View rlAPaymentView;
    private View rlPaymentRecordView;

    @UiThread
    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        View view;
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        // The indicator views are plain View fields, so findRequiredView is used without a type
        // check.
        target.vPayment = Utils.findRequiredView(source, R.id.v_payment, "field 'vPayment'");
        target.tvAPayment = Utils.findRequiredViewAsType(source, R.id.tv_a_payment, "field 'tvAPayment'", TextView.class);
        target.vAPayment = Utils.findRequiredView(source, R.id.v_a_payment, "field 'vAPayment'");
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // A missing id makes findRequiredView throw, with the quoted method name in the message,
        // so the layout and the annotations must stay in step.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new PaymentBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_payment, "method 'onViewClicked'");
        rlPaymentView = view;
        view.setOnClickListener(new PaymentTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_a_payment, "method 'onViewClicked'");
        rlAPaymentView = view;
        view.setOnClickListener(new APaymentTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_payment_record, "method 'onViewClicked'");
        rlPaymentRecordView = view;
        view.setOnClickListener(new PaymentRecordOpenClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentActivity target = this.target;
        // A second unbind() fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPayment = null;
        target.vPayment = null;
        target.tvAPayment = null;
        target.vAPayment = null;
        target.viewpager = null;

        // Each stored view is needed only to remove its listener, and the reference is dropped
        // after that.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        rlPaymentView.setOnClickListener(null);
        rlPaymentView = null;
        rlAPaymentView.setOnClickListener(null);
        rlAPaymentView = null;
        rlPaymentRecordView.setOnClickListener(null);
        rlPaymentRecordView = null;
    }
}
