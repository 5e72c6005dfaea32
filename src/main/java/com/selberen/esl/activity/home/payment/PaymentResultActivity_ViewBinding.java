/*
 * Finds the PaymentResultActivity views by id in a source view, stores them in the activity's
 * fields and gives the confirm button a debounced click listener. unbind reverses this and can run
 * only once.
 */
package com.selberen.esl.activity.home.payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollListView;

public class PaymentResultActivity_ViewBinding implements Unbinder {
    private PaymentResultActivity target;
    private View confirmView;

    /**
     * Each findRequiredViewAsType call fails if the id is missing or the view is not of the given
     * type, and its string names the field for that error message.
     */
    @UiThread
    public PaymentResultActivity_ViewBinding(PaymentResultActivity target, View source) {
        this.target = target;

        View view;
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_houseName, "field 'tvHouseName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_house, "field 'mListView'", NoScrollListView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrder'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        // The confirm view is kept in a field so that unbind can later detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmView = view;
        view.setOnClickListener(new PaymentResultClickListener(this, target));
    }

    /**
     * Subclasses that override unbind must call this version, which releases the activity's view
     * references.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaymentResultActivity target = this.target;
        // target is cleared before the fields, so a second unbind call throws instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHouseName = null;
        target.tvPrice = null;
        target.mListView = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvPayType = null;
        target.tvOrder = null;
        target.tvDate = null;
        target.tvUnit = null;

        // The listener holds both this binding and the activity, so it is removed before the view
        // reference is dropped.
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
