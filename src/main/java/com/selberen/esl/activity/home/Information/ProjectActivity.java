/*
 * Shows facts about the current park, such as name, developer, areas and counts, in a set of
 * labels. onCreate sets the layout and calls only initView, which both looks up every view and
 * starts the load. loadData sends a header with the login key, app version code and OS version,
 * plus the park id. The reply, parsed into ParkInfoResultsBean, goes to
 * ProjectInfoResponseListener, and errors go to ProjectErrorListener.
 */
package com.selberen.esl.activity.home.Information;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.park.ParkInfoResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These labels are package-private, unlike ivBack, so other classes in this package can reach
     * them.
     */
    TextView tvAddress;
    TextView tvBuildArea;
    TextView tvBuildingCount;
    TextView tvCarAreaCount;
    TextView tvCheckinCount;
    TextView tvClubArea;
    TextView tvDeveloperName;
    TextView tvFireControlSystem;
    TextView tvGreenArea;
    TextView tvGreenRate;
    TextView tvHandoverTime;
    TextView tvHouseCount;
    TextView tvJieDao;
    TextView tvLiftCount;
    TextView tvParkName;
    TextView tvPlaceArea;
    TextView tvPropertyArea;
    TextView tvPropertyHouseNo;
    TextView tvPublicFacilities;
    TextView tvSecuritySystem;
    TextView tvUnitsCount;
    TextView tvVolumeRate;
    TextView tvWaterSystem;
    private ImageView ivBack = null;
    private Gson gson = new Gson();

    private void initView() {
        this.tvParkName = (TextView) findViewById(R.id.tv_ParkName);
        this.tvDeveloperName = (TextView) findViewById(R.id.tv_DeveloperName);
        this.tvHandoverTime = (TextView) findViewById(R.id.tv_HandoverTime);
        this.tvPlaceArea = (TextView) findViewById(R.id.tv_PlaceArea);
        this.tvBuildArea = (TextView) findViewById(R.id.tv_BuildArea);
        this.tvBuildingCount = (TextView) findViewById(R.id.tv_BuildingCount);
        this.tvUnitsCount = (TextView) findViewById(R.id.tv_UnitsCount);
        this.tvHouseCount = (TextView) findViewById(R.id.tv_HouseCount);
        this.tvCheckinCount = (TextView) findViewById(R.id.tv_CheckinCount);
        this.tvVolumeRate = (TextView) findViewById(R.id.tv_VolumeRate);
        this.tvGreenArea = (TextView) findViewById(R.id.tv_GreenArea);
        this.tvGreenRate = (TextView) findViewById(R.id.tv_GreenRate);
        this.tvLiftCount = (TextView) findViewById(R.id.tv_LiftCount);
        this.tvCarAreaCount = (TextView) findViewById(R.id.tv_CarAreaCount);
        this.tvWaterSystem = (TextView) findViewById(R.id.tv_WaterSystem);
        this.tvSecuritySystem = (TextView) findViewById(R.id.tv_SecuritySystem);
        this.tvFireControlSystem = (TextView) findViewById(R.id.tv_FireControlSystem);
        this.tvPublicFacilities = (TextView) findViewById(R.id.tv_PublicFacilities);
        this.tvClubArea = (TextView) findViewById(R.id.tv_ClubArea);
        this.tvPropertyHouseNo = (TextView) findViewById(R.id.tv_PropertyHouseNo);
        this.tvPropertyArea = (TextView) findViewById(R.id.tv_PropertyArea);
        this.tvAddress = (TextView) findViewById(R.id.tv_Address);
        this.tvJieDao = (TextView) findViewById(R.id.tv_JieDao);
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.ivBack.setOnClickListener(this);
        // The request is queued only after every view has been looked up.
        showLoading("加载中...");
        loadData();
    }

    /**
     * The login key is the session key when a session exists; with no session, the fixed
     * defaultKey string is sent instead.
     */
    private void loadData() {
        String defaultKey = "00000000-0000-0000-0000-000000000000";
        try {
            String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "parkinfo");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(this.manager.getSession() != null ? this.manager.getSession().getKey() : defaultKey);
            // String concatenation turns the int version code, say 12, into the text "12".
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(this.context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            HashMap hashMap = new HashMap();
            hashMap.put("ParkID", this.manager.getParkBean().getGuid());
            hashMap.put("Header", headerBean);
            // The whole map, including the nested HeaderBean, is serialized by Gson and re-parsed
            // into a JSONObject for the request body.
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            GsonJsonRequest gsonJsonRequest = new GsonJsonRequest(url, ParkInfoResultsBean.class, jSONObject, new ProjectInfoResponseListener(this), new ProjectErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the back button finishes the screen; other ids are ignored.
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
        setContentView(R.layout.activity_project);
        initView();
    }
}
