/*
 * Shows one complaint passed in the starting intent: the header fields come straight from the
 * ComplainInfoBean. Two requests keyed by its Guid then fetch the handling flow (quickrepairflow,
 * shown through a RepairFlowAdapter list) and the complaint's images (complaintdetails). Both
 * requests are sent together from init, each with its own response and error listeners. The
 * pull-to-refresh list is used with refreshing turned off.
 */
package com.selberen.esl.activity.community.complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.RepairFlowAdapter;
import com.selberen.esl.bean.complain.ComplainImgResultsBean;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.quickrepair.RepairFlowBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 社区投诉
 */
public class ComplaintDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;

    // 控件
    // 头部
    private TextView tvName, tvTitle, tvPark, tvType, tvTime, tvContent;
    LinearLayout llImg;
    NoScrollGridView gvPhoto;
    /**
     * Complaint read from the "bean" extra; its Guid keys both requests, so it must be set before
     * loadData and loadImage run.
     */
    private ComplainInfoBean mBean;// 传过来的

    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    RepairFlowAdapter mAdapter;
    ArrayList<RepairFlowInfoBean> mList = new ArrayList<RepairFlowInfoBean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_mine_complain_detail);
        initView();
        init();

    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.base_title_return_iv);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPark = (TextView) findViewById(R.id.tv_park);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvContent = (TextView) findViewById(R.id.tv_content);
        llImg = (LinearLayout) findViewById(R.id.ll4);
        gvPhoto = (NoScrollGridView) findViewById(R.id.gv_photos);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pulllist);
    }

    /**
     * The starting intent must carry a ComplainInfoBean under "bean"; the header is filled from it
     * before any network call is made.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        mBean = (ComplainInfoBean) getIntent().getSerializableExtra("bean");
        // 头部
        tvName.setText(mBean.getCreateUserInfoName());
        tvTitle.setText(mBean.getTitle());
        tvPark.setText(mBean.getParkName());
        tvType.setText(mBean.getCategoryName());
        tvTime.setText(mBean.getCreateTime());
        tvContent.setText(mBean.getContents());

        // 底部
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // 设置下拉时显示的内容__刷新时显示的文字
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        // 设置下拉时显示的内容__默认显示的文字
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        // 设置下拉时显示的内容__释放刷新时显示的文字
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // The mode is DISABLED, so the refresh labels and DetailPullRefreshListener only come into
        // play if a refresh mode is enabled later.
        mPullRefreshListView.setOnRefreshListener(new DetailPullRefreshListener(this));// 监听器

        // The inner ListView is the one that holds the adapter; flow entries are shown through
        // RepairFlowAdapter.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new RepairFlowAdapter(context);
        mListView.setAdapter(mAdapter);

        // Both requests go out at once and each calls showLoading; their listeners handle the two
        // results separately.
        loadData();
        loadImage();

    }

    /**
     * 获取流程
     */
    private void loadData() {
        // Sends the complaint Guid as a form parameter to quickrepairflow and parses the reply as
        // RepairFlowBean.
        showLoading("加载中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "quickrepairflow");

        // 参数
        Map<String, String> map = new HashMap<>();
        map.put("Guid", mBean.getGuid());
        GsonRequest<RepairFlowBean> request = new GsonRequest<>(url, map, RepairFlowBean.class,
                new DetailResponseListener(this), new DetailErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * 获取投诉图片
     */
    private void loadImage() {
        // Sends the same Guid to complaintdetails and parses the reply as ComplainImgResultsBean,
        // using a separate pair of image listeners.
        showLoading("加载中...");
        String url = server.buildServiceUrl(manager.getSession().getKey(), "complaintdetails");

        // 参数
        Map<String, String> map = new HashMap<>();
        map.put("Guid", mBean.getGuid());

        // 获取结果

        GsonRequest<ComplainImgResultsBean> request = new GsonRequest<>(
                url, map,
                ComplainImgResultsBean.class, new DetailImageResponseListener(this),
                new DetailImageErrorListener(this));
        reqQueue.addRequest(request);
    }

    /**
     * 控件点击
     */
    @Override
    public void onClick(View v) {
        // Only the back arrow is wired to this listener, so this is the only case handled here.
        switch (v.getId()) {
        // 返回
            case R.id.base_title_return_iv:
                finish();
                break;
        }
    }

    ImageAdapter2 adapter;

}
