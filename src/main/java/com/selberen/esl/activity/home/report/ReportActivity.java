/*
 * Shows the entries from the getpolice service in a horizontally paged RecyclerView and opens the
 * add and web pages. onCreate inflates the layout, binds views and calls init, which sets up the
 * list and then calls rLoad. rLoad empties mList, and loadData posts a JSON request whose replies
 * go to ReportLoadListener and ReportLoadErrorListener. onViewClicked handles the back, add and
 * web link taps.
 */
package com.selberen.esl.activity.home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.adapter.ReportPoliceAdapter;
import com.selberen.esl.bean.report.PoliceBean;
import com.selberen.esl.bean.report.PoliceWrapResultsBean;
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

public class ReportActivity extends BaseActivity {
    @BindView(R.id.rv_list_view)
    RecyclerView rvListView;
    ReportPoliceAdapter mAdapter;
    List<PoliceBean> mList;

    private void init() {
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setStatusBarColor(activity, R.color.color_btn_normal);
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation together with the PagerSnapHelper below makes each swipe settle
        // on a single item instead of stopping mid-scroll.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvListView.setLayoutManager(layoutManager);
        // mList has to exist before the rLoad call at the end of init, because rLoad clears it
        // first.
        mList = new ArrayList<>();
        mAdapter = new ReportPoliceAdapter(this);
        rvListView.setAdapter(mAdapter);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(rvListView);
        rvListView.addItemDecoration(new com.selberen.esl.view.SpaceItemDecoration(20, 0, 20, 0));

        rLoad();
    }

    private void loadData() {
        try {
            // The session key builds the service URL and also serves as the header's login key,
            // while the session guid is sent as the Guid parameter.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "getpolice");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Guid", manager.getSession().getGuid());
            params.put("ClientAppType", "dc0ed610-4949-4da3-995a-28f1b392a7c8");
            params.put("Header", header);
            // Gson serializes the map, including the nested HeaderBean, to a string, which is then
            // reparsed into the JSONObject that GsonJsonRequest takes; a JSONException from that
            // parse goes to the catch block.
            Gson gson = new Gson();
            String jsonString = gson.toJson(params);
            JSONObject jsonObject = new JSONObject(jsonString);
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<PoliceWrapResultsBean> jrequest = new GsonJsonRequest<>(url, PoliceWrapResultsBean.class,
                    jsonObject, new ReportLoadListener(this), new ReportLoadErrorListener(this));
            reqQueue.addRequest(jrequest);
        } catch (JSONException e) {
            // On a parse failure nothing is queued; the list is hidden and a toast is shown.
            e.printStackTrace();
            rvListView.setVisibility(View.GONE);
            showToast("数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        // Binding comes after setContentView so the views exist, and before init, which uses
        // rvListView.
        ButterKnife.bind(this);
        init();
    }

    @OnClick({R.id.imv_back, R.id.rl_web_link, R.id.rl_add})
    public void onViewClicked(final View view) {
        Intent intent;
        // An id outside the three listed in @OnClick matches no case and does nothing.
        switch (view.getId()) {
            case R.id.imv_back:
                finish();
                break;
            case R.id.rl_add:
                intent = new Intent(context, ReportAddActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_web_link:
                intent = new Intent(context, BridgeWebViewActivity.class);
                // The URL is the configured server address plus a fixed page path with type=yz,
                // and it is sent with isFull set to true.
                String url = server.getServer()
                        + "/APP/Pages/ReportClue/Index.html?type=yz";
                intent.putExtra("isFull", true);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    /**
     * Public so callers outside the activity can restart loading; mList is emptied before loadData
     * queues a new request.
     */
    public void rLoad() {
        mList.clear();
        loadData();
    }
}
