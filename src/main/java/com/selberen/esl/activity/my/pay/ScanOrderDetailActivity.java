/*
 * Shows a scanned order's price, lets the user pick a coupon and a payment method, then creates
 * the payment order on the server and starts WeChat or Alipay payment for it. The scan arrives as
 * JSON in the "result" extra. A coupon is picked in ChooseTicketActivity under request code 163,
 * which recomputes realMoney for neatenData to show. ScanOrderPayResponseListener stores guID and
 * calls weixin or alipay. The payment callbacks then open PayResultDetailActivity with that guID.
 * update reports the paid guID to scanpaysuccess, and its listener finishes the page.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.onlinePay.OnlinePayBaseActivity;
import com.selberen.esl.bean.shopping.GuidResultsBean;
import com.selberen.esl.bean.shopping.ScanOrderBean;
import com.selberen.esl.bean.shopping.TicketBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.LogUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.util.StringUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 扫码订单支付界面
 */
public class ScanOrderDetailActivity extends OnlinePayBaseActivity implements
        View.OnClickListener {
    private TextView tv_price;
    private TextView tv_real_price;
    private TextView tv_ticket;
    private Button bCommit;
    private RelativeLayout rl_ticket;

    private LinearLayout order_pay_wechat_ll;
    private LinearLayout order_pay_payment_ll;
    /**
     * These are package-visible, like guID, so that ScanOrderPayResponseListener can read which
     * payment method is checked.
     */
    CheckBox order_pay_wechat_cb;
    CheckBox order_pay_payment_cb;

    private ScanOrderBean scanOrderBean;// 本页面的订单对象

    private double totalMoney; // 总价
    /**
     * realMoney equals totalMoney until a coupon is applied. The button label and the
     * ActualPaidMoney parameter both use it.
     */
    private double realMoney; // 实际付款
    private TicketBean current_ticket_bean;

    /**
     * Holds the ticketCount extra returned by ChooseTicketActivity, which TicketItemClickListener
     * fills with the chosen list position. It is sent back when the picker opens again, and -1
     * means nothing is chosen.
     */
    private int CURRENT_TICKET_COUNT = -1; // 初始无值

    /**
     * Set by ScanOrderPayResponseListener from the order-creation response.
     */
    String guID; // 订单id,用于发起支付

    /**
     * Must run after initView, because it attaches click listeners to the views that initView
     * looks up.
     */
    private void init() {
        StatusBarUtil2.setStatusBarColor(ScanOrderDetailActivity.this,
                R.color.black_back, true, false);

        bCommit.setOnClickListener(this);
        order_pay_wechat_ll.setOnClickListener(this);
        order_pay_payment_ll.setOnClickListener(this);
        rl_ticket.setOnClickListener(this);
    }

    private void initView() {
        bCommit = (Button) findViewById(R.id.bCommit);
        order_pay_wechat_ll = (LinearLayout) findViewById(R.id.order_pay_wechat_ll);
        order_pay_payment_ll = (LinearLayout) findViewById(R.id.order_pay_payment_ll);

        order_pay_wechat_cb = (CheckBox) findViewById(R.id.order_pay_wechat_cb);
        order_pay_payment_cb = (CheckBox) findViewById(R.id.order_pay_payment_cb);

        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_ticket = (TextView) findViewById(R.id.tv_ticket);
        tv_real_price = (TextView) findViewById(R.id.tv_real_price);
        rl_ticket = (RelativeLayout) findViewById(R.id.rl_ticket);

        showBack();
        setTitle("订单详情");

        // The extra must be ScanOrderBean JSON whose price parses as a double; for example, "12.5"
        // gives totalMoney 12.5.
        String resultJson = getIntent().getStringExtra("result");
        scanOrderBean = new Gson().fromJson(resultJson, ScanOrderBean.class);
        LogUtil.log(scanOrderBean.toString());
        totalMoney = Double.parseDouble(scanOrderBean.getPrice());
        realMoney = totalMoney;
        neatenData();
    }

    private void neatenData() {
        // Concatenating a double uses Double.toString, so a value of 85 shows as "85.0".
        tv_price.setText(totalMoney + "");
        tv_real_price.setText(realMoney + "");
        bCommit.setText(realMoney + "元  确认买单");
    }

    /**
     * 更新订单状态,成功后关闭页面
     */
    private void update() {
        // Sends Header and Guid to scanpaysuccess. ScanOrderUpdateResponseListener finishes the
        // page on status 0, and both listeners hide loading.
        String url = server.buildServiceUrl(manager.getSession().getKey(),
                "scanpaysuccess");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        header.setVersion("" + AppVersionUtil.getVersionCode(context));
        header.setClientVersion(DeviceInfo.getOsVersion());
        Map<String, Object> params = new HashMap<>();
        params.put("Header", header);
        params.put("Guid", guID);

        JSONObject jsonParams = null;
        try {
            // Params are serialised with Gson first so that HeaderBean becomes a nested JSON
            // object inside the request body.
            jsonParams = new JSONObject(new Gson().toJson(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(url,
                BaseBean.class, jsonParams,
                new ScanOrderUpdateResponseListener(ScanOrderDetailActivity.this),
                new ScanOrderUpdateErrorListener(ScanOrderDetailActivity.this));
        reqQueue.addRequest(request);
    }

    @Override
    public void alipayFail(String result) {
        showToast("支付失败");
        super.alipayFail(result);
    }

    @Override
    public void alipaySuccess(String result) {
        showToast("支付成功");
        // guID was set when the order was created, so the result page opens the order that was
        // just paid.
        Intent intent = new Intent(context, PayResultDetailActivity.class);
        intent.putExtra("guid", guID);
        startActivity(intent);
        finish();
        super.alipaySuccess(result);
    }


    @Override
    public void weixinResult(int errCode, String result) {
        // Code 0 opens the result page like alipaySuccess, while -2 and -1 only show a toast. Any
        // other code shows nothing, and super.weixinResult runs in every case.
        switch (errCode) {
            case 0:// 成功
                showToast("支付成功");
                Intent intent = new Intent(context, PayResultDetailActivity.class);
                intent.putExtra("guid", guID);
                startActivity(intent);
                finish();
                break;
            case -2:// 用户取消
                showToast("用户取消");
                break;
            case -1:// 支付失败
                showToast("支付失败");
                break;
        }
        super.weixinResult(errCode, result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 163: 选择优惠券
        if (requestCode == 163
                && resultCode == RESULT_OK) {
            // data is null when the picker's tap deselected the coupon, and that case clears the
            // coupon and restores the full price.
            if (null != data) {
                current_ticket_bean = (TicketBean) data.getSerializableExtra("ticket");
                CURRENT_TICKET_COUNT = data.getIntExtra("ticketCount", -1);
                // Coupon type 1 is a discount in tenths: 33.33 with discounts 8.8 gives 29.3304,
                // which rounds half-up to 29.33. Any other type subtracts getFullReductionMoney,
                // so 100 - 20 gives 80.0.
                if (current_ticket_bean.getCouponType() == 1) {
                    tv_ticket.setText(StringUtils.trimTrailingZeros(current_ticket_bean.getDiscounts() + "折"));
                    BigDecimal b = new BigDecimal(totalMoney * current_ticket_bean.getDiscounts() / 10.0);
                    realMoney = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    LogUtil.log(realMoney + "-----f1");
                } else {
                    tv_ticket.setText("-￥" + current_ticket_bean.getFullReductionMoney());
                    realMoney = totalMoney - current_ticket_bean.getFullReductionMoney();
                }
            } else {
                // 未选择优惠券
                current_ticket_bean = null;
                CURRENT_TICKET_COUNT = -1;
                tv_ticket.setText("");
                realMoney = totalMoney;
            }
            // Runs after both branches so the labels and the button show the recomputed realMoney.
            neatenData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bCommit:// 确认买单
                try {
                    // Loading is shown first; ScanOrderPayResponseListener and
                    // ScanOrderPayErrorListener each hide it.
                    showLoading("发起支付");
                    String url = server.buildServiceUrl(manager.getSession().getKey(),
                            "scanorder");
                    HeaderBean header = new HeaderBean();
                    header.setLoginKey(manager.getSession().getKey());
                    header.setVersion("" + AppVersionUtil.getVersionCode(context));
                    header.setClientVersion(DeviceInfo.getOsVersion());
                    Map<String, Object> params = new HashMap<>();
                    params.put("Header", header);
                    params.put("SellID", scanOrderBean.getLoginKey());
                    params.put("CompanyID", scanOrderBean.getStore());
                    if (current_ticket_bean != null) {
                        // GainCouponID is sent only when a coupon is chosen. Price stays the
                        // scanned string, while ActualPaidMoney is the computed realMoney.
                        params.put("GainCouponID", current_ticket_bean.getGuid());
                    }
                    params.put("ActualPaidMoney", realMoney);
                    params.put("Price", scanOrderBean.getPrice());
                    // ESL_WX is sent only when the WeChat box alone is checked; otherwise, even
                    // when neither box is checked, ESL_ZFB is sent.
                    params.put("OrderPayCategoryID", order_pay_wechat_cb.isChecked()
                            && !order_pay_payment_cb.isChecked()
                            ? manager.getDictionaryGuid("ESL_WX") : manager.getDictionaryGuid("ESL_ZFB"));

                    JSONObject jsonParams = null;
                    jsonParams = new JSONObject(new Gson().toJson(params));
                    GsonJsonRequest<GuidResultsBean> request = new GsonJsonRequest<GuidResultsBean>(
                            url,
                            GuidResultsBean.class,
                            jsonParams,
                            new ScanOrderPayResponseListener(ScanOrderDetailActivity.this),
                            new ScanOrderPayErrorListener(ScanOrderDetailActivity.this));
                    reqQueue.addRequest(request);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case R.id.order_pay_payment_ll: // 支付宝
                // The two rows work as a radio pair, so one box is checked after a tap on either
                // row.
                order_pay_wechat_cb.setChecked(false);
                order_pay_payment_cb.setChecked(true);
                break;
            case R.id.order_pay_wechat_ll: // 微信
                order_pay_wechat_cb.setChecked(true);
                order_pay_payment_cb.setChecked(false);
                break;
            case R.id.rl_ticket:// 优惠券
                // Passes the order and the last returned position; the choice comes back through
                // onActivityResult under request code 163.
                Intent intent = new Intent(context, ChooseTicketActivity.class);
                intent.putExtra("order", scanOrderBean);
                intent.putExtra("ticketCount", CURRENT_TICKET_COUNT);
                startActivityForResult(intent, 163);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, or its findViewById lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_order_detail);
        initView();
        init();
    }

}
