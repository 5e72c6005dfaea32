/*
 * Shows a paged list of system messages. initView sets up a list that can be pulled both ways and
 * calls refresh(), which resets to page one, clears the list and calls requestMessages().
 * requestMessages() posts the shared PageBean with a header through the request queue, and
 * MessageListDataListener appends the results and moves the page counter forward.
 * MessageListRefreshListener sends header pulls to refresh() and footer pulls straight to
 * requestMessages(). Tapping a row opens that message in SystemMessageDetailsActivity.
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
import com.orhanobut.logger.Logger;

public class MessageListFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    private Button reloadButton;

    ListView listView;
    PullToRefreshListView pullRefreshListView;
    LinearLayout llNoData;

    MessageListAdapter adapter;

    /**
     * Every page loaded since the last refresh(), in order; row positions index into this list.
     */
    List<MessageBean> messages = new ArrayList<>();
    /**
     * Sent as the Page parameter on each request; MessageListDataListener replaces it with the
     * server's copy.
     */
    PageBean page = new PageBean();

    private Gson gson = new Gson();

    /**
     * The next page to request, starting at 1; only a successful response increments it.
     */
    int pageNumber = 1;

    private String categoryId = "";

    /**
     * Must run before initView, which uses reloadButton and pullRefreshListView.
     */
    private void findViews(View view) {
        reloadButton = (Button) view.findViewById(R.id.reload_button);
        // 暂无数据
        llNoData = (LinearLayout) view.findViewById(R.id.ll_no_data);
        pullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.mPullRefreshListView);
    }

    private void initView() {

        categoryId = super.manager.getDictionaryGuid("ESL_YQTZ");

        // Pages of 20 rows, starting at page 1.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);

        // 重新加载点击事件
        reloadButton.setOnClickListener(this);

        // BOTH lets a header pull reload the list and a footer pull fetch the next page.
        pullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        pullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        pullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        pullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");


        pullRefreshListView.setOnRefreshListener(new MessageListRefreshListener(this));

        listView = pullRefreshListView.getRefreshableView();

        // The adapter must exist before refresh() below, which calls notifyDataSetChanged on it.
        adapter = new MessageListAdapter(super.context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        showLoading("加载中...");
        refresh();
    }

    /**
     * 网络请求
     */

    final void requestMessages() {
        try {
            //  根据用户是否登录，生成不同的URL
            String RequestKey = "00000000-0000-0000-0000-000000000000";
            if (super.manager.getSession() != null) {
                RequestKey = super.manager.getSession().getKey();
            }
            String url = super.server.buildServiceUrl(RequestKey, "sysmessage");

            // 请求参数 - 消息头部
            HeaderBean header = new HeaderBean();
            header.setLoginKey(RequestKey);
            header.setVersion(AppVersionUtil.getVersionCode(super.context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Page", page);
            params.put("Status", 1);
            params.put("Terminal", "<TERMINAL_ID>");
            params.put("Header", header);

            // Gson serializes the map, including the PageBean and HeaderBean, and the string is
            // parsed into the JSONObject the request sends.
            JSONObject jsonParams = new JSONObject(gson.toJson(params));

            Logger.d((Object) jsonParams.toString());

            GsonJsonRequest<MessageResultsBean> dataRequest = new GsonJsonRequest<>(url,
                    MessageResultsBean.class, jsonParams,
                    new MessageListDataListener(this), new MessageListErrorListener(this));

            super.reqQueue.addRequest(dataRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            listView.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }


    public void refresh() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        // Cleared and redrawn before the request, so old rows vanish at once and the first page is
        // appended to an empty list.
        messages.clear();
        adapter.notifyDataSetChanged();
        requestMessages();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 重新加载
            case R.id.reload_button:
                showLoading("加载中...");
                refresh();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        findViews(view);
        initView();
        return view;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(super.context, SystemMessageDetailsActivity.class);
        intent.putExtra("title", "系统消息");
        // position is used as an index into messages, the list last passed to the adapter.
        intent.putExtra("bean", messages.get(position));
        startActivity(intent);
    }

}
