/*
 * Shows one order passed in the intent's "bean" extra and lets the user pay for it. onCreate binds
 * views in initView; then init reads the order, fills the header texts and item list, and shows
 * the pay bar only while payment is 0. The two pay rows act as a radio pair of checkboxes. The pay
 * button starts the WeChat or Alipay flow from OnlinePayBaseActivity. The result callbacks toast
 * the outcome and, on success, finish with result code 142.
 */
package com.selberen.esl.activity.my.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.onlinePay.OnlinePayBaseActivity;
import com.selberen.esl.adapter.list.OrderDetailAdapter;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.view.NoScrollListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ShoppingOrderDetailActivity extends OnlinePayBaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private Button bLoad, bCommit;
    private ScrollView svContent;
    private TextView tvTotal, tvName, tvPhone, tvOrderNum, tvDate;

    private OrderDetailAdapter mAdapter;
    private OrderInfoBean mBean;
    private NoScrollListView mPullRefreshListView;
    private LinearLayout llPay;
    private LinearLayout order_pay_wechat_ll;
    private LinearLayout order_pay_payment_ll;
    private CheckBox order_pay_wechat_cb;
    private CheckBox order_pay_payment_cb;

    /**
     * Posts the order's Guid and OrderNum as a JSON body to the session's orderdone service.
     * Replies go to ShoppingOrderDetailResultListener and errors go to ShoppingOrderErrorListener.
     */
    private void commit() {
        String url = server.buildServiceUrl(manager.getSession().getKey(), "orderdone");
        Map<String, String> map = new HashMap<String, String>();
        map.put("Guid", mBean.getGuid());
        map.put("OrderNum", mBean.getOrderNum());
        JSONObject jsonObject = new JSONObject(map);
        Logger.d(jsonObject.toString());

        GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonObject, new ShoppingOrderDetailResultListener(this), new ShoppingOrderErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * Must run after initView because it dereferences every view field. It also assumes the intent
     * carries an OrderInfoBean under "bean".
     */
    private void init() {
        mBean = (OrderInfoBean) getIntent().getSerializableExtra("bean");

        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        bCommit.setOnClickListener(this);
        order_pay_wechat_ll.setOnClickListener(this);
        order_pay_payment_ll.setOnClickListener(this);

        mAdapter = new OrderDetailAdapter(context);
        mPullRefreshListView.setAdapter(mAdapter);

        // The count is the number of detail rows, not of units. For example, 3 rows and price 58.5
        // display as 共3类商品    合计：￥58.5.
        tvTotal.setText("共" + mBean.getOrderDetailList().size() + "类商品    合计：￥" + mBean.getPrice());
        tvName.setText(mBean.getUserName());
        tvPhone.setText(mBean.getPhone());
        tvOrderNum.setText("订单编号：" + mBean.getOrderNum());
        tvDate.setText("创建时间：" + mBean.getCreateTime());

        mAdapter.setData(mBean.getOrderDetailList());
        mAdapter.notifyDataSetChanged();

        // Payment 0 shows both the pay button and the method bar, and 1 hides both. Any other
        // value leaves the layout's default visibility.
        if (mBean.getPayment() == 0) {
            bCommit.setVisibility(View.VISIBLE);
            llPay.setVisibility(View.VISIBLE);
        } else if (mBean.getPayment() == 1) {
            bCommit.setVisibility(View.GONE);
            llPay.setVisibility(View.GONE);
        }
    }

    /**
     * bCommit is bound to the btn_pay button, which is why onClick handles the pay tap under
     * R.id.btn_pay.
     */
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bLoad = (Button) findViewById(R.id.b_load);
        bCommit = (Button) findViewById(R.id.btn_pay);
        svContent
                = (ScrollView) findViewById(R.id.sv_content_layout);
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        tvDate = (TextView) findViewById(R.id.tv_date);
        mPullRefreshListView = (NoScrollListView) findViewById(R.id.list_view);
        llPay = (LinearLayout) findViewById(R.id.ll_bottom);
        order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
        order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);
        order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
        order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);
    }

    @Override
    public void alipayFail(String status) {
        // Status "6001" gets the cancel message and every other status is reported as a payment
        // failure; the base class is notified afterwards in both cases.
        switch (status) {
            case "6001":
                showToast("用户取消");
                break;
            default:
                showToast("支付失败");
                break;
        }

        super.alipayFail(status);
    }

    @Override
    public void alipaySuccess(String result) {
        showToast("支付成功");
        setResult(142, new Intent());
        finish();
        super.alipaySuccess(result);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_pay:
                // Pays only when exactly one method is checked. With neither or both checked, the
                // tap does nothing.
                if (order_pay_wechat_cb.isChecked() && !order_pay_payment_cb.isChecked()) {
                    weixin(mBean.getGuid(), "SHOPPING");
                } else if (!order_pay_wechat_cb.isChecked() && order_pay_payment_cb.isChecked()) {
                    alipay(mBean.getGuid(), "SHOPPING");
                }
                break;
            case R.id.order_pay_wechat_ll:
                // Selecting a row checks its own box and clears the other, so at most one method
                // is chosen through these rows.
                order_pay_wechat_cb.setChecked(true);
                order_pay_payment_cb.setChecked(false);
                break;
            case R.id.order_pay_payment_ll:
                order_pay_wechat_cb.setChecked(false);
                order_pay_payment_cb.setChecked(true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_order);
        initView();
        init();
    }

    @Override
    public void weixinResult(int status, String result) {
        // Status 0 finishes with result 142, like the Alipay success path. -1 reports failure and
        // -2 reports cancellation; any other code only reaches the base class.
        switch (status) {
            case 0:
                showToast("支付成功");
                setResult(142, new Intent());
                finish();
                break;
            case -1:
                showToast("支付失败");
                break;
            case -2:
                showToast("用户取消");
                break;
        }

        super.weixinResult(status, result);
    }
}
