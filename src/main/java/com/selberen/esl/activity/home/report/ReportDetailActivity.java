/*
 * Shows one report fetched from the server by guid. init reads the "guid" extra, makes the
 * description scrollable, shows a loading indicator and calls loadData. loadData posts a
 * "reportdetail" request with a header and the guid, and the result goes to
 * ReportDetailResponseListener. mBean holds the loaded report. The two phone rows dial the
 * officer's mobile or the station phone from mBean, and do nothing until the report is loaded or
 * when the number is empty.
 */
package com.selberen.esl.activity.home.report;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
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
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.report.ReportBean;
import com.selberen.esl.bean.report.ReportDetailResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.PhoneUtil;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.util.idcard.IdCardValidator;
import com.selberen.esl.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.gv_photo)
    NoScrollGridView gvPhoto;
    @BindView(R.id.tv_police_title)
    TextView tvPoliceTitle;
    @BindView(R.id.tv_police_describe)
    TextView tvPoliceDescribe;
    @BindView(R.id.tv_police_name)
    TextView tvPoliceName;
    @BindView(R.id.tv_police_code)
    TextView tvPoliceCode;
    @BindView(R.id.tv_police_phone)
    TextView tvPolicePhone;
    @BindView(R.id.tv_police_police)
    TextView tvPolicePolice;
    @BindView(R.id.tv_police_police_phone)
    TextView tvPolicePolicePhone;
    @BindView(R.id.iv_police_head)
    ImageView ivPoliceHead;

    /**
     * Read from the launching intent; it is sent as Guid even if the extra was absent.
     */
    private String mGuid;
    private IdCardValidator validator;
    ImageAdapter2 mAdapter;
    /**
     * Null until a report is loaded; the call handlers check it before use.
     */
    ReportBean mBean;

    private void init() {
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
        mGuid = getIntent().getStringExtra("guid");
        validator = new IdCardValidator();
        // The description TextView scrolls its own text instead of growing; a touch listener is
        // attached right after.
        tvDescribe.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDescribe.setOnTouchListener(new DescribeTouchListener(this));
        // The loading indicator is shown before the request is queued.
        showLoading();
        loadData();
    }

    //获取举报详情
    private void loadData() {
        // The session key is used both to build the URL and as LoginKey in the header. The version
        // code becomes a string by concatenation. Any failure while building the request shows a
        // toast and sends nothing.
        try {

            final String url = server.buildServiceUrl(manager.getSession().getKey(), "reportdetail");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            map.put("Guid", mGuid);

            JSONObject json = new JSONObject(new Gson().toJson(map));
            Logger.d((Object) json.toString());
            GsonJsonRequest<ReportDetailResultsBean> gsonRequest = new GsonJsonRequest<ReportDetailResultsBean>(url,
                    ReportDetailResultsBean.class, json, new ReportDetailResponseListener(this),
                    new ReportDetailErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.iv_back, R.id.ll_police_phone, R.id.ll_police_police_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_police_police_phone:
                if (mBean == null || StringUtils.isEmpty(mBean.getPolice().getPoliceStationTel())) {
                    return;
                }
                PhoneUtil.call(context, mBean.getPolice().getPoliceStationTel());
                break;
            case R.id.ll_police_phone:
                if (mBean == null || StringUtils.isEmpty(mBean.getPolice().getMobile())) {
                    return;
                }
                PhoneUtil.call(context, mBean.getPolice().getMobile());
                break;
        }
    }
}
