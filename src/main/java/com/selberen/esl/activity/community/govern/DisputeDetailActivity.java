/*
 * Shows the details of one dispute. onCreate binds the views, then getData reads the Guid extra
 * from the launching intent and queues a CoGetDisputesDetailsById request. The DisputeDetailBean
 * reply goes to DisputeDetailResponseListener and errors go to DisputeDetailErrorListener, each
 * given this activity. The back icon finishes the screen.
 */
package com.selberen.esl.activity.community.govern;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.ImageAdapter;
import com.selberen.esl.bean.community.DisputeDetailBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.NoScrollGridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class DisputeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_lat_lng)
    TextView tvLatLng;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ngv_pics)
    NoScrollGridView ngvPics;

    ImageAdapter adapter;

    private String Guid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        setContentView(R.layout.activity_home_dispute_detail);
        ButterKnife.bind(this);

        getData();
    }


    private void getData() {

        // Guid comes from the Guid extra, which DisputeHomeActivity sets from the row that was
        // tapped.
        Guid = getIntent().getStringExtra("Guid");

        // The loading indicator is hidden here only if building the request fails.
        showLoading();

        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "CoGetDisputesDetailsById");
            Map<String, Object> params = new HashMap<>();

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);

            // Besides the header, this Guid is the only value sent to pick the record.
            params.put("Guid", Guid);
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(params));
            // 日志中不输出登录凭据
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("Header");
            Logger.d((Object) logJson.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, DisputeDetailBean.class, json, new DisputeDetailResponseListener(this), new DisputeDetailErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    /**
     * Bound to the back icon. Going back just finishes the activity.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
