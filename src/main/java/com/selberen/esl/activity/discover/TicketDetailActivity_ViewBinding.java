/*
 * Connects TicketDetailActivity to its inflated views. The constructor assigns every annotated
 * field from the root view and gives each of the four clickable views its own debounced listener,
 * all calling onViewClicked. unbind reverses both steps. The constructor runs on the UI thread
 * once the layout exists, and unbind works once; a second call throws, because target has already
 * been cleared.
 */
package com.selberen.esl.activity.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.FlowLayout;

public class TicketDetailActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until unbind, and it also serves as the flag that shows
     * whether unbind has already run.
     */
    private TicketDetailActivity target;
    /**
     * The clickable views are kept here because the activity has no fields for them, and unbind
     * needs them to detach their listeners.
     */
    private View viewBack;
    private View viewPay;
    private View viewPayMoney;
    private View viewPayScore;

    /**
     * Each lookup searches under the given root by id. findRequiredViewAsType throws an
     * IllegalStateException naming the field when the id is missing or the view has another type,
     * so layout changes must keep these ids and classes.
     */
    @UiThread
    public TicketDetailActivity_ViewBinding(TicketDetailActivity ticketDetailActivity, View view) {
        this.target = ticketDetailActivity;
        ticketDetailActivity.tvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        ticketDetailActivity.flTag = Utils.findRequiredViewAsType(view, R.id.fl_tag, "field 'flTag'", FlowLayout.class);
        ticketDetailActivity.tvRmb = Utils.findRequiredViewAsType(view, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        ticketDetailActivity.tvTicketPrice = Utils.findRequiredViewAsType(view, R.id.tv_ticket_price, "field 'tvTicketPrice'", TextView.class);
        ticketDetailActivity.tvTicketType = Utils.findRequiredViewAsType(view, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
        ticketDetailActivity.tvTicketNeedPrice = Utils.findRequiredViewAsType(view, R.id.tv_ticket_need_price, "field 'tvTicketNeedPrice'", TextView.class);
        ticketDetailActivity.tvTicketName = Utils.findRequiredViewAsType(view, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
        ticketDetailActivity.tvRule = Utils.findRequiredViewAsType(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
        ticketDetailActivity.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        ticketDetailActivity.tvData = Utils.findRequiredViewAsType(view, R.id.tv_data, "field 'tvData'", TextView.class);
        ticketDetailActivity.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        ticketDetailActivity.tvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        ticketDetailActivity.tvStoreName = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        ticketDetailActivity.tvStoreAddress = Utils.findRequiredViewAsType(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        ticketDetailActivity.rvSpecial = Utils.findRequiredViewAsType(view, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
        ticketDetailActivity.ivPayMoney = Utils.findRequiredViewAsType(view, R.id.iv_pay_money, "field 'ivPayMoney'", ImageView.class);
        ticketDetailActivity.tvPayMoney = Utils.findRequiredViewAsType(view, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        ticketDetailActivity.ivPayScore = Utils.findRequiredViewAsType(view, R.id.iv_pay_score, "field 'ivPayScore'", ImageView.class);
        ticketDetailActivity.tvPayScore = Utils.findRequiredViewAsType(view, R.id.tv_pay_score, "field 'tvPayScore'", TextView.class);
        // This description names the method rather than a field, so a missing clickable view is
        // reported against onViewClicked.
        View back = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = back;
        // Each listener receives both this binding and the activity, and forwards the click to the
        // activity's onViewClicked.
        back.setOnClickListener(new BackClickListener(this, ticketDetailActivity));
        View pay = Utils.findRequiredView(view, R.id.tv_pay, "method 'onViewClicked'");
        this.viewPay = pay;
        pay.setOnClickListener(new PayClickListener(this, ticketDetailActivity));
        View payMoney = Utils.findRequiredView(view, R.id.ll_pay_money, "method 'onViewClicked'");
        this.viewPayMoney = payMoney;
        payMoney.setOnClickListener(new MoneyTypeClickListener(this, ticketDetailActivity));
        View payScore = Utils.findRequiredView(view, R.id.ll_pay_score, "method 'onViewClicked'");
        this.viewPayScore = payScore;
        payScore.setOnClickListener(new ScoreTypeClickListener(this, ticketDetailActivity));
    }

    /**
     * Clears target before anything else, so a repeated call drops to the exception. It then nulls
     * every view field so the activity stops holding views, and it removes each click listener,
     * which holds a reference to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        TicketDetailActivity ticketDetailActivity = this.target;
        if (ticketDetailActivity != null) {
            this.target = null;
            ticketDetailActivity.tvTitleName = null;
            ticketDetailActivity.flTag = null;
            ticketDetailActivity.tvRmb = null;
            ticketDetailActivity.tvTicketPrice = null;
            ticketDetailActivity.tvTicketType = null;
            ticketDetailActivity.tvTicketNeedPrice = null;
            ticketDetailActivity.tvTicketName = null;
            ticketDetailActivity.tvRule = null;
            ticketDetailActivity.tvTime = null;
            ticketDetailActivity.tvData = null;
            ticketDetailActivity.tvMoney = null;
            ticketDetailActivity.tvNotice = null;
            ticketDetailActivity.tvStoreName = null;
            ticketDetailActivity.tvStoreAddress = null;
            ticketDetailActivity.rvSpecial = null;
            ticketDetailActivity.ivPayMoney = null;
            ticketDetailActivity.tvPayMoney = null;
            ticketDetailActivity.ivPayScore = null;
            ticketDetailActivity.tvPayScore = null;
            // Each listener is removed before its view reference is dropped, since after that the
            // view could no longer be reached to detach it.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewPay.setOnClickListener(null);
            this.viewPay = null;
            this.viewPayMoney.setOnClickListener(null);
            this.viewPayMoney = null;
            this.viewPayScore.setOnClickListener(null);
            this.viewPayScore = null;
            return;
        }
        // Reached only when target is already null, which happens after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
