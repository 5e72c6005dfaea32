/*
 * Shows a payment result. It binds a non-scrolling list and several text fields, then requests
 * GetPropertyOrder for the order id passed in the "Guid" extra. onCreate reads that id before
 * init, and init calls rLoad, which resets the page number, clears mList and calls loadData. The
 * reply goes to PaymentResultResponseListener and errors go to PaymentResultErrorListener, each
 * given this activity.
 */
package com.selberen.esl.activity.home.payment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.PaymentDetailAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.payment.PaymentDetailResultsBean;
import com.selberen.esl.bean.report.ReportBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class PaymentResultActivity extends BaseActivity {

    @BindView(R.id.mListView)
    NoScrollListView mListView;

    private ArrayList<ReportBean> mList =new ArrayList<>();
    private PaymentDetailAdapter mAdapter;
    private Gson gson = new Gson();
    private PageBean page = new PageBean();
    private int pageNumber = 1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Read from the Intent in onCreate; loadData sends it as-is under the "Guid" key.
     */
    private String Guid;

    private void init() {
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setFullScreen(activity,false);
        // The adapter is attached to the non-scrolling list before the first load, so the response
        // listener has somewhere to show results.
        mAdapter=new PaymentDetailAdapter(context);
        mListView.setAdapter(mAdapter);

        showLoading("加载中...");
        rLoad();
    }

    private void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPropertyOrder");
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionName(context)+"");
            bean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            // PaymentDetailActivity sends its id under "HouseOrderID", but this request sends it
            // under "Guid" to the same service method.
            map.put("Guid",Guid);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<PaymentDetailResultsBean> jsonObjectRequest = new GsonJsonRequest<>(
                    url, PaymentDetailResultsBean.class,
                    jsonObject, new PaymentResultResponseListener(this),
                    new PaymentResultErrorListener(this));
            reqQueue.addRequest(jsonObjectRequest);
        } catch (Exception e) {
            // Failures while building the request are logged and shown as a toast, and no request
            // is queued.
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_result);
        ButterKnife.bind(this);
        // Must be read before init, because init triggers the request that sends it.
        Guid=getIntent().getStringExtra("Guid");
        init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Resets to page 1 and empties mList before requesting again.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        loadData();
    }
}
