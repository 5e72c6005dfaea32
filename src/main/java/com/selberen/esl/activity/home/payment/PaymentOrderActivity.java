/*
 * Shows a payment order screen with a dark-text status bar on white. The pay button opens the
 * checkout activity from the payment SDK library, and the back image finishes the screen.
 */
package com.selberen.esl.activity.home.payment;

import android.ccb.llbt.sdklibrary.LoadCheckDeskActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.util.StatusBarUtil;

public class PaymentOrderActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private void init() {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setFullScreen(activity,true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_order);
        ButterKnife.bind(this);
        init();
    }

    /**
     * One handler serves both buttons and picks the action by the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                Intent intent=new Intent();
                // Both extras are fixed strings: the SDK activity receives a payment order number
                // under "Py_Ordr_No" and a checkout page address under "url", and the bound price
                // and count fields play no part in them.
                intent.putExtra("Py_Ordr_No","105000042150006051416400106027");
                intent.putExtra("url","https://checkout.example/online/mobile/paychoose.html?cmdtyOrdrNo=201902319925&pyOrdrNo=105000042150006051416400106027&ordrEnqrFcnCd=1&MAC=93154e0134c01ecb42246510535d3e0e");
                intent.setClass(context, LoadCheckDeskActivity.class);
                startActivity(intent);
                break;
        }
    }
}
