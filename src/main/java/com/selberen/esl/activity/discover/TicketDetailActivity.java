/*
 * Shows a ticket detail screen where the user picks money or score payment. ButterKnife fills the
 * annotated fields and routes four views to onViewClicked, which swaps the row icons, records the
 * choice in PAY_TYPE, or finishes the activity.
 */
package com.selberen.esl.activity.discover;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.view.FlowLayout;

public class TicketDetailActivity extends BaseActivity {
    // 0: pay with money, 1: pay with score
    private int PAY_TYPE = 0;

    /**
     * These fields are package-private so the generated binding in this package can assign them;
     * they stay null before ButterKnife.bind and after unbind.
     */
    @BindView(R.id.fl_tag)
    FlowLayout flTag;

    @BindView(R.id.iv_pay_money)
    ImageView ivPayMoney;

    @BindView(R.id.iv_pay_score)
    ImageView ivPayScore;

    @BindView(R.id.rv_special)
    RecyclerView rvSpecial;

    @BindView(R.id.tv_data)
    TextView tvData;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;

    @BindView(R.id.tv_pay_score)
    TextView tvPayScore;

    @BindView(R.id.tv_rmb)
    TextView tvRmb;

    @BindView(R.id.tv_rule)
    TextView tvRule;

    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_ticket_name)
    TextView tvTicketName;

    @BindView(R.id.tv_ticket_need_price)
    TextView tvTicketNeedPrice;

    @BindView(R.id.tv_ticket_price)
    TextView tvTicketPrice;

    @BindView(R.id.tv_ticket_type)
    TextView tvTicketType;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ticket_detail);
        // This must follow setContentView, because every required view is looked up in the
        // inflated layout and a missing one makes binding fail.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.ll_pay_money, R.id.ll_pay_score})
    public void onViewClicked(View view) {
        // Only the four ids wired by the binding arrive here; any other id matches no branch and
        // nothing happens.
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_pay_money) {
            // The chosen row gets the green confirm icon and the other goes back to the plain
            // check icon, so exactly one row looks selected.
            this.ivPayMoney.setImageResource(R.mipmap.confirm_green_s);
            this.ivPayScore.setImageResource(R.mipmap.icon_check);
            this.PAY_TYPE = 0;
        } else if (id == R.id.ll_pay_score) {
            this.ivPayScore.setImageResource(R.mipmap.confirm_green_s);
            this.ivPayMoney.setImageResource(R.mipmap.icon_check);
            this.PAY_TYPE = 1;
        } else if (id == R.id.tv_pay) {
            showToast("支付");
        }
    }
}
