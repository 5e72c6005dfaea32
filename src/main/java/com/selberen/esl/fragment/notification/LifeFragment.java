/*
 * Shows a pull-to-refresh list of message categories and opens the matching screen when one is
 * tapped. The list is loaded when the fragment first becomes visible, and again on each resume
 * while it is visible. loadMessages posts a getmessage request whose result goes to
 * LifeDataListener or LifeErrorListener. Each tap is matched against guids from the manager's
 * dictionary. Every branch first requires a selected park with a non-empty guid, and all but the
 * notice branch also require a non-guest user; otherwise alertDialog() is called. The inflated
 * root view is cached and reused when the view is recreated.
 */
package com.selberen.esl.fragment.notification;

import android.content.Intent;
import android.net.Uri;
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
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceActivity;
import com.selberen.esl.activity.community.fangchan.FangChanMyActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.steward.StewardActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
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

/**
 * 生活
 */

public class LifeFragment extends BaseFragment implements MessageListAdapter2.OnItemClickListener {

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

    /**
     * Inner ListView of mPullRefreshListView, set once in initRefreshList.
     */
    ListView listView;

    MessageListAdapter2 adapter;
    Message message;
    /**
     * Serializes the request parameter map to a JSON string for loadMessages.
     */
    private Gson gson = new Gson();

    /**
     * Reads the bound mPullRefreshListView, so it must run after ButterKnife.bind, and only once
     * per inflated root. PULL_FROM_START allows only pull-down refresh, which LifeRefreshListener
     * handles. The fragment registers itself as the adapter's item click listener.
     */
    private void initRefreshList() {
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new LifeRefreshListener(this));

        listView = mPullRefreshListView.getRefreshableView();

        adapter = new MessageListAdapter2(super.context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }


    /**
     * guid must be non-null, since equals is called on it. The checks are separate ifs, not
     * else-if, so a tap is tested against every key in turn; a return inside a branch ends the
     * whole method.
     */
    @Override
    public void onItemClick(View view, int position, String guid) {
        // ESL_MSG_TZTG    通知通告
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_TZTG"))) {

            // Short-circuit order matters: getParkBean() is checked for null before getGuid() is
            // read, and getGuid() for null before equals(""). Any one of the three failures shows
            // the dialog and stops.
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            // The notice screen opens without the guest check that the other branches apply.
            Intent intent = new Intent(super.context, TztgActivity.class);
            startActivity(intent);
        }

        // ESL_MSG_YQYH     优惠活动
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_YQYH"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent intent = new Intent(super.context, ShoppingActivity.class);
                startActivity(intent);
            }
        }

        // ESL_MSG_YYFW    便民服务
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_YYFW"))) {
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent intent = new Intent(super.context, ConvenientServiceActivity.class);
                intent.putExtra("state", "out");
                startActivity(intent);
            }
        }

        // ESL_MSG_FXFY
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_FXFY"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent intent = new Intent(super.context, FangChanMyActivity.class);
                startActivity(intent);
            }

        }
        //ESL_MSG_SHGW	生活管家
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_SHGW"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent intent = new Intent(super.context, StewardActivity.class);
                startActivity(intent);
            }

        }

        //ESL_MSG_WLJK	物联监控
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_WLJK"))) {

            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
            } else {
                Intent intent = new Intent(super.context, BridgeWebViewActivity.class);
                // The session guid, park guid and park name are each passed through Uri.encode, so
                // characters such as & or spaces cannot break the query. For example, a name "A&B"
                // is sent as A%26B.
                intent.putExtra("url", (super.server.getWebViewUrl()+"/TIOTT/Owner/DeviceManagement/Index.html?loginkey="
                        +Uri.encode(super.manager.getSession().getGuid())+"&guid="
                        +Uri.encode(super.manager.getParkBean().getGuid())+"&name="
                        + Uri.encode(super.manager.getParkBean().getName())));
                intent.putExtra("title", "物联监控");
                intent.putExtra("msg", "物联监控");
                startActivity(intent);
            }
        }

        //ESL_MSG_ZFXX	支付消息
        if (guid.equals(super.manager.getDictionaryGuid("ESL_MSG_ZFXX"))) {
            // Same checks as the other branches, written as early returns instead of an else.
            if(null== super.manager.getParkBean()||null ==  super.manager.getParkBean().getGuid()||super.manager.getParkBean().getGuid().equals("")){
                alertDialog();
                return;
            }
            if(super.manager.isGuest()){
                alertDialog();
                return;
            }
            Intent intent = new Intent(super.context, BridgeWebViewActivity.class);
            intent.putExtra("url", (super.server.getWebViewUrl()+"/APP/Pages/ShoppingMall/Consumption/Consumption.html"));
            intent.putExtra("isWhite", true);
            intent.putExtra("title", "支付消息");
            intent.putExtra("msg", "支付消息");
            startActivity(intent);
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
     * The request body is {"Header": headerBean}: the map goes through Gson to a string and then
     * into org.json's JSONObject, which GsonJsonRequest takes as its body. Results arrive later in
     * LifeDataListener or LifeErrorListener.
     */
    public void loadMessages() {
        try {
            String url = super.server.buildServiceUrl(super.manager.getSession().getKey(), "getmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(super.manager.getSession().getKey());
            // Concatenating with "" turns the version code into a String.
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
                    new LifeDataListener(this),
                    new LifeErrorListener(this));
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
            unbinder=ButterKnife.bind(this,rootView);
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
