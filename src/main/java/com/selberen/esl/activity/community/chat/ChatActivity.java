/*
 * Shows a one-to-one chat between the session user and the user whose id arrives in the
 * "userinfoid" extra, loading history in pages and posting new messages. onCreate must run
 * initView before init, because init wires listeners on the views initView looks up and then
 * starts the first loadData. Requests go through reqQueue to listener classes in this package.
 * Those classes read and write the package-private fields (page, pageNumber, mList and the views)
 * directly. A successful send calls rLoad, which rebuilds the list from page 1.
 */
package com.selberen.esl.activity.community.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.ChatInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.chat.ChatInfoBean;
import com.selberen.esl.bean.chat.ChatResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 聊天
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;

    PullToRefreshListView mPullRefreshListView;

    ListView mListView;

    EditText etContent;

    private TextView tvSend;

    LinearLayout llNoData;

    private Button bLoad;

    ChatInfoAdapter mAdapter;

    /**
     * Rows shown by mAdapter; each newly loaded page is inserted at the front, above rows already
     * present, and rLoad empties it.
     */
    List<ChatInfoBean> mList = new ArrayList<ChatInfoBean>();

    private String mUserInfoId;

    /**
     * Paging state sent as "Page" in every list request; after a successful load it is replaced by
     * the page object from the response, with its number set to pageNumber.
     */
    PageBean page = new PageBean();

    private Gson gson = new Gson();

    /**
     * Number of the next page to request: 1 at start and after rLoad, then raised once per
     * successful load, so after two loads it is 3.
     */
    int pageNumber = 1;

    // 初始化
    private void init() {
        mUserInfoId = getIntent().getStringExtra("userinfoid");
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // Only the pull-down gesture from the top is enabled; it triggers ChatRefreshListener,
        // which requests the next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new ChatRefreshListener(this));
        // From here on the list is the pull list's inner ListView, replacing the one found in
        // initView, so the adapter, selection and load listeners all act on it.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ChatInfoAdapter(context, manager.getSession()
                .getGuid());
        mListView.setAdapter(mAdapter);
        // Tapping the input jumps the list to its last row.
        etContent.setOnClickListener(new ScrollToBottomListener(this));
        showLoading("加载中");
        loadData();
    }

    // 获取控件
    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mListView = (ListView) findViewById(R.id.list);
        etContent = (EditText) findViewById(R.id.et_content);
        tvSend = (TextView) findViewById(R.id.tv_send);
        bLoad = (Button) findViewById(R.id.b_load);
        llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pulllist);
    }

    // 请求数据
    final void loadData() {
        try {
            // All request setup sits in one try, so any failure, such as in the JSON conversion,
            // ends in a toast and no request is queued.
            String url = server.buildServiceUrl(
                    manager.getSession().getKey(),
                    "chatlist");
            Map<String, Object> map = new HashMap<String, Object>();
            // Gson serializes the current PageBean, so the request carries the page number last
            // set by init, rLoad or a successful load.
            map.put("Page", page);
            map.put("CreateUserInfoID", manager.getSession().getGuid());
            map.put("ReceiveUserInfoID", mUserInfoId);

            JSONObject jObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jObject.toString());

            GsonJsonRequest<ChatResultsBean> gson = new GsonJsonRequest<ChatResultsBean>(
                    url, ChatResultsBean.class, jObject,
                    new ChatLoadResponseListener(this),
                    new ChatLoadErrorListener(this));
            // The reply arrives later at ChatLoadResponseListener, or at ChatLoadErrorListener on
            // failure.
            reqQueue.addRequest(gson);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    // 发送信息
    private void send() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "chat");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CreateUserInfoID", manager.getSession().getGuid());
            map.put("ReceiveUserInfoID", mUserInfoId);
            map.put("Contents", etContent.getText().toString().trim());

            JSONObject jObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jObject.toString());

            GsonJsonRequest<BaseBean> gson = new GsonJsonRequest<BaseBean>(url,
                    BaseBean.class, jObject,
                    new ChatSendResponseListener(this),
                    new ChatSendErrorListener(this));
            // On success ChatSendResponseListener reloads from page 1 and clears the input; on
            // failure ChatSendErrorListener toasts the parsed error.
            reqQueue.addRequest(gson);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // A field that is empty after trimming is rejected, as send() posts the trimmed text.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    showToast("请填写内容");
                    return;
                }
                send();
                break;
            case R.id.b_load:
                showLoading("加载中...");
                rLoad();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        initView();
        init();
    }

    /**
     * Restarts history from page 1: pageNumber and page are reset and mList is emptied and the
     * adapter notified before the request, so old rows disappear at once instead of mixing with
     * the new first page.
     */
    public void rLoad() {
        pageNumber=1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

}
