/*
 * Shows one page at a time of second-level messages, 10 rows per page, in a pull-to-refresh list.
 * The "Terminal" intent extra picks the mode: when it is empty the screen requests
 * "messagesecondall" for one category pair from the extras, otherwise it requests
 * "messagesecondsystem" for that terminal. initView reads the extras and sets up the list and
 * adapter, and onResume resets page to 1 and calls getList. The adapter and this activity share
 * the same list instance.
 */
package com.selberen.esl.activity.home.message;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.MessageSecondListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.message.MessageSecondBean;
import com.selberen.esl.bean.message.MessageSecondResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class MessageSecondListActivity extends BaseActivity {

    MessageSecondListAdapter adapter;
    @BindView(R.id.listView)
    PullToRefreshListView mPullRefreshListView;

    Context context;

    List<MessageSecondBean> list = new ArrayList<>();
    private ListView listView;
    /**
     * One-based page number sent with each request; package-private, so other classes in this
     * package can change it before calling getList.
     */
    int page = 1;
    private String Terminal;
    private String MsgCateId;
    private String MsgItemId;

    private void initView() {
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setTranslucentStatus(activity);
        this.showBack();
        this.setTitle(getIntent().getStringExtra("title"));
        Terminal = getIntent().getStringExtra("Terminal");
        // Category mode reads both IDs from the extras; in terminal mode MsgCateId stays null and
        // MsgItemId gets a fixed value.
        if (StringUtils.isEmpty(Terminal)){
            MsgCateId = getIntent().getStringExtra("MsgCateId");
            MsgItemId = getIntent().getStringExtra("MsgItemId");
        }else {
            MsgItemId = "00000000-0000-0000-0000-000000000000";
        }

        // BOTH enables pull-down from the top and pull-up from the bottom, and both go to the same
        // refresh listener.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        mPullRefreshListView.setOnRefreshListener(new MessageSecondRefreshListener(this));
        listView = mPullRefreshListView.getRefreshableView();

        // The adapter is given the same list object and MsgItemId, so it reads the rows held in
        // list and the item ID the requests use.
        adapter = new MessageSecondListAdapter(context, list, MsgItemId);
        listView.setAdapter(adapter);
    }

    /**
     * Unlike loadData in MessageActivity, this shows the loading indicator on each call, including
     * refreshes. Package-private so other classes in this package can request another page.
     */
    final void getList() {
        showLoading();
        try {
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            PageBean pageBean = new PageBean();
            pageBean.setPageNumber(page);
            // Fixed page size of 10 rows.
            pageBean.setRows(10);
            params.put("Page", pageBean);

            String url;
            // Same empty check as initView, so the endpoint and body always agree with the mode
            // the adapter was built for. Only category mode sends BodyType and the two category
            // IDs; terminal mode sends only Terminal.
            if (StringUtils.isEmpty(Terminal)){
                url = server.buildServiceUrl(manager.getSession().getKey(), "messagesecondall");
                params.put("BodyType", 1);
                params.put("PCategoryID", MsgCateId);
                params.put("CCategoryID", MsgItemId);
            }else {
                url = server.buildServiceUrl(manager.getSession().getKey(), "messagesecondsystem");
                params.put("Terminal", Terminal);
            }

            JSONObject object = new JSONObject(new Gson().toJson(params));
            // the header carries the login key, so it is left out of the log
            JSONObject logged = new JSONObject(object.toString());
            logged.remove("Header");
            LogUtil.debug(logged.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, MessageSecondResultsBean.class,
                    object,
                    new MessageSecondResponseListener(this),
                    new MessageSecondErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        context = this;
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resets to the first page before fetching, so coming back to this screen always reloads
        // from page 1.
        page = 1;
        getList();
    }
}
