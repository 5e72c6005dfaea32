/*
 * Lists the handling steps of one complaint. The ComplainInfoBean from the "bean" extra supplies
 * the Guid. loadData posts that Guid as form parameters to the "complaintflow" method and hands
 * the parsed RepairFlowBean to FlowResponseListener, built with this activity. Pulling is switched
 * off, so loads happen only at start-up and from the reload button, which also hides the no-data
 * panel.
 */
package com.selberen.esl.activity.community.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.RepairFlowAdapter;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * service flow
 */
public class ComplaintFlowActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;
    ListView mListView;
    ArrayList<RepairFlowInfoBean> mList = new ArrayList<>();
    RepairFlowAdapter mAdapter;
    PullToRefreshListView mPullRefreshListView;
    private Button bLoad;
    LinearLayout llNoData;

    /**
     * Set in init from the intent; loadData reads its Guid, so it must be non-null before any
     * load.
     */
    private ComplainInfoBean mBean;

    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        mBean = (ComplainInfoBean) getIntent().getSerializableExtra("bean");
        // With mode DISABLED the pull gestures do nothing; the labels and refresh listener below
        // take effect only if the mode is changed.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new FlowPullRefreshListener(this));
        // The adapter goes on the inner ListView returned by the pull-to-refresh wrapper.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new RepairFlowAdapter(context);
        mListView.setAdapter(mAdapter);
        // Runs last so the adapter is already attached before any reply can be delivered.
        loadData();
    }

    private void initView() {
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
    }

    private void loadData() {
        showLoading("加载中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "complaintflow");
        Map<String, Object> map = new HashMap<>();
        map.put("Guid", mBean.getGuid());
        // Parameters are sent through server.buildParams rather than as a JSON body; errors go to
        // FlowErrorListener.
        GsonRequest<RepairFlowBean> request = new GsonRequest<>(
                url,
                server.buildParams(map),
                RepairFlowBean.class,
                new FlowResponseListener(this),
                new FlowErrorListener(this)
        );
        reqQueue.addRequest(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_flow);
        // initView must run first because init uses ivBack, bLoad and the list view.
        initView();
        init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_load:
                showLoading("加载中...");
                // The panel is hidden before retrying; loadData shows the loading indicator again
                // itself.
                llNoData.setVisibility(View.GONE);
                loadData();
                break;
        }
    }
}
