/*
 * Shows the detail of one payment order. On creation it binds the layout and makes the status bar
 * translucent and not full screen. It then posts a GetPropertyOrder request keyed by an order id
 * taken from the launching Intent: the Serializable PaymentBean under "bean" when present,
 * otherwise the "Guid" string extra. The reply is handed to PaymentDetailResponseListener and
 * failures to PaymentDetailErrorListener, each given this activity. The back image only finishes
 * the activity.
 */
package com.selberen.esl.activity.home.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.bean.payment.PaymentDetailResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class PaymentDetailActivity extends BaseActivity {

    private Gson gson = new Gson();
    /**
     * Set in init from the "bean" extra; it is null when the screen was opened with only a "Guid"
     * extra, and loadData then falls back to Guid.
     */
    private PaymentBean mBean;
    private String Guid;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.ll_house)
    LinearLayout llHouse;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private void init() {
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setFullScreen(activity,false);

        mBean= (PaymentBean) getIntent().getSerializableExtra("bean");
        Guid=getIntent().getStringExtra("Guid");
        showLoading();
        loadData();

        showLoading("加载中...");
        loadData();
    }

    private void loadData() {
        try {
            // The session key is used twice, once to build the service URL and once in the request
            // header.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPropertyOrder");
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionName(context)+"");
            bean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            // Example: when opened from PaymentRecordActivity, mBean is set and its guid is sent;
            // when opened with only a "Guid" extra, mBean is null and that string is sent instead.
            map.put("HouseOrderID",mBean!=null?mBean.getGuid():Guid);
            // Gson turns the map, header bean included, into JSON text, which is reparsed as the
            // JSONObject body that GsonJsonRequest takes; the reply is parsed into
            // PaymentDetailResultsBean.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<PaymentDetailResultsBean> jsonObjectRequest = new GsonJsonRequest<>(
                    url, PaymentDetailResultsBean.class,
                    jsonObject, new PaymentDetailResponseListener(this),
                    new PaymentDetailErrorListener(this));
            reqQueue.addRequest(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_detail);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
