/*
 * Picker screen reused for four steps of choosing a home. The type extra selects building, unit,
 * floor or number mode, which sets the title, the adapter and its item listener, and loads the
 * matching list from the server. Each mode reads from the intent the ids of the steps above it, so
 * the choice narrows from park to building, unit and floor. Every load follows a loading indicator
 * and posts a header plus those ids, and a listener object receives the parsed reply. The reload
 * button clears the mode's list and repeats the same load.
 */
package com.selberen.esl.activity.my.house;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.BuildAdapter;
import com.selberen.esl.adapter.list.FloorAdapter;
import com.selberen.esl.adapter.list.NumAdapter;
import com.selberen.esl.adapter.list.UnitAdapter;
import com.selberen.esl.bean.build.BuildBean;
import com.selberen.esl.bean.build.BuildResultsBean;
import com.selberen.esl.bean.build.UnitResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class BuildChooseActivity extends BaseActivity {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.e_list_view)
    ListView mListView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * One list per mode, all created up front. Adapters are created only for the mode init picks,
     * so the other three stay null.
     */
    List<BuildBean> mListBuild = new ArrayList<>();
    BuildAdapter mAdapterBuild;

    List<Integer> mListUnit = new ArrayList<>();
    UnitAdapter mAdapterUnit;

    List<Integer> mListFloor = new ArrayList<>();
    FloorAdapter mAdapterFloor;

    List<Integer> mListNum = new ArrayList<>();
    NumAdapter mAdapterNum;

    private Gson gson = new Gson();
    /**
     * Mode from the type extra: build, unit, floor or num. Any other value leaves the list without
     * an adapter and loads nothing. A missing extra makes the string switch in init and rLoad
     * throw NullPointerException.
     */
    private String mType;
    /**
     * Empty by default; each mode overwrites only the ids above its step. For example, unit mode
     * sets park and building and leaves unit, floor and number empty.
     */
    private String parkId = "";
    private String buildId = "";
    private String unitId = "";
    private String floorId = "";
    private String numId = "";

    /**
     * Runs from onCreate after bind, because it uses tvTitle and mListView. Each branch attaches
     * its adapter and item listener to the list before starting the load.
     */
    private void init() {
        StatusBarUtil.setRootViewFitsSystemWindows(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.color2);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        mType = getIntent().getStringExtra("type");
        switch (mType) {
            case "build":
                parkId = getIntent().getStringExtra("parkId");
                tvTitle.setText("选择楼号");
                mAdapterBuild = new BuildAdapter(context);
                mAdapterBuild.setOnItemClickListener(new BuildItemClickListener(BuildChooseActivity.this));
                mListView.setAdapter(mAdapterBuild);
                showLoading("加载中...");
                loadBuild();
                break;
            case "unit":
                parkId = getIntent().getStringExtra("parkId");
                buildId = getIntent().getStringExtra("buildId");
                tvTitle.setText("选择单元");
                mAdapterUnit = new UnitAdapter(context);
                mAdapterUnit.setOnItemClickListener(new UnitItemClickListener(BuildChooseActivity.this));
                mListView.setAdapter(mAdapterUnit);
                showLoading("加载中...");
                loadUnit();
                break;
            case "floor":
                parkId = getIntent().getStringExtra("parkId");
                buildId = getIntent().getStringExtra("buildId");
                unitId = getIntent().getStringExtra("unitId");
                tvTitle.setText("选择楼层");
                mAdapterFloor = new FloorAdapter(context);
                mAdapterFloor.setOnItemClickListener(new FloorItemClickListener(BuildChooseActivity.this));
                mListView.setAdapter(mAdapterFloor);
                showLoading("加载中...");
                loadFloor();
                break;
            case "num":
                parkId = getIntent().getStringExtra("parkId");
                buildId = getIntent().getStringExtra("buildId");
                unitId = getIntent().getStringExtra("unitId");
                floorId = getIntent().getStringExtra("floorId");
                tvTitle.setText("选择门牌号");
                mAdapterNum = new NumAdapter(context);
                mAdapterNum.setOnItemClickListener(new NumItemClickListener(BuildChooseActivity.this));
                mListView.setAdapter(mAdapterNum);
                showLoading("加载中...");
                loadNum();
                break;
        }
    }

    /**
     * Lists the park's buildings via getlistbuilding. The BuildResultsBean reply goes to
     * BuildListResponseListener and failures go to FloorChooseErrorListener.
     */
    private void loadBuild() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getlistbuilding");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("ParkID", parkId);
            // The header is nested as an object in the body. Reparsing the Gson string into a
            // JSONObject is what can raise the JSONException, which gives a data-error toast and
            // no request.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<BuildResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    BuildResultsBean.class, jsonObject,
                    new BuildListResponseListener(this), new FloorChooseErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Asks gethouselayerlist for the floors of one building and unit. The reply is parsed as
     * UnitResultsBean, the same bean used for units and numbers, and goes to
     * BuildChooseFloorListener; failures go to BuildChooseErrorListener.
     */
    private void loadFloor() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "gethouselayerlist");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("BuildID", buildId);
            map.put("UnitNo", unitId);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<UnitResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    UnitResultsBean.class, jsonObject,
                    new BuildChooseFloorListener(this), new BuildChooseErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Asks gethousenumberlist for the door numbers on one building, unit and floor. The
     * UnitResultsBean reply goes to UnitListResponseListener and failures go to
     * UnitChooseErrorListener.
     */
    private void loadNum() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "gethousenumberlist");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("BuildID", buildId);
            map.put("UnitNo", unitId);
            map.put("Layer", floorId);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<UnitResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    UnitResultsBean.class, jsonObject,
                    new UnitListResponseListener(this), new UnitChooseErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Asks gethouseunitlist for the units of one building, sending only the building id. The reply
     * goes to BuildChooseUnitListener and failures go to BuildChooseUnitErrorListener.
     */
    private void loadUnit() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "gethouseunitlist");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", header);
            map.put("BuildID", buildId);
            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            LogUtil.debug(jsonObject.toString());

            GsonJsonRequest<UnitResultsBean> gsonRequest = new GsonJsonRequest<>(url,
                    UnitResultsBean.class, jsonObject,
                    new BuildChooseUnitListener(this), new BuildChooseUnitErrorListener(this));
            reqQueue.addRequest(gsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Layout, then bind, then init, because init needs the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_choose);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Handler for back and reload, chosen by view id. Reload shows the indicator before calling
     * rLoad, because rLoad does not show it.
     */
    @OnClick({R.id.iv_back, R.id.btn_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_reload:
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    /**
     * Starts a fresh load for the current mode. It empties that mode's backing list first so the
     * list holds nothing before the new request, and leaves the adapter as it is. It switches on
     * the same mType as init, so the same mode rules and null case apply.
     */
    public void rLoad() {
        switch (mType) {
            case "build":
                mListBuild.clear();
                loadBuild();
                break;
            case "unit":
                mListUnit.clear();
                loadUnit();
                break;
            case "floor":
                mListFloor.clear();
                loadFloor();
                break;
            case "num":
                mListNum.clear();
                loadNum();
                break;
        }
    }
}
