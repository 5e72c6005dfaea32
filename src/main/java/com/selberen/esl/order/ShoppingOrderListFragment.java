/*
 * Lists shopping orders fetched page by page from the shoppingorderlist service in a
 * pull-to-refresh list. The first load waits until onCreateView has built the views and the pager
 * has reported the page visible. lazyLoad checks both conditions plus the loading flag, so either
 * call order ends in one load. Each reload resets the shared PageBean to page one, clears orders
 * and posts the page as JSON. The PaidOrder response, error and refresh listener classes receive
 * this fragment and handle results and pulls. Tapping a row opens its detail screen, and a 142
 * result from there or the refresh button reloads from page one.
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
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.shopping.OrderInfoBean;
import com.selberen.esl.bean.shopping.OrderResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ShoppingOrderListFragment extends BaseFragment
        implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    OrderAdapter orderAdapter;
    PullToRefreshListView refreshListView;
    ListView listView;

    /**
     * Orders behind the rows: the position in onItemClick indexes into this list, and reloadOrders
     * empties it before each first-page request.
     */
    ArrayList<OrderInfoBean> orders = new ArrayList<>();

    /**
     * Request body, sent under the key Page; setupListView sets it to twenty rows starting at page
     * one.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    private boolean isPrepared;

    /** Whether the pager shows this page now; the first load waits for it. */
    private boolean isVisibleToUser;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        lazyLoad();
    }

    private Button refreshButton;
    private View rootView;

    LinearLayout emptyLayout;

    /**
     * Written into page as 1 whenever a reload starts.
     */
    int pageNumber = 1;

    /**
     * Set by lazyLoad and cleared in the request's catch block; while it is true, visibility
     * changes start no new load.
     */
    boolean loading = false;

    public void lazyLoad() {
        if (isPrepared && isVisibleToUser && !loading) {
            loading = true;
            showLoading("加载中...");
            reloadOrders();
        }
    }

    public void reloadOrders() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        orders.clear();
        orderAdapter.notifyDataSetChanged();
        requestOrderList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reuse the view inflated earlier, detaching it from its old parent
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            // A view can have only one parent, so adding the cached view to the new container
            // would throw unless it is detached first.
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // Inflated without a parent so the same view can be kept in rootView and returned
            // again on later calls.
            rootView = inflater.inflate(R.layout.shopping_orderlist_fragment, null);
            findViews(rootView);
            setupListView();
            // isPrepared is set before lazyLoad so that a setUserVisibleHint(true) that arrived
            // before the view existed, and was ignored then, still leads to a load here.
            isPrepared = true;
            lazyLoad();
        }

        return rootView;
    }

    private void findViews(View rootView) {
        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_empty);
        refreshListView = (PullToRefreshListView) rootView.findViewById(R.id.recycler_view);
    }

    private void setupListView() {
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        refreshButton.setOnClickListener(this);
        // 设置PullRefreshListView上提加载时的加载提示
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        refreshListView.setOnRefreshListener(new PaidOrderRefreshListener(this));

        listView = refreshListView.getRefreshableView();

        orderAdapter = new OrderAdapter(context);
        orderAdapter.setOnItemClickListener(this);
        listView.setAdapter(orderAdapter);
    }

    final void requestOrderList() {
        try {
            // Any exception while building the URL or the body lands in the catch below instead of
            // reaching the caller.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "shoppingorderlist");

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Page", page);
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            LogUtil.log((Object) jsonObject.toString());
            GsonJsonRequest<OrderResultsBean> mRequest = new GsonJsonRequest<OrderResultsBean>(url,
                    OrderResultsBean.class, jsonObject, new PaidOrderResponseListener(this),
                    new PaidOrderErrorListener(this));
            reqQueue.addRequest(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing loading lets a later lazyLoad retry, and onRefreshComplete closes any pull
            // indicator that started this request.
            loading = false;
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, ShoppingOrderDetailActivity.class);
        intent.putExtra("bean", orders.get(position));
        // 141 is the request code that onActivityResult checks for.
        startActivityForResult(intent, 141);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list unchanged.
        if (requestCode == 141
                && resultCode == 142) {
            showLoading("加载中...");
            reloadOrders();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refresh) {
            showLoading("加载中...");
            reloadOrders();
        }
    }

}
