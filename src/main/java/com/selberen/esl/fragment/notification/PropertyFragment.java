/*
 * Shows a pull-to-refresh list of property message categories and acts on a tapped category.
 * Depending on the category, it opens a screen after a role-permission check, opens a web page, or
 * sends an authentication request tagged with a type number. Messages are loaded on first
 * visibility and again on each resume while the fragment is visible, through a getmessage request
 * handled by PropertyDataListener or PropertyRefreshErrorListener. Every tap branch first requires
 * a selected park with a non-empty guid and a non-guest user; otherwise alertDialog() is called.
 * The inflated root view is cached and reused when the view is recreated.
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
import com.selberen.esl.activity.community.complaint.ComplaintNewActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairNewActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.adapter.list.MessageListAdapter2;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.Message;
import com.selberen.esl.bean.sys.MessageResultsBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  物业
 */
public class PropertyFragment extends BaseFragment implements MessageListAdapter2.OnItemClickListener {

    /**
     * Cached root view. It survives onDestroyView, so later onCreateView calls reuse it instead of
     * inflating again.
     */
    private View rootView;
    /**
     * Replaced on each onCreateView and released in onDestroyView. The two calls must stay paired,
     * because unbind throws if it is called twice on one binding.
     */
    Unbinder unbinder;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.public_notice_list)
    PullToRefreshListView mPullRefreshListView;
    ListView listView;
    MessageListAdapter2 adapter;
    Message message;
    /**
     * Serializes request parameter maps to JSON strings for both requests.
     */
    private Gson gson = new Gson();

    /**
     * Posts isauthentication with the current park and the standard header. type tells
     * AuthResultListener which item started the request: 3 for ESL_MSG_WJDC and 5 for
     * ESL_MSG_YZTP. Callers show the loading indicator first.
     */
    private void requestAuthentication(int type) {
        String url = super.server.buildServiceUrl(super.manager.getSession().getKey(), "isauthentication");

        HeaderBean headerBean = new HeaderBean();
        headerBean.setLoginKey(super.manager.getSession().getKey());
        headerBean.setVersion("" + AppVersionUtil.getVersionCode(super.context));
        headerBean.setClientVersion(DeviceInfo.getOsVersion());

        //将Header放入到Map当中
        Map<String, Object> paramMap = new HashMap<>();
        // getParkBean() is dereferenced without a check here. Both callers verify the park bean
        // and its guid before calling.
        paramMap.put("ParkID", super.manager.getParkBean().getGuid());
        paramMap.put("Header", headerBean);

        //将整个map转换成JSONObject对象
        String jsonStr = gson.toJson(paramMap);
        JSONObject paramObj = null;
        try {
            // The Gson string is parsed back into an org.json object because GsonJsonRequest takes
            // a JSONObject body. Only JSONException is caught, and the catch only prints the stack
            // trace.
            paramObj = new JSONObject(jsonStr);
            GsonJsonRequest<AuthenticationResultsBean> request = new GsonJsonRequest<>(url,
                    AuthenticationResultsBean.class,
                    paramObj,
                    new AuthResultListener(this, type),
                    new PropertyErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the bound mPullRefreshListView, so it must run after ButterKnife.bind, and only once
     * per inflated root. PULL_FROM_START allows only pull-down refresh, which
     * PropertyPullRefreshListener handles.
     */
    private void initRefreshList() {
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PropertyPullRefreshListener(this));
        listView = mPullRefreshListView.getRefreshableView();
        adapter = new MessageListAdapter2(super.context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    /**
     * guid must be non-null, since equals is called on it. The checks are separate ifs, so a tap
     * is tested against every key; a return inside a branch ends the whole method.
     */
    @Override
    public void onItemClick(View view, int position, String guid) {
        // ESL_MSG_TS    投诉
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_TS"))) {
            // Short-circuit order: a null park bean is caught before getGuid() is read, and a null
            // guid before equals(""). Any one failure shows the dialog and stops.
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else if (super.manager.getJurisdiction() != null) {

                // hasMenu looks up this class-name string for the jurisdiction's guid. The
                // activity started below is a different class.
                String menuUrl = "com.selberen.esl.activity.community.complaint.ComplaintAddActivity";
                if (super.manager.hasMenu(menuUrl, super.manager.getJurisdiction().getGuid())) {
                    Intent intent = new Intent(super.context, ComplaintNewActivity.class);
                    intent.putExtra("type", "banjie");
                    startActivity(intent);
                } else {
                    showToast("当前角色没有该权限！");
                }
            } else {
                showToast("当前角色没有该权限！");
            }
        }

        // ESL_MSG_BX     报修
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_BX"))) {
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else if (super.manager.getJurisdiction() != null) {
                // Same permission pattern as the complaint branch, keyed on this class-name
                // string, then opening QuickRepairNewActivity with type "banjie".
                String menuUrl = "com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity";
                if (super.manager.hasMenu(menuUrl, super.manager.getJurisdiction().getGuid())) {
                    Intent intent = new Intent(super.context, QuickRepairNewActivity.class);
                    intent.putExtra("type", "banjie");
                    startActivity(intent);
                } else {
                    showToast("当前角色没有该权限！");
                }
            } else {
                showToast("当前角色没有该权限！");
            }
        }

        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_SSP"))) {
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent toRepliedListIntent = new Intent(super.context, BridgeWebViewActivity.class);
                // The base comes from the ServerConfig singleton, not super.server. The session
                // guid is appended to the query without encoding.
                toRepliedListIntent.putExtra("url", (ServerConfig.getInstance().getWebViewUrl()+"/APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=" + super.manager.getSession().getGuid()));
                toRepliedListIntent.putExtra("title", "随手拍");
                toRepliedListIntent.putExtra("msg", "随手拍");
                startActivity(toRepliedListIntent);
            }
        }

        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_WJDC"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                // The loading indicator shown here stays up until the authentication listeners
                // respond.
                showLoading("加载中...");
                requestAuthentication(3);
            }
        }

        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_YZTP"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            // Same checks as the other branches, written as early returns instead of an else.
            if(super.manager.isGuest()){
                alertDialog();
                return;
            }
            showLoading("加载中...");
            requestAuthentication(5);
        }
    }

    //界面是否可见
    private boolean fragmentVisible = false;

    /**
     * Only records visibility. onResume reads fragmentVisible to decide whether to reload.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        Log.e("TAG", "MessageFragment-onFragmentVisibleChange---" + isVisible);
        fragmentVisible = isVisible;
    }

    /**
     * Initial load, with the loading indicator shown before the request is queued.
     */
    @Override
    protected void onFragmentFirstVisible() {
        Log.e("TAG", "MessageFragment-onFragmentFirstVisible");
        showLoading("加载中...");
        loadMessages();
    }

    /**
     * The request body is {"Header": headerBean}, built through Gson and then JSONObject. Results
     * arrive later in PropertyDataListener or PropertyRefreshErrorListener.
     */
    public void loadMessages() {
        try {
            String url = super.server.buildServiceUrl(super.manager.getSession().getKey(), "getmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(super.manager.getSession().getKey());
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(super.context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            //将Header放入到Map当中
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("Header", headerBean);

            //将整个map转换成JSONObject对象
            String jsonStr = gson.toJson(paramMap);
            JSONObject paramObj = new JSONObject(jsonStr);
            GsonJsonRequest<MessageResultsBean> request = new GsonJsonRequest<>(url,
                    MessageResultsBean.class,
                    paramObj,
                    new PropertyDataListener(this),
                    new PropertyRefreshErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            mPullRefreshListView.onRefreshComplete();
        }
    }

    /**
     * On a repeat call, the cached root is detached from its previous parent, because Android will
     * not add a view that already has a parent, and then bound again. initRefreshList runs only on
     * the first inflate, since the list and adapter live on with the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(this, rootView);
        } else {

            rootView = inflater.inflate(R.layout.activity_message, null);
            unbinder = ButterKnife.bind(this, rootView);
            initRefreshList();
        }
        return rootView;
    }

    /**
     * Unbinding nulls llNoData and mPullRefreshListView, while rootView stays cached for the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Reloads on every resume while the fragment is visible. The first load comes from
     * onFragmentFirstVisible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(fragmentVisible){
            showLoading("加载中...");
            loadMessages();
        }
    }

}
