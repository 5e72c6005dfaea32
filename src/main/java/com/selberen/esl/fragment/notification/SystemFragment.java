/*
 * Shows the user's message categories in a pull-down list and opens SystemMessageActivity for two
 * of them. The root view is inflated once and kept; each onCreateView rebinds the ButterKnife
 * fields to it, and onDestroyView unbinds them. loadMessages posts a header-only request whose
 * results go to SystemMessageResponseListener or SystemMessageErrorListener. It first runs from
 * onFragmentFirstVisible. It runs again on each pull, and on each onResume while the last
 * visibility callback reported the fragment as visible.
 */
package com.selberen.esl.fragment.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.message.SystemMessageActivity;
import com.selberen.esl.adapter.list.MessageListAdapter2;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class SystemFragment extends BaseFragment implements MessageListAdapter2.OnItemClickListener {
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.mPullRefreshListView)
    PullToRefreshListView mPullRefreshListView;
    private Gson gson = new Gson();
    private View rootView;
    /**
     * Holds the last value from onFragmentVisibleChange; onResume reloads only while it is true.
     */
    private boolean visible = false;
    ListView listView;
    MessageListAdapter2 adapter;

    Unbinder unbinder;


    Message message;

    private void initView() {

        // Only pulling from the top is enabled, so the list refreshes but does not page.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        mPullRefreshListView.setOnRefreshListener(new SystemRefreshListener(this));

        listView = mPullRefreshListView.getRefreshableView();

        adapter = new MessageListAdapter2(super.context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View v, int position, String view_id) {
        // Both checks run, and each of the two category guids opens SystemMessageActivity; any
        // other id does nothing.
        if (view_id.equals(super.manager.getDictionaryGuid("ESL_MSG_GG"))) {
            startActivity(new Intent(super.context, SystemMessageActivity.class));
        }
        if (view_id.equals(super.manager.getDictionaryGuid("ESL_MSG_RJSJ"))) {
            startActivity(new Intent(super.context, SystemMessageActivity.class));
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.e("TAG", "MessageFragment-onFragmentVisibleChange---" + isVisible);
        visible = isVisible;
    }

    @Override
    protected void onFragmentFirstVisible() {
        Log.e("TAG", "MessageFragment-onFragmentFirstVisible");
        showLoading("加载中...");
        loadMessages();
    }

    /**
     * 网络请求
     */

    public void loadMessages() {
        try {

            // getSession() is not checked. With no session, the NullPointerException is caught
            // below, loading is hidden and the refresh ends without a request.
            String url = super.server.buildServiceUrl(super.manager.getSession().getKey(), "getmessage");
            // 请求参数
            HeaderBean header = new HeaderBean();
            header.setLoginKey(super.manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(super.context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> params = new HashMap<>();
            params.put("Header", header);

            // Gson writes the map, which holds only the Header, as JSON, and that JSON is parsed
            // into the JSONObject sent as the body.
            JSONObject jsonParams = new JSONObject(gson.toJson(params));
            Logger.d((Object) jsonParams.toString());

            GsonJsonRequest<MessageResultsBean> dataRequest = new GsonJsonRequest<>(url,
                    MessageResultsBean.class, jsonParams,
                    new SystemMessageResponseListener(this), new SystemMessageErrorListener(this));

            super.reqQueue.addRequest(dataRequest);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            mPullRefreshListView.onRefreshComplete();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view may still be attached to its old container. It is detached first because
        // adding a view that already has a parent throws.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Rebinding is needed because onDestroyView unbound the fields, leaving them null.
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = inflater.inflate(R.layout.fragment_system, null);
            unbinder = ButterKnife.bind(this, rootView);
            // initView runs only for a newly inflated view, so the adapter and refresh listener
            // are set up once.
            initView();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears llNoData and mPullRefreshListView; a second unbind on the same binder throws.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while the fragment is hidden does not reload, because visible stays false until
        // the visibility callback says otherwise.
        if (visible) {
            showLoading("加载中...");
            loadMessages();
        }
    }
}
