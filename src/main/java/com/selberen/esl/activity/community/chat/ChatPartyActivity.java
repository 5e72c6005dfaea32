/*
 * Shows the group chat of the organization whose id arrives in the "mOrgId" extra, loading
 * messages in pages and posting new ones for that organization. It reuses the one-to-one chat
 * layout. onCreate runs initView before init so the views exist when init wires listeners and
 * starts the first loadData. The ChatParty listener classes in this package update the
 * package-private paging fields, list and views from the server replies. A successful send calls
 * rLoad to rebuild the list from page 1.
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
import com.selberen.esl.adapter.list.ChatPartyInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.chat.ChatPartyInfoBean;
import com.selberen.esl.bean.chat.ChatPartyResultsBean;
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
public class ChatPartyActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;

    PullToRefreshListView mPullRefreshListView;

    ListView mListView;

    EditText etContent;

    private TextView tvSend;

    LinearLayout llNoData;

    private Button bLoad;

    ChatPartyInfoAdapter mAdapter;

    /**
     * Messages shown by mAdapter; each loaded page is placed in front of the rows already there,
     * and rLoad clears it.
     */
    List<ChatPartyInfoBean> mList = new ArrayList<ChatPartyInfoBean>();

    /**
     * Organization id sent as "OrgID" with both the list and the send request; it is read once in
     * init.
     */
    private String mOrgId;

    /**
     * Paging state serialized as "Page"; a successful load swaps in the server's page object and
     * stamps it with pageNumber.
     */
    PageBean page = new PageBean();

    private Gson gson = new Gson();

    /**
     * Next page to request: reset to 1 by rLoad and raised by one for each successful load, so
     * three loads leave it at 4.
     */
    int pageNumber = 1;

    // 初始化
    private void init() {
        mOrgId = getIntent().getStringExtra("mOrgId");
        ivBack.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        bLoad.setOnClickListener(this);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // Only the top pull gesture is enabled, which makes ChatPartyRefreshListener fetch the
        // next page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.getLoadingLayoutProxy()
                .setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView
                .setOnRefreshListener(new ChatPartyRefreshListener(this));
        // The pull list's inner ListView replaces the view found in initView; the adapter, load
        // listeners and selection all use this one.
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new ChatPartyInfoAdapter(context, manager.getSession().getGuid());
        mListView.setAdapter(mAdapter);
        // This indicator is hidden by whichever load listener receives the reply.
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
            // Building the URL, the body and the request share one try, so a failure at any step
            // shows a toast and queues nothing.
            String url = server.buildServiceUrl(manager.getSession()
                            .getKey(),
                    "chatpartylist");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Page", page);
            // Unlike the one-to-one list, the group list request names no user, only the page and
            // the organization.
            map.put("OrgID", mOrgId);

            JSONObject jObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jObject.toString());

            GsonJsonRequest<ChatPartyResultsBean> gson = new GsonJsonRequest<ChatPartyResultsBean>(
                    url, ChatPartyResultsBean.class, jObject,
                    new ChatPartyLoadResponseListener(this),
                    new ChatPartyLoadErrorListener(this));
            // ChatPartyLoadResponseListener or ChatPartyLoadErrorListener receives the reply
            // later.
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
                    "chatparty");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("CreateUserInfoID", manager.getSession().getGuid());
            map.put("OrgID", mOrgId);
            // The body carries the trimmed text, the same value onClick checked for emptiness.
            map.put("Contents", etContent.getText().toString().trim());

            JSONObject jObject = new JSONObject(gson.toJson(map));
            LogUtil.log(jObject.toString());

            GsonJsonRequest<BaseBean> gson = new GsonJsonRequest<BaseBean>(url,
                    BaseBean.class, jObject,
                    new ChatPartySendResponseListener(this),
                    new ChatPartySendErrorListener(this));
            // A successful reply reloads from page 1 and clears the input; a failure toasts the
            // parsed error.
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
        // The group screen inflates the same layout as the one-to-one chat, so the view ids below
        // match it.
        setContentView(R.layout.activity_chat);
        initView();
        init();
    }

    /**
     * Resets paging to page 1, clears the rows and notifies the adapter before requesting, so the
     * list empties at once and then refills with the first page.
     */
    public void rLoad() {
        pageNumber=1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

}
