/*
 * Lists the current user's dispute reports in two tabs, unprocessed (State 0) and processed (State
 * 1). The reports are fetched page by page from GetGovDisputesPageList into list, which the
 * adapter displays. Switching tabs highlights the chosen tab, clears the list, goes back to page 1
 * and fetches again. The refresh layout passes pull and load-more gestures to
 * DisputeHomeRefreshListener. Tapping a row opens DisputeDetailActivity with that row's Guid. The
 * add icon opens DisputeAddActivity, and a successful return from it reloads the unprocessed tab.
 */
package com.selberen.esl.activity.community.govern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.DisputeHomeAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.community.DisputeHomeListBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 矛盾纠纷
 */
public class DisputeHomeActivity extends BaseActivity {

    @BindView(R.id.tv_undispose)
    TextView tvUndispose;
    @BindView(R.id.tv_dispose)
    TextView tvDispose;
    @BindView(R.id.lv_dispute)
    ListView lvDispute;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Every list request sends this as text, so it decides which tab's records come back.
     */
    private int State = 0;                  //1:已经处理；0：未处理
    /**
     * Shared with the adapter. Rows are read by position from this list, so it must match what the
     * list view shows.
     */
    List<DisputeHomeListBean.ResultsBean> list = new ArrayList<>();
    /**
     * The page sent in the next request; clearList resets it to 1.
     */
    int pageNumber = 1;
    DisputeHomeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_dispute);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.title);

        initView();

        getData();
    }

    private void initView() {

        adapter = new DisputeHomeAdapter(context, list);
        lvDispute.setAdapter(adapter);

        lvDispute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, DisputeDetailActivity.class);
                // The row's Guid becomes the intent extra that DisputeDetailActivity reads to load
                // that record.
                intent.putExtra("Guid", list.get(position).getGuid());
                startActivity(intent);
            }
        });

        //刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new DisputeHomeRefreshListener(this));

    }

    /**
     * Posts a page request for the current State and pageNumber. The DisputeHomeListBean reply is
     * handled by DisputeHomeResponseListener and errors by DisputeHomeErrorListener.
     */
    final void getData() {
        showLoading();
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetGovDisputesPageList");
            Map<String, Object> params = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            PageBean bean = new PageBean();
            bean.setPageNumber(pageNumber);
            params.put("Page", bean);
            // Type is fixed at "0" here, while State follows the selected tab, for example "1"
            // after tapping tv_dispose.
            params.put("Type", "0");
            params.put("State", State + "");
            params.put("Header", header);
            // Sends the signed-in user's Guid as the reporter.
            params.put("ReportPersonID", manager.getSession().getGuid());
            Gson gson = new Gson();
            JSONObject json = new JSONObject(gson.toJson(params));
            // 日志中不输出登录凭据
            JSONObject logJson = new JSONObject(json.toString());
            logJson.remove("Header");
            Logger.d((Object) logJson.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, DisputeHomeListBean.class, json, new DisputeHomeResponseListener(this), new DisputeHomeErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
        // This refresh runs right after the request is queued, so it shows the list as it is at
        // that moment, for example empty after clearList.
        adapter.notifyDataSetChanged();
    }

    /**
     * Goes back to page 1 and empties the shared list, then refreshes the adapter so the old rows
     * disappear at once.
     */
    private void clearList() {
        pageNumber = 1;
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.iv_add, R.id.tv_undispose, R.id.tv_dispose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Request code 111 lets onActivityResult recognize the return from the add screen.
                startActivityForResult(new Intent(context, DisputeAddActivity.class), 111);
                break;
            case R.id.tv_undispose:
                State = 0;
                setCurrentFocus();
                break;
            case R.id.tv_dispose:
                State = 1;
                setCurrentFocus();
                break;
        }
    }

    /**
     * The selected tab gets the bottom focus icon and full white text, and the other tab is dimmed
     * to white_60. The list is then cleared and fetched again for the new State.
     */
    private void setCurrentFocus() {
        Drawable icon = getResources().getDrawable(R.drawable.ic_white_focus);
        if (State == 0) {//未处理
            tvUndispose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
            tvDispose.setTextColor(getResources().getColor(R.color.white_60));
            tvDispose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvUndispose.setTextColor(getResources().getColor(R.color.white));
        } else {//已处理
            tvDispose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, icon);
            tvUndispose.setTextColor(getResources().getColor(R.color.white_60));
            tvUndispose.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvDispose.setTextColor(getResources().getColor(R.color.white));
        }
        clearList();
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a report is saved (111 with RESULT_OK), the screen switches to the unprocessed
        // tab, and setCurrentFocus already reloads page 1 there.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            State = 0;
            setCurrentFocus();
            clearList();
        }
    }
}
