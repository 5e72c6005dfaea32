/*
 * Lists items for the park currently chosen in manager, in a list whose first row is a fixed
 * banner image. init sets up paging and the list, then rLoad resets to page 1, and loadData posts
 * the page and the park's Guid with the session key. Results and errors go to listener objects
 * that receive this activity. The list starts hidden, and the retry button on the no-data panel
 * hides that panel, shows loading and reloads.
 */
package com.selberen.esl.activity.home.party;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.PartyDjsqjjAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.djsqjj.PartyDjsqjjInfoBean;
import com.selberen.esl.bean.party.djsqjj.PartyDjsqjjResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class PartyDjsqjjActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivBack;

    private Button bLoad;
    LinearLayout llNoData;

    PullToRefreshListView mPullRefreshListView;
    ListView mListView;
    PartyDjsqjjAdapter mAdapter;
    ArrayList<PartyDjsqjjInfoBean> mList = new ArrayList<>();

    /**
     * Shared paging state. It starts at 20 rows, page 1, not last page, and rLoad sets its page
     * number back to 1 before each fresh load.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    int pageNumber = 1;

    /**
     * 初始化
     */
    private void init() {
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        ivBack.setOnClickListener(this);
        bLoad.setOnClickListener(this);

        // Pull gestures are disabled, so pulling never starts a refresh even though labels and a
        // refresh listener are set below.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PartyDjsqjjRefreshListener(this));

        mListView = mPullRefreshListView.getRefreshableView();
        // A wrap-content banner ImageView becomes the header row. It is added before setAdapter,
        // which older Android versions require for ListView headers.
        ImageView iv = new ImageView(this);
        iv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        iv.setImageResource(R.mipmap.nav_5);
        mListView.addHeaderView(iv);
        mAdapter = new PartyDjsqjjAdapter(context);
        mListView.setAdapter(mAdapter);
        // The list starts hidden while the first page loads behind the loading indicator.
        mListView.setVisibility(View.GONE);

        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.ivBack);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.plListView);

        bLoad = (Button) findViewById(R.id.bLoad);
        llNoData = (LinearLayout) findViewById(R.id.llNoData);
    }

    /**
     * 加载列表
     */
    final void loadData() {
        try {
            // The request is keyed by the session, and the body filters by the Guid of the park
            // held in manager.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "partydjsqjj");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", page);
            map.put("ParkID", manager.getParkBean().getGuid());

            JSONObject response = new JSONObject(gson.toJson(map));
            Logger.d((Object) response.toString());

            GsonJsonRequest<PartyDjsqjjResultsBean> request = new GsonJsonRequest<PartyDjsqjjResultsBean>(url, PartyDjsqjjResultsBean.class, response, new PartyDjsqjjListListener(this), new PartyDjsqjjErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivBack:
                finish();
                break;
            case R.id.bLoad:
                llNoData.setVisibility(View.GONE);
                showLoading("加载中...");
                rLoad();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_party_djsqjj);
        initView();
        init();
    }

    /**
     * Resets both page counters to 1 and empties mList before requesting the first page.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        loadData();
    }
}
