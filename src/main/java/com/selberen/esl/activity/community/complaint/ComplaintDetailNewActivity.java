/*
 * Shows one complaint in detail by sending two independent JSON requests, one for the complaint
 * record and one for its handling flow, both keyed by the "guid" intent extra. init stores the
 * guid first because both loaders read it. It then starts loadData and loadSchedule back to back,
 * so the two replies can arrive in either order; each goes to a listener object built with this
 * activity. Each request body carries a header with the session login key, app version code and OS
 * version. The back button closes the page and the call button opens a dialog with the mobile
 * field.
 */
package com.selberen.esl.activity.community.complaint;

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
import com.selberen.esl.bean.quickrepair.RepairDetailBean;
import com.selberen.esl.bean.quickrepair.RepairScheduleBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.DialogUtil;
import com.selberen.esl.util.ToastUtil;
import com.selberen.esl.view.NoScrollGridView;
import com.selberen.esl.view.NoScrollListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 投诉详情页面
 */
public class ComplaintDetailNewActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.gv_user_pics)
    NoScrollGridView gvUserPics;
    @BindView(R.id.lv_schedule)
    NoScrollListView lvSchedule;
    @BindView(R.id.ll_schedule)
    LinearLayout llSchedule;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Key of the complaint, taken from the "guid" intent extra in init and sent as "Guid" by both
     * loaders.
     */
    private String guid;
    /**
     * Package-private number passed to the call dialog; this class reads it but does not set it.
     */
    String mobile;

    private void init() {
        guid = getIntent().getStringExtra("guid");
        loadData();
        loadSchedule();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        showLoading();
        try {
            // Service URL is built for the "ComplaintGetDetailApp" method with the current session
            // key, and the same key also goes into the header below.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "ComplaintGetDetailApp");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("Guid", guid);
            // Round-trip through Gson turns the map and its HeaderBean into a JSONObject for the
            // request body; the JSONObject constructor is what can throw the caught JSONException.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            // 日志中不输出登录凭证
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("Header");
            Logger.d((Object) logObject.toString());
            // Request posts the JSON body and parses the reply into RepairDetailBean; success goes
            // to RepairDetailListener and failure to DetailNewErrorListener, both given this
            // activity.
            GsonJsonRequest<RepairDetailBean> request = new GsonJsonRequest<>(
                    url,
                    RepairDetailBean.class,
                    jsonObject,
                    new RepairDetailListener(this),
                    new DetailNewErrorListener(this)
            );
            // Queued on the shared request manager, so the method returns at once and the result
            // arrives later through the listeners.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            // Only failures while building the JSON land here, and in that case nothing is queued.
            ToastUtil.showToast(context, "数据异常");
        }
    }

    /**
     * 加载流程
     */
    private void loadSchedule() {
        // Loading is requested again here, so while both requests are pending the indicator has
        // been shown twice.
        showLoading();
        try {
            // Same body as loadData but sent to "GetFlow" and parsed into RepairScheduleBean, so
            // the detail and its flow come from separate calls.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetFlow");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            map.put("Guid", guid);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            // 日志中不输出登录凭证
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("Header");
            Logger.d((Object) logObject.toString());
            GsonJsonRequest<RepairScheduleBean> request = new GsonJsonRequest<>(
                    url,
                    RepairScheduleBean.class,
                    jsonObject,
                    new RepairScheduleListener(this),
                    new ScheduleErrorListener(this)
            );
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(context, "数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_detail_new);
        // ButterKnife fills the @BindView fields from the inflated layout and wires onViewClicked,
        // so it needs setContentView to have run first.
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.iv_back, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_call:
                DialogUtil.showCallDialog(this, mobile);
                break;
        }
    }
}
