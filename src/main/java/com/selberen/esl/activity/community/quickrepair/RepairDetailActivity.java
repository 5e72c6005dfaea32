/*
 * Shows one repair record, chosen by the "guid" Intent extra. After onCreate binds the views, init
 * reads the guid and starts two independent JSON requests: one for the record's details
 * (GetDetailApp) and one for its progress (GetFlow). Their replies go to RepairDetailListener and
 * RepairScheduleListener, and failures go to the matching error listeners. Both request bodies
 * have the same shape: a Header holding the session key, app version code and OS version, plus the
 * Guid. The back and call views both route through onViewClicked.
 */
package com.selberen.esl.activity.community.quickrepair;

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

/**
 * 类描述：查看快速报修详细
 */

public class RepairDetailActivity extends BaseActivity {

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
    /**
     * Set once in init from the launching Intent; it is null if that extra is absent.
     */
    private String guid;
    /**
     * The number handed to the call dialog. The field is package-private, so classes in this
     * package can reach it.
     */
    String mobile;

    private void init() {
        // guid must be read before the loads start, because both request bodies include it.
        guid = getIntent().getStringExtra("guid");
        // The two requests are queued one after the other without waiting, so their replies may
        // arrive in either order.
        loadData();
        loadSchedule();
    }

    /**
     * 获取报修内容
     */
    private void loadData() {
        showLoading();
        try {
            // The session key goes into both the GetDetailApp service URL and the header in the
            // body.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetDetailApp");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            // The version code becomes a string by concatenation; for example, 42 becomes "42".
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<Object, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("Guid", guid);
            Gson gson = new Gson();
            // Gson renders the map as JSON text, which JSONObject parses again; that parse can
            // throw JSONException, which is handled below with a one-time toast.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            // Replies are parsed into RepairDetailBean and delivered to RepairDetailListener;
            // failures go to RepairDetailErrorListener.
            GsonJsonRequest jsonObjectRequest = new GsonJsonRequest<>(url, RepairDetailBean.class, jsonObject,
                    new RepairDetailListener(this), new RepairDetailErrorListener(this));
            // Queued on the RequestManager instance for this context; the method returns before
            // any reply arrives.
            RequestManager.getInstance(context).addRequest(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastOnce(context, "数据异常");
        }
    }

    /**
     * 获取报修进度
     */
    private void loadSchedule() {
        // Uses the same header and Guid body as loadData, but targets the GetFlow service and
        // parses replies into RepairScheduleBean.
        showLoading();
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetFlow");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<Object, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("Guid", guid);
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest jsonObjectRequest = new GsonJsonRequest<>(url, RepairScheduleBean.class, jsonObject,
                    new RepairScheduleListener(this), new RepairScheduleErrorListener(this));
            RequestManager.getInstance(context).addRequest(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastOnce(context, "数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the @BindView ids in it.
        // init runs last, so requests start only once the views exist.
        setContentView(R.layout.activity_repair_detail);
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.backImageView, R.id.btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
                finish();
                break;
            case R.id.btn_call:
                DialogUtil.showCallDialog(this, mobile);
                break;
        }
    }
}
