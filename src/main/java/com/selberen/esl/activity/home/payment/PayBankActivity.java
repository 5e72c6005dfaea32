/*
 * Screen built from activity_pay_bank with total, price and info texts, three option rows that
 * each have a check image, and a submit control. ButterKnife binds the views in onCreate after
 * setContentView, which must come first so that the ids resolve.
 */
package com.selberen.esl.activity.home.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class PayBankActivity extends BaseActivity {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_ccb)
    ImageView ivCcb;
    @BindView(R.id.iv_union)
    ImageView ivUnion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_bank);
        ButterKnife.bind(this);

        getData();
    }

    private void getData() {

    }

    @OnClick({R.id.rl_wechat, R.id.rl_ccb, R.id.rl_union, R.id.tv_submit})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Sets each option's image to the checked drawable when its flag is true and to the unchecked
     * one otherwise; for example, (false, true, false) marks only the middle option.
     */
    private void changeStatus(boolean wechat, boolean ccb, boolean union) {
        ivWechat.setImageResource(wechat ? R.drawable.bg_checked : R.drawable.bg_unchecked);
        ivCcb.setImageResource(ccb ? R.drawable.bg_checked : R.drawable.bg_unchecked);
        ivUnion.setImageResource(union ? R.drawable.bg_checked : R.drawable.bg_unchecked);
    }
}
