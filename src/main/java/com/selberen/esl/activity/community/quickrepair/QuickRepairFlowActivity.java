/*
 * Lists the workflow records of the repair request that arrives as the "bean" intent extra. init
 * wires the back and reload buttons, sets up the list and calls loadData. loadData posts the
 * bean's Guid to "quickrepairflow", and RepairFlowListener receives the result. The reload button
 * hides the no-data panel and requests the list again.
 */
package com.selberen.esl.activity.community.quickrepair;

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
import com.selberen.esl.bean.quickrepair.RepairFlowBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuickRepairFlowActivity extends BaseActivity implements
        View.OnClickListener {

    RepairFlowAdapter mAdapter;
    ArrayList<RepairFlowInfoBean> mList = new ArrayList<RepairFlowInfoBean>();
    ListView mListView;
    PullToRefreshListView mPullRefreshListView;

    private RepairInfoBean mBean;

    LinearLayout llNoData;
    private ImageView ivBack;
    private Button bLoad;

    /**
     * Requires initView to have run, and requires a RepairInfoBean under "bean", because loadData
     * reads its Guid.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        mBean = (RepairInfoBean) this.getIntent().getSerializableExtra("bean");

        // Gestures are off, so RepairFlowRefreshListener only runs if the mode is changed later.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);

        // 设置下拉刷新提示语
        mPullRefreshListView.getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel(
                "准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy()
                .setReleaseLabel("释放开始刷新");

        mPullRefreshListView.setOnRefreshListener(new RepairFlowRefreshListener
                (this));

        mListView = mPullRefreshListView.getRefreshableView();

        mAdapter = new RepairFlowAdapter(context);

        // The list has no header, unlike the detail screen, which reuses RepairFlowAdapter.
        mListView.setAdapter(mAdapter);

        loadData();

    }

    private void initView() {
        bLoad = (Button) this.findViewById(R.id.b_load);
        llNoData = (LinearLayout) this.findViewById(R.id.ll_no_data);
        ivBack = (ImageView) this.findViewById(R.id.iv_back);
        mPullRefreshListView = (PullToRefreshListView) this
                .findViewById(R.id.reservation_list);

    }

    /**
     * Shows the loading indicator, then queues the flow request keyed by the request's Guid.
     */
    private void loadData() {
        showLoading("加载中...");

        String url = server.buildServiceUrl(manager.getSession()
                .getKey(), "quickrepairflow");

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("Guid", mBean.getGuid());

        GsonRequest<RepairFlowBean> gsonRequest = new GsonRequest<RepairFlowBean>(
                url, server.buildParams(params), RepairFlowBean.class,
                new RepairFlowListener(this), new RepairFlowErrorListener(this));

        reqQueue.addRequest(gsonRequest);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.b_load:
                // loadData calls showLoading again, so a reload shows the loading indicator twice.
                showLoading("加载中...");
                // Hides the empty-state panel before the new request, so it only comes back if the
                // response handling shows it again.
                llNoData.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_flow);
        initView();// 初始化id
        init();
    }

}
