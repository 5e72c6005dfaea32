/*
 * Shows the property company for the current park. onCreate sets the layout, initView looks up the
 * labels, image row and photo grid, and init wires the back button, shows the loading indicator
 * and calls loadData. The request carries a header (login key, app version code, OS version), the
 * park id and a category id from the ESL_WYGS dictionary entry. The reply, parsed into
 * InformationResultsBean, goes to PropertyInfoResponseListener, and errors go to
 * PropertyErrorListener.
 */
package com.selberen.esl.activity.home.Information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.bean.company.InformationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.NoScrollGridView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PropertyActivity extends BaseActivity implements View.OnClickListener {
    private ImageAdapter2 adapter;
    private NoScrollGridView gvPhoto;
    private ImageView ivBack;
    private LinearLayout llImg;
    TextView tvLevel;
    TextView tvName;
    TextView tvPhone;
    private TextView tvJYQK = null;
    private TextView tvTime = null;
    private TextView tvWBQK = null;
    private TextView tvWYHT = null;
    private Gson gson = new Gson();

    /**
     * Must run after initView, because it attaches the click listener to ivBack.
     */
    private void init() {
        this.ivBack.setOnClickListener(this);
        showLoading("加载中...");
        loadData();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.tvName = (TextView) findViewById(R.id.tv_Name);
        this.tvLevel = (TextView) findViewById(R.id.tv_Level);
        this.tvPhone = (TextView) findViewById(R.id.tv_Phone);
        this.tvJYQK = (TextView) findViewById(R.id.tv_JYQK);
        this.tvWBQK = (TextView) findViewById(R.id.tv_WBQK);
        this.tvTime = (TextView) findViewById(R.id.tv_Time);
        this.tvWYHT = (TextView) findViewById(R.id.tv_WYHT);
        this.llImg = (LinearLayout) findViewById(R.id.ll_img);
        this.gvPhoto = (NoScrollGridView) findViewById(R.id.gv_Photo);
    }

    private void loadData() {
        String defaultKey = "00000000-0000-0000-0000-000000000000";
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getcompany");
            HeaderBean headerBean = new HeaderBean();
            // With no session, the fixed defaultKey string is sent in place of the session key.
            headerBean.setLoginKey(this.manager.getSession() != null ? this.manager.getSession().getKey() : defaultKey);
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(this.context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            HashMap hashMap = new HashMap();
            hashMap.put("ParkID", this.manager.getParkBean().getGuid());
            // The category id comes from the manager's dictionary lookup for ESL_WYGS, not from a
            // constant in this class.
            hashMap.put("CategoryID", this.manager.getDictionaryGuid("ESL_WYGS"));
            hashMap.put("Header", headerBean);
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest(url, InformationResultsBean.class, jSONObject, new PropertyInfoResponseListener(this), new PropertyErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any id other than iv_back is ignored.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (view.getId() != R.id.iv_back) {
            return;
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_property);
        initView();
        init();
    }
}
