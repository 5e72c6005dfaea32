/*
 * Shows the signed-in user's followed parks from the myattentionparklist service in a
 * pull-to-refresh list, twenty rows per page. refresh restarts at page one and clears the rows,
 * then loadData posts the page state and user id; ParkAttentionResponseListener appends results
 * and advances pageIndex, while ParkAttentionErrorListener shows the empty layout. Those listeners
 * read and write adapter, attentions, page and pageIndex directly. bindViews must run before
 * initViews, which uses the views it finds.
 */
package com.selberen.esl.attention;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.my.attention.MyAttentionDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.AttentionAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.attention.AttentionInfoBean;
import com.selberen.esl.bean.attention.AttentionResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ParkAttentionFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    AttentionAdapter adapter;
    ListView listView;
    PullToRefreshListView refreshListView;
    private Gson gson = new Gson();
    LinearLayout emptyLayout;
    private Button reloadButton;
    /**
     * Rows collected across pages; item click positions index into it.
     */
    ArrayList<AttentionInfoBean> attentions = new ArrayList();
    /**
     * Paging state sent with each request; replaced by the server's page object on success.
     */
    PageBean page = new PageBean();
    /**
     * Next page to request, starting at 1; refresh resets it and each successful response adds
     * one.
     */
    int pageIndex = 1;

    private void bindViews(View view) {
        this.reloadButton = (Button) view.findViewById(R.id.btn_reload);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.ll_no_data);
        this.refreshListView = (PullToRefreshListView) view.findViewById(R.id.refresh_list_view);
    }

    private void initViews() {
        this.page.setRows(20);
        this.page.setPageNumber(this.pageIndex);
        this.page.setLastPage(false);
        this.reloadButton.setOnClickListener(this);
        // BOTH lets a top pull reload and a bottom pull load the next page, as
        // ParkAttentionRefreshListener dispatches them.
        this.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.refreshListView.setOnRefreshListener(new ParkAttentionRefreshListener(this));
        this.listView = this.refreshListView.getRefreshableView();
        this.adapter = new AttentionAdapter(this.context);
        this.adapter.setOnItemClickListener(this);
        this.listView.setAdapter(this.adapter);
    }

    // Requests the current page of followed parks for the signed-in user.
    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionparklist");
            Map<String, Object> params = new HashMap();
            params.put("Page", this.page);
            params.put("UserInfoID", manager.getSession().getGuid());
            // Passing the map through Gson and back yields a JSONObject whose Page entry is a
            // nested object of page fields.
            JSONObject jsonObject = new JSONObject(this.gson.toJson(params));
            Logger.d((Object) jsonObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest(url, AttentionResultsBean.class, jsonObject, new ParkAttentionResponseListener(this), new ParkAttentionErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    public void refresh() {
        // Clearing is required because the response listener appends to attentions rather than
        // replacing it.
        this.pageIndex = 1;
        this.page.setPageNumber(this.pageIndex);
        this.attentions.clear();
        this.adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_reload) {
            showLoading("加载中...");
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_park_attention, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        Intent intent = new Intent(this.context, MyAttentionDetailActivity.class);
        // The bean at that position is handed to the detail activity under the bean extra.
        intent.putExtra("bean", this.attentions.get(position));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returning from the detail screen, so the list reloads
        // from page one each time.
        showLoading("加载中...");
        refresh();
    }
}
