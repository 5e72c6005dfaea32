/*
 * Shows a paged, pull-to-refresh list of shopping orders fetched from the shoppingorderlist
 * service. The first load waits until the view exists and the pager reports the page visible;
 * later loads come from a pull-down (restart at page 1), a pull-up (next page), the reload button,
 * or a 142 result from the detail screen. loadOrders posts the shared page object.
 * OrderListResponseListener then replaces that object, advances pageNumber, appends to orders and
 * sets loaded, while OrderListErrorListener shows the empty layout. The root view is inflated once
 * and reused whenever the view is created again.
 */
package com.selberen.esl.order;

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
import com.selberen.esl.activity.my.shopping.ShoppingOrderDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrderAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.shopping.OrderResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class OrderListFragment extends BaseFragment implements
        BaseListAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Inner ListView of refreshListView, set in initViews; the listeners switch its visibility
     * against emptyLayout.
     */
    ListView listView;

    PullToRefreshListView refreshListView;

    LinearLayout emptyLayout;
    private Button reloadButton;
    OrderAdapter orderAdapter;

    /**
     * Orders gathered across pages and given to the adapter, so a row position indexes straight
     * into this list.
     */
    ArrayList<OrderInfoBean> orders = new ArrayList<>();

    /**
     * Paging state sent as "Page": 20 rows to start with, then replaced by the server's page on
     * each success, with pageNumber written back into it.
     */
    PageBean page = new PageBean();

    /**
     * Set when the root view is first built; together with visibleToUser and loaded, it gates
     * loadIfReady.
     */
    private boolean viewCreated;

    /** Whether the pager shows this page now; the first load waits for it. */
    private boolean visibleToUser;

    /**
     * The pager can report visibility before onCreateView has run, so this only records the flag
     * and lets loadIfReady decide whether to load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        loadIfReady();
    }

    private Gson gson = new Gson();

    /**
     * Next page to request. reloadFirstPage resets it to 1 and each successful reply adds one;
     * after pages 1 and 2 have loaded it is 3.
     */
    int pageNumber = 1;
    /**
     * Set by the response listener after a successful load, so that later visibility changes do
     * not trigger another first load.
     */
    boolean loaded = false;

    private View rootView;

    private void bindViews(View rootView) {
        reloadButton = rootView.findViewById(R.id.reload_button);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        refreshListView = rootView.findViewById(R.id.load_more_list);
    }

    private void initViews() {
        // Starts the page object at pageNumber 1 with 20 rows, not yet the last page.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // 重新加载
        reloadButton.setOnClickListener(this);

        // 设置刷新模式
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置正在刷新文字
        refreshListView.getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        // 设置下拉刷新文字
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        // 设置释放刷新文字
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // 设置刷新监听器
        refreshListView.setOnRefreshListener(new OrderListRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        // 设置条目点击事件
        orderAdapter = new OrderAdapter(context);
        orderAdapter.setOnItemClickListener(this);
        listView.setAdapter(orderAdapter);
    }

    /**
     * Requests whatever page currently describes and does not clear orders. Called alone
     * (pull-up), it appends the next page; reloadFirstPage resets the state first. Gson turns the
     * PageBean into the body's "Page" object.
     */
    final void loadOrders() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "shoppingorderlist");
            Map<String, Object> params = new HashMap<>();
            params.put("Page", page);
            JSONObject requestData = new JSONObject(gson.toJson(params));
            LogUtil.debug(requestData.toString());
            GsonJsonRequest<OrderResultsBean> request = new GsonJsonRequest<>(url,
                    OrderResultsBean.class, requestData, new OrderListResponseListener(this),
                    new OrderListErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    /**
     * Loads only when the view is built, the page is visible and nothing has loaded yet. It is
     * called from both setUserVisibleHint and onCreateView because either of them may happen last.
     */
    public void loadIfReady() {
        if (viewCreated && visibleToUser && !loaded) {
            showLoading("加载中...");
            reloadFirstPage();
        }
    }

    /**
     * Resets to page 1 and empties orders before fetching; setting the adapter again makes the
     * list rebuild from the cleared data.
     */
    public void reloadFirstPage() {
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.orders.clear();
        listView.setAdapter(orderAdapter);
        loadOrders();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 141 is the request code that onItemClick uses to open the order detail; only a 142
        // result from that screen causes a full reload.
        if (requestCode == 141 && resultCode == 142) {
            showLoading("加载中...");
            reloadFirstPage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload_button) {
            showLoading("加载中...");
            reloadFirstPage();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view must first be detached from its old parent, since a view can have
        // only one parent. Binding, setup and the load check run only when the view is first
        // inflated.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_order_list, null);
            bindViews(rootView);
            initViews();
            viewCreated = true;
            loadIfReady();
        }
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, ShoppingOrderDetailActivity.class);
        // The clicked order goes to the detail screen; its result comes back through
        // onActivityResult with request code 141.
        intent.putExtra("bean", orders.get(position));
        startActivityForResult(intent, 141);
    }
}
