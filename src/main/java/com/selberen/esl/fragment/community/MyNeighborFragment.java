/*
 * Shows a paged, pull-to-refresh list of users for the current park and lets the user open a
 * user's details or follow them. initViews registers a local park-change receiver, sets paging to
 * 20 rows from page one and calls refresh, which clears the rows and calls loadUsers. loadUsers
 * posts the page and park guid as JSON. MyNeighborUserListener appends the results and advances
 * pageNumber, so each footer pull fetches the next page. Guests who try to follow get alertDialog
 * instead of a request, and the receiver is unregistered in onDestroy.
 */
package com.selberen.esl.fragment.community;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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
import com.selberen.esl.activity.community.neighbor.MyNeighborDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.UserListAdapter2;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.attention.UserInfoBean;
import com.selberen.esl.bean.attention.UserResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class MyNeighborFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener, BaseListAdapter.OnViewClickListener {

    /**
     * Rows behind userAdapter, in load order; click positions index into it, and refresh empties
     * it.
     */
    ArrayList<UserInfoBean> userInfos = new ArrayList<>();

    /**
     * Paging sent with each user request; after each successful load it is replaced by the
     * server's page object.
     */
    PageBean page = new PageBean();

    private Gson gson = new Gson();

    UserListAdapter2 userAdapter;

    PullToRefreshListView refreshListView;

    ListView listView;

    /**
     * Number of the next page to request. refresh resets it to 1 and each successful load adds
     * one, so after pages 1 and 2 it is 3.
     */
    int pageNumber = 1;

    /**
     * Shown instead of the list when a load fails or when nothing has loaded.
     */
    LinearLayout emptyLayout;

    private Button reloadButton;

    /**
     * Held so that the same instance can be unregistered when the view is rebuilt or the fragment
     * is destroyed.
     */
    private ParkChangeReceiver parkChangeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_neighbor, container, false);

        findViews(view);

        // Must follow findViews, since it uses reloadButton and refreshListView.
        initViews();

        return view;
    }

    private void findViews(View view) {
        reloadButton = (Button) view.findViewById(R.id.btn_refresh);
        emptyLayout = (LinearLayout) view.findViewById(R.id.layout_empty);
        refreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_attention);
    }

    /**
     * A receiver left from an earlier view is unregistered here before a new one is registered.
     * The last one is unregistered in onDestroy.
     */
    private void initViews() {
        //注册小区切换广播
        if (parkChangeReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
        }
        IntentFilter parkChangeIntentFilter = new IntentFilter();
        parkChangeIntentFilter.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, parkChangeIntentFilter);
        reloadButton.setOnClickListener(this);
        // Every request asks for 20 rows starting at pageNumber.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // BOTH allows a header pull, which restarts at page one, and a footer pull, which loads
        // the next page.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new MyNeighborRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        userAdapter = new UserListAdapter2(context);
        userAdapter.setOnItemClickListener((BaseListAdapter.OnItemClickListener) this);
        userAdapter.setOnViewClickListener((BaseListAdapter.OnViewClickListener) this);
        listView.setAdapter(userAdapter);
        // The first response listener to run hides this indicator.
        showLoading("加载中...");
        refresh();
    }

    final void loadUsers() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "searchuser");
            Map<String, Object> params = new HashMap<>();
            // The whole PageBean goes in, so Gson writes it as a nested object.
            params.put("Page", page);
            params.put("Guid", manager.getParkBean().getGuid());
            // Gson produces JSON text from the map, and it is parsed back into the JSONObject body
            // that GsonJsonRequest takes.
            JSONObject json = new JSONObject(gson.toJson(params));
            LogUtil.debug((Object) json.toString());
            GsonJsonRequest<UserResultsBean> request = new GsonJsonRequest<UserResultsBean>(url, UserResultsBean.class, json,
                    new MyNeighborUserListener(this),
                    new MyNeighborErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // Ends the pull and shows a toast (which also hides the loading dialog); no request is
            // queued.
            e.printStackTrace();
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    /**
     * Resets the counter in both pageNumber and page, then empties and redraws the list so old
     * rows vanish before the new load arrives.
     */
    public void refresh() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        userInfos.clear();
        userAdapter.notifyDataSetChanged();
        loadUsers();
    }

    @Override
    public void onClick(View v) {
        // Only the empty layout's reload button is routed here; other ids are ignored.
        if (v.getId() == R.id.btn_refresh) {
            showLoading("加载中...");
            refresh();
        }
    }

    /**
     * 关注用户
     */
    private void followUser(int position) {
        Map<String, String> params = new HashMap<String, String>();
        // Unlike loadUsers, the URL carries the session key and the body is form parameters from
        // buildParams rather than JSON.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "myattentionadd");
        // position must index userInfos; the follower is the session user and the followee is that
        // row's user.
        params.put("SubUserInfoID", userInfos.get(position).getGuid());
        params.put("UserInfoID", manager.getSession().getGuid());
        GsonRequest<UserResultsBean> request = new GsonRequest<UserResultsBean>(url, server.buildParams(params), UserResultsBean.class,
                new FollowResponseListener(this), new FollowErrorListener(this));
        reqQueue.addRequest(request);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, MyNeighborDetailActivity.class);
        // The whole row bean is passed to the detail screen under the "bean" key.
        intent.putExtra("bean", userInfos.get(position));
        startActivity(intent);
    }

    @Override
    public void onClick(View view, int position) {
        // Guests are only shown alertDialog and no follow request is sent.
        if (manager.isGuest()) {
            alertDialog();
        } else {
            followUser(position);
        }
    }

    @Override
    public void onDestroy() {
        // An unregister failure is logged and still lets super.onDestroy run.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debug((Object) "小区切换广播关闭异常");
        }
        super.onDestroy();
    }

    /**
     * Receives the local "com.selberen.esl.sys.parkChange" action registered in initViews, and
     * reloads the list from page one for the new park.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the reload button, this path shows no loading indicator.
            MyNeighborFragment.this.refresh();
        }
    }
}
