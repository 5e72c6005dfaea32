/*
 * Shows the user's message list in a swipe-menu list view inside a pull-to-refresh scroll view,
 * and sends delete requests for single entries. onCreate binds the views, then init wires the
 * adapter, the swipe menu creator, the menu click listener and the refresh listener, and shows a
 * loading indicator. onResume calls loadData each time the screen comes to the front, which posts
 * a "newmessage" request. deleteMessage posts a "delcmsg" request with a parent and child category
 * ID. Both requests build a header from the session key, app version code and OS version, log a
 * copy of the body without that header, and on any exception print the trace and hide the loading
 * indicator.
 */
package com.selberen.esl.activity.home.message;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.MessageNewAdapter;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageDeleteResultsBean;
import com.selberen.esl.bean.sys.MessageNew;
import com.selberen.esl.bean.sys.MessageResultsNewBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.view.swipemenu.MySwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class MessageActivity extends BaseActivity {

    MessageNewAdapter mAdapter;

    @BindView(R.id.listView)
    MySwipeMenuListView mListView;
    @BindView(R.id.tv_num)
    TextView tvNum;

    Context context;
    @BindView(R.id.pull_refresh_list)
    PullToRefreshScrollView mPullRefreshListView;
    private Message mHave;

    private Gson gson = new Gson();

    List<MessageNew.MessageListBean> list = new ArrayList<>();

    /**
     * Must run after ButterKnife.bind and after context is set, because it uses the bound views
     * and passes context to the adapter. Within this class the loading indicator it shows is
     * hidden only on the exception paths of loadData and deleteMessage.
     */
    private void init() {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setTranslucentStatus(activity);
        // The creator builds the swipe-left menu, and the item listener receives its clicks; both
        // get this activity so they can call back into it.
        DeleteMenuCreator creator = new DeleteMenuCreator(this);
        mAdapter = new MessageNewAdapter(context);
        mListView.setAdapter(mAdapter);
        // 设置creator
        mListView.setMenuCreator(creator);//左滑显示的那一块div
        mListView.setOnMenuItemClickListener(new DeleteMenuItemListener(this));//具体点击事件
        // PULL_FROM_START allows only pull-down refresh; there is no pull-up load from the end.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        mPullRefreshListView.setOnRefreshListener(new ScrollViewRefreshListener(this));
        showLoading("加载中...");
    }

    /**
     * Package-private and final, so other classes in this package that hold the activity can start
     * a reload.
     */
    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "newmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            // Gson serializes the map, including the HeaderBean's fields, to a JSON string, which
            // is then parsed into the JSONObject body that GsonJsonRequest takes.
            JSONObject object = new JSONObject(gson.toJson(params));
            // the header carries the login key, so it is left out of the log
            JSONObject logged = new JSONObject(object.toString());
            logged.remove("Header");
            LogUtil.debug(logged.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url,
                    MessageResultsNewBean.class,
                    object,
                    new MessageListResponseListener(this),
                    new MessageListErrorListener(this));
            // The request is queued and runs asynchronously, so its result reaches the screen only
            // through the two listener objects.
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }


    /**
     * pos is not sent to the server; only the two category IDs are. For example, deleting row 3
     * sends PCategoryID and CCategoryID, while 3 goes only to DeleteResponseListener.
     */
    final void deleteMessage(String pCategoryID, String cCategoryID, int pos) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "delcmsg");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("PCategoryID", pCategoryID);
            params.put("CCategoryID", cCategoryID);
            JSONObject object = new JSONObject(gson.toJson(params));
            // the header carries the login key, so it is left out of the log
            JSONObject logged = new JSONObject(object.toString());
            logged.remove("Header");
            LogUtil.debug(logged.toString());

            GsonJsonRequest request = new GsonJsonRequest<>(url, MessageDeleteResultsBean.class,
                    object,
                    new DeleteResponseListener(this, pos),
                    new MessageErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        context = this;
        ButterKnife.bind(this);
        init();
    }

    /**
     * Also runs right after onCreate on first start, so the list is fetched on first display and
     * again on every return to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }


    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
