/*
 * Shows a paged, pull-to-refresh list of news items from the newscorrelation service for the
 * current park, filtered by a type guid read from the ESL_YQXW_ALL dictionary entry. onCreate sets
 * guid and registers a park-change receiver. onCreateView binds views and calls refresh, which
 * resets to page 1 and calls loadNews, whose replies go to CorrelationNewsResponseListener and
 * CorrelationNewsErrorListener. Tapping the type filter fetches types through the Correlation org
 * listeners, and showTypeDialog draws chips from orgList. Tapping a row opens the detail screen;
 * on a 134 result that row's counters are raised in place instead of reloading the list. Fields
 * such as page, pageBean, newsList and orgList are package-visible, next to listener classes that
 * receive this fragment.
 */
package com.selberen.esl.fragment.news;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.news.NewsDetailsActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.NewsListAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.bean.news.NewsWrapResultsBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class CorrelationFragment extends BaseFragment implements View.OnClickListener, BaseListAdapter.OnItemClickListener {


    PullToRefreshListView refreshListView;
    LinearLayout emptyLayout;
    ListView listView;
    private Button reloadButton;
    private TextView typeFilterView;
    TextView countView;
    /**
     * Rows shown in the list; onItemClick and onActivityResult both index into it by row position.
     */
    List<NewsBean> newsList;
    List<OrgBean> orgList = new ArrayList<>();
    NewsListAdapter newsAdapter;
    int page = 1;
    /**
     * Index of the last tapped row, which onActivityResult uses to update that row's counters; it
     * starts at 1 until a row is tapped.
     */
    private int selectedPosition = 1;
    /**
     * Sent as the Page field of each list request; setupListView and refresh set its page number
     * from page.
     */
    PageBean pageBean = new PageBean();
    private Gson gson = new Gson();
    /**
     * Sent as the Guid field of the list request; onCreate fills it from the ESL_YQXW_ALL
     * dictionary value.
     */
    String guid = "";
    private ParkChangeReceiver parkChangeReceiver;//小区切换广播
    /**
     * Index into orgList of the chip drawn disabled in the type dialog.
     */
    int selectedType = 0;//当前选中的类型
    Dialog dialog;
    private AlertDialog.Builder dialogBuilder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.par_fragment_neighbor_news, container, false);
        bindViews(view);
        setupListView();
        return view;
    }

    private void bindViews(View view) {
        reloadButton = (Button) view.findViewById(R.id.reloadButton);
        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
        typeFilterView = (TextView) view.findViewById(R.id.typeFilterView);
        countView = (TextView) view.findViewById(R.id.countView);
        refreshListView = (PullToRefreshListView) view
                .findViewById(R.id.refreshListView);
    }

    private void setupListView() {

        // Twenty rows per page; page is still 1 at this point.
        pageBean.setRows(20);
        pageBean.setPageNumber(page);
        pageBean.setLastPage(false);
        reloadButton.setOnClickListener(this);

        typeFilterView.setOnClickListener(this);

        // BOTH makes header and footer pulls fire the listener below, which chooses between a
        // restart and a next-page load.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");// 正在刷新标签
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");// 下拉刷新标签
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");// 释放刷新标签

        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Same three-way dispatch as ActivityFragmentRefreshListener: reload from page 1,
                // fetch the next page, or only call onRefreshComplete().
                if (refreshView.isHeaderShown()) {// 顶部下拉刷新
                    refresh();
                } else if (refreshView.isFooterShown()) {// 底部上拉加载
                    loadNews();
                } else {
                    refreshListView.onRefreshComplete();
                }
            }
        });
        listView = refreshListView.getRefreshableView();
        newsList = new ArrayList<>();
        // Item clicks on the adapter's rows come back to onItemClick with the row index.
        newsAdapter = new NewsListAdapter(context);
        newsAdapter.setOnItemClickListener(this);
        listView.setAdapter(newsAdapter);

        // The first load starts while the view is being built; refresh clears the list before
        // calling loadNews.
        showLoading("加载中...");
        refresh();
    }


    /**
     * Posts one page request built from the current pageBean, the park guid and guid;
     * CorrelationNewsResponseListener and CorrelationNewsErrorListener receive the outcome.
     */
    final void loadNews() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "newscorrelation");
            Map<String, Object> request = new HashMap<String, Object>();
            request.put("Page", pageBean);
            request.put("ParkGuid", manager.getParkBean().getGuid());
            request.put("Guid", guid);
            // The map, PageBean included, is turned into a JSON string by Gson and parsed into the
            // JSONObject body the request takes.
            JSONObject query = new JSONObject(gson.toJson(request));
            LogUtil.log(query.toString());

            GsonJsonRequest<NewsWrapResultsBean> gsonJsonRequest = new GsonJsonRequest<>(url, NewsWrapResultsBean.class,
                    query, new CorrelationNewsResponseListener(this), new CorrelationNewsErrorListener(this));
            reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            refreshListView.onRefreshComplete();
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the type list keyed by the ESL_YQXW_ALL dictionary value; the loading shown here is
     * left for the Correlation org listeners to hide.
     */
    private void loadOrgTypes() {

        showLoading("加载中...");
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("Guid", manager.getDictionaryValue("ESL_YQXW_ALL"));
        // Sent as form parameters from server.buildParams, while loadNews sends a JSON body.
        GsonRequest<OrgResultsBean> gsonRequest = new GsonRequest<>(url, server.buildParams(request),
                OrgResultsBean.class, new CorrelationOrgResponseListener(this), new CorrelationOrgErrorListener(this));
        reqQueue.addRequest(gsonRequest);


    }


    /**
     * Builds a new dialog each time, with one chip per orgList entry in list order, and keeps it
     * in the dialog field.
     */
    final void showTypeDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_yqhd_type, null);
        dialog = new Dialog(getActivity(), R.style.MyDialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setContentView(view);
        FlowLayout layout = (FlowLayout) view.findViewById(R.id.list);
        for (int i = 0; i < orgList.size(); i++) {
            addTypeChip(i, layout);
        }

        // Dismissal is routed to CorrelationDismissListener.
        dialog.setOnDismissListener(new CorrelationDismissListener(this));
        dialog.show();
    }

    private void addTypeChip(final int position, FlowLayout layout) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.par_view_type_chip, null);
        TextView textView = (TextView) linearLayout.findViewById(R.id.chip);
        textView.setText(orgList.get(position).getText());
        // The chip at selectedType is disabled and gets no click listener; with selectedType 0,
        // only chips 1 onward can be tapped.
        if (selectedType != position) {
            textView.setEnabled(true);
            textView.setOnClickListener(new CorrelationTypeClickListener(this, position));
        } else {
            textView.setEnabled(false);
        }

        layout.addView(linearLayout);
        layout.requestLayout();
    }


    @Override
    public void onClick(View v) {
        // The reload button shows loading before refresh, while the type filter shows it inside
        // loadOrgTypes.
        switch (v.getId()) {
            case R.id.reloadButton:
                showLoading("加载中...");
                refresh();
                break;
            case R.id.typeFilterView:
                loadOrgTypes();
                break;
        }

    }

    @Override
    public void onItemClick(View parentView, int selectItem) {
        // Unlike ActivityFragment, this opens details with no park or guest check and passes only
        // the item's guid string.
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("guid", newsList.get(selectItem).getGuid());
        // Stored before the activity starts, so the result is applied to the same row.
        selectedPosition = selectItem;
        intent.putExtras(bundle);
        // Request code 133 is matched in onActivityResult.
        startActivityForResult(intent, 133);
    }

    /**
     * Restarts from page 1; the list is cleared and the adapter notified before the request, so
     * old rows vanish even if the load fails.
     */
    public void refresh() {
        page = 1;
        pageBean.setPageNumber(page);
        newsList.clear();
        newsAdapter.notifyDataSetChanged();
        loadNews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView in the fragment lifecycle, so guid is set before setupListView
        // starts the first load.
        guid = manager.getDictionaryValue("ESL_YQXW_ALL");
        //注册小区切换广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        // Registered here and unregistered in onDestroy, which ties the receiver to the fragment's
        // lifetime.
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, filter);
        dialogBuilder = new AlertDialog.Builder(context);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row is updated in place instead of reloading: its browse count always rises by one,
        // and its review count also rises when the type extra is "reply". For example, browse 10
        // and review 2 become 11 and 3 after a reply.
        if (requestCode == 133 && resultCode == 134) {

            // A null type extra skips the review check but still counts the browse.
            if (data.getStringExtra("type") != null) {
                if (data.getStringExtra("type").equals("reply")) {// 回复
                    newsList.get(selectedPosition).setReviewCount(newsList.get(selectedPosition).getReviewCount() + 1);
                }
            }
            newsList.get(selectedPosition).setBrowseCount(newsList.get(selectedPosition).getBrowseCount() + 1);
            // One notify covers both counter changes.
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Unregister failures are caught and logged, so super.onDestroy still runs.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("小区切换广播关闭异常");
        }
        super.onDestroy();
    }

    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A park-change broadcast reloads from page 1, so the next request carries whatever
            // park guid the manager then returns.
            refresh();
        }
    }
}
