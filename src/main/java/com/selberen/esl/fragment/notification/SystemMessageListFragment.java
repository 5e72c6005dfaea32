/*
 * Shows a paged list of system messages with pull-to-refresh. initViews sets up page one of 20
 * rows and starts the first load; refreshList returns to page one and clears the list, while
 * loadSystemMessages posts the current page as JSON through Volley. NoticePageResponseListener
 * appends each page's results and advances currentPage, NoticePageErrorListener shows the no-data
 * panel, and SystemMessageRefreshListener routes pull gestures; all three use the package-private
 * fields directly. Tapping an item opens its details with request code 161, and a result of 162
 * reloads the list.
 */
package com.selberen.esl.fragment.notification;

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
import com.selberen.esl.activity.home.message.SystemMessageDetailsActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.MessageListAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.message.MessageBean;
import com.selberen.esl.bean.message.MessageResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SystemMessageListFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    private Button btnReload;
    /**
     * These fields are package-private so the response, error and refresh listeners in this
     * package can update them.
     */
    LinearLayout llNoData;
    PullToRefreshListView pullRefreshListView;
    ListView listView;
    MessageListAdapter adapter;
    /**
     * Accumulates every loaded page; the adapter is given this same list, and refreshList empties
     * it.
     */
    List<MessageBean> messages = new ArrayList<>();
    /**
     * Paging sent as the Page parameter; a successful response replaces it with the server's page
     * object and then sets that object's page number to currentPage.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    /**
     * One-based number of the page to request next, e.g. 1 before the first load and 2 after it
     * succeeds.
     */
    int currentPage = 1;

    private String msgCateId = "";

    //region findViews
    private void findViews(View rootView) {
        btnReload = rootView.findViewById(R.id.btn_reload);
        llNoData = rootView.findViewById(R.id.ll_noData);
        pullRefreshListView = rootView.findViewById(R.id.pull_refresh_list);
    }
    //endregion

    //region initViews
    private void initViews() {
        msgCateId = manager.getDictionaryValue("ESL_YQTZ");
        page.setRows(20);
        page.setPageNumber(currentPage);
        page.setLastPage(false);

        btnReload.setOnClickListener(this);

        // BOTH enables pull-down and pull-up, which SystemMessageRefreshListener maps to reload and next page.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        pullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        pullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        pullRefreshListView.setOnRefreshListener(new SystemMessageRefreshListener(this));

        // The adapter goes on the inner ListView that PullToRefreshListView wraps, not on the
        // wrapper itself.
        listView = pullRefreshListView.getRefreshableView();
        adapter = new MessageListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // The loading indicator is shown before the request; the response and error listeners hide
        // it.
        showLoading("加载中...");
        refreshList();
    }
    //endregion

    //region loadSystemMessages
    final void loadSystemMessages() {
        try {
            // With a session, its key goes both into the service URL and into the header's login
            // key; without one, the same literal is used in both places.
            String url = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "sysmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000");
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Page", page);
            params.put("Status", 2);
            params.put("Terminal", "TERMINAL_ID_PLACEHOLDER");
            params.put("Header", headerBean);
            // Gson turns the map, including the PageBean and HeaderBean values, into a JSON
            // string, which JSONObject parses back as the request body; a parse failure lands in
            // the catch block.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            GsonJsonRequest<MessageResultsBean> request = new GsonJsonRequest<>(
                    url,
                    MessageResultsBean.class,
                    jsonObject,
                    new NoticePageResponseListener(this),
                    new NoticePageErrorListener(this)
            );
            // The request is queued, not awaited; Volley later calls NoticePageResponseListener or
            // NoticePageErrorListener.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            // Building the request failed, so neither listener runs. onRefreshComplete() is not called on this
            // path.
            e.printStackTrace();
            hideLoading();
            listView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region refreshList
    public void refreshList() {
        // Paging and the list are reset before fetching, so the response listener's addAll starts
        // again from page one; notifyDataSetChanged clears the visible rows while the request is
        // in flight.
        currentPage = 1;
        page.setPageNumber(currentPage);
        messages.clear();
        adapter.notifyDataSetChanged();
        loadSystemMessages();
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 161 is the request code onItemClick passes to startActivityForResult; only result code
        // 162 from that activity triggers a reload.
        if (requestCode == 161 && resultCode == 162) {
            refreshList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reload:
                // btn_reload is the only view registered with this listener; other ids fall
                // through the switch.
                showLoading("加载中...");
                refreshList();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_system_message_layout, container, false);
        // findViews must run before initViews, which uses the views it looks up.
        findViews(rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, SystemMessageDetailsActivity.class);
        intent.putExtra("title", "系统消息");
        // position indexes messages, the same list handed to the adapter, so the bean passed
        // matches the tapped row.
        intent.putExtra("bean", messages.get(position));
        startActivityForResult(intent, 161);
    }

}
