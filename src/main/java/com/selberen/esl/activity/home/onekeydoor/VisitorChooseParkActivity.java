/*
 * Screen listing the houses a visitor can be assigned to. On creation it binds the layout, sets
 * the title and back button, and posts a GetCardHouseList request. VisitorParkListListener and
 * VisitorParkErrorListener receive the outcome, and ParkItemClickListener returns the chosen house
 * as the result.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.house.VisitorParkBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil2;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 选择房屋
 *
 */
public class VisitorChooseParkActivity extends BaseActivity {
    @BindView(R.id.lv_park)
    ListView lvPark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_park);
        StatusBarUtil2.setStatusBarColor(activity, R.color.al_title, true, false);
        // bind must follow setContentView so lvPark can be found in the inflated layout.
        ButterKnife.bind(this);
        setTitle("选择房屋");
        showBack();
        // The request is sent on every creation, so a recreated screen fetches the list again.
        initList();
    }

    private void initList() {
        try {
            // The body carries only the header with session key, app version code and OS version.
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "GetCardHouseList");
            Map<String, Object> params = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);

            // Gson output is reparsed into the org.json body GsonJsonRequest takes, and a
            // JSONException lands in the catch.
            JSONObject js = new JSONObject(new Gson().toJson(params));
            LogUtil.log((Object) js.toString());
            GsonJsonRequest<VisitorParkBean> request = new GsonJsonRequest<VisitorParkBean>(url, VisitorParkBean.class, js, new VisitorParkListListener(this), new VisitorParkErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // When building fails nothing is queued, so neither listener runs.
            e.printStackTrace();
            hideLoading();
        }
    }
}
