/*
 * Workspace fragment that fills five grids of service shortcuts, each a fixed list of labelled
 * icons with its own item click listener. onCreateView inflates the layout, binds the views with
 * ButterKnife and then builds the grids; onDestroyView releases the binding. checkAuthentication
 * posts the session key and selected park to the isauthentication service and passes a request
 * type through to the response listener. The rights-release button requires a selected park and a
 * non-guest user before it opens a web page.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.adapter.list.GroupGridAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.GroupBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.NoScrollGridView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class WorkspaceFragmentNew extends BaseFragment {

    /**
     * Set in onCreateView and released in onDestroyView; it is null before the first view is
     * created.
     */
    Unbinder unbinder;

    @BindView(R.id.ngv_manage)
    NoScrollGridView ngvManage; //物业管理

    /**
     * People grid, filled by initPeopleGrid with eight entries.
     */
    @BindView(R.id.ngv_people)
    NoScrollGridView ngvPeople;

    /**
     * Safe home grid, filled by initSafeHomeGrid with four entries.
     */
    @BindView(R.id.ngv_safe_home)
    NoScrollGridView ngvSafeHome;

    /**
     * Filled by initCommunityGrid with four entries.
     */
    @BindView(R.id.ngv_community)
    NoScrollGridView ngvCommunity; //社区

    /**
     * Filled by initMedicalGrid with six entries.
     */
    @BindView(R.id.ngv_medical)
    NoScrollGridView ngvMedical; //医疗

    /**
     * 判断是否认证
     *
     * @param requestType 请求类型，交给认证结果回调
     */
    void checkAuthentication(final int requestType) {
        // The session key both builds the service URL and goes into the header, so a session must
        // exist before this is called.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "isauthentication");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        // The app version code becomes a string with + "", and the client version is the OS
        // version from DeviceInfo.
        header.setVersion(AppVersionUtil.getVersionCode(context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());
        Map<String, Object> post_params = new HashMap<>();
        // ParkID comes from the selected park, so a park must be chosen first; the header is
        // nested as an object inside the body.
        post_params.put("ParkID", manager.getParkBean().getGuid());
        post_params.put("Header", header);
        try {
            // The map is serialised with Gson and re-parsed because GsonJsonRequest takes a
            // JSONObject; if parsing fails the stack trace is printed and no request is sent.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(post_params));
            LogUtil.log((Object) jsonObject.toString()); //打印json
            // Success goes to WorkspaceAuthenticationResponseListener together with requestType,
            // and failures go to WorkspaceErrorListener, both holding this fragment.
            GsonJsonRequest<AuthenticationResultsBean> authority = new GsonJsonRequest<>(
                    url, AuthenticationResultsBean.class, jsonObject,
                    new WorkspaceAuthenticationResponseListener(this, requestType),
                    new WorkspaceErrorListener(this));
            // The method returns as soon as the request is queued; the outcome arrives later on
            // one of the two listeners.
            reqQueue.addRequest(authority);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化便民grids
     */
    private void initPeopleGrid() {
        // Eight entries; the listener gets this same list, so an entry's index is the position
        // reported when its cell is clicked.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("服务到家", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_1_1)));
        groups.add(new GroupBean("电商优惠", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_1_2)));
        groups.add(new GroupBean("生活顾问", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_1_3)));
        groups.add(new GroupBean("预约服务", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_1_4)));

        groups.add(new GroupBean("投诉", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_2_1)));
        groups.add(new GroupBean("报修", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_2_2)));
        groups.add(new GroupBean("放心房源", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_2_3)));
        groups.add(new GroupBean("厕所云", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_2_4)));

        // The adapter and the click listener share one list instance, so what is drawn and what a
        // click resolves to stay in step.
        GroupGridAdapter adapter = new GroupGridAdapter(context, groups, true);
        ngvPeople.setAdapter(adapter);
        ngvPeople.setOnItemClickListener(new WorkspacePeopleItemClickListener(this, groups));
    }

    /**
     * 初始化平安家园grids
     */
    private void initSafeHomeGrid() {
        // Four entries; clicks are handled by WorkspaceDiscoverItemClickListener with the same
        // list.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("周边商铺", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_3_1)));
        groups.add(new GroupBean("警民热线", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_3_2)));
        groups.add(new GroupBean("盛京义勇", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_3_3)));
        groups.add(new GroupBean("智能安防", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_3_4)));
        GroupGridAdapter adapter = new GroupGridAdapter(context, groups, true);
        ngvSafeHome.setAdapter(adapter);
        ngvSafeHome.setOnItemClickListener(new WorkspaceDiscoverItemClickListener(this, groups));
    }

    /**
     * 初始化社区grids
     */
    private void initCommunityGrid() {
        // Four entries; clicks go to WorkspaceNoOpItemClickListener, which receives the same list.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("一长四员", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_4_1)));
        groups.add(new GroupBean("新思想", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_4_2)));
        groups.add(new GroupBean("要闻", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_4_3)));
        groups.add(new GroupBean("辽宁", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_4_4)));
        GroupGridAdapter adapter = new GroupGridAdapter(context, groups, true);
        ngvCommunity.setAdapter(adapter);
        ngvCommunity.setOnItemClickListener(new WorkspaceNoOpItemClickListener(this, groups));
    }

    /**
     * 初始化物业管理grids
     */
    private void initManageGrid() {
        // Eight entries, the first four from the 7_x icons and the rest from the 8_x icons; clicks
        // go to WorkspaceManageItemClickListener.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("通知通告", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_7_1)));
        groups.add(new GroupBean("新闻活动", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_7_2)));
        groups.add(new GroupBean("便民通讯", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_7_3)));
        groups.add(new GroupBean("信息公示", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_7_4)));
        groups.add(new GroupBean("问卷调查", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_8_1)));
        groups.add(new GroupBean("业主投票", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_8_2)));
        groups.add(new GroupBean("表彰物业", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_8_3)));
        groups.add(new GroupBean("物业缴费", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_8_4)));
        GroupGridAdapter adapter = new GroupGridAdapter(context, groups, true);
        ngvManage.setAdapter(adapter);
        ngvManage.setOnItemClickListener(new WorkspaceManageItemClickListener(this, groups));
    }

    /**
     * 初始化医疗grids
     */
    private void initMedicalGrid() {
        // Six entries; clicks go to WorkspaceGroupItemClickListener with the same list.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("附近医院", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_5_1)));
        groups.add(new GroupBean("附近诊所", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_5_2)));
        groups.add(new GroupBean("疫苗助手", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_5_3)));
        groups.add(new GroupBean("我要咨询", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_5_4)));
        groups.add(new GroupBean("预约挂号", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_6_1)));
        groups.add(new GroupBean("找专家", ContextCompat.getDrawable(context, R.mipmap.ic_service_new_6_2)));
        GroupGridAdapter adapter = new GroupGridAdapter(context, groups, true);
        ngvMedical.setAdapter(adapter);
        ngvMedical.setOnItemClickListener(new WorkspaceGroupItemClickListener(this, groups));
    }

    /**
     * 初始化各个表格
     */
    private void initGrids() {
        // Each grid reads a view bound in onCreateView, so this must run after ButterKnife.bind.
        // The order among grids is free because each uses only its own view and list.
        initManageGrid(); //物业管理
        initPeopleGrid(); //便民
        initSafeHomeGrid(); //平安家园
        initCommunityGrid(); //社区
        initMedicalGrid(); //医疗
    }

    /**
     * 创建该Fragment的视图。
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the fragment's own context rather than the supplied inflater, with no
        // parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_workspace_new, null);
        // Binding fills the five grid fields and wires the rights-release click before initGrids
        // uses them; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        //初始化各个表格
        initGrids();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the grid fields and detaches the click listener; calling it twice would make the
        // binding throw IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_rights_release)
    public void onViewClicked() {
        // A missing park, a null guid or an empty guid all count as no park selected, and this
        // check comes before the guest check.
        if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
            alertDialogPark();
            return;
        }

        // Guests get alertDialog instead of the page; only non-guest users reach the web view.
        if (manager.isGuest()) {
            alertDialog();
        } else {
            //跳转html页面
            Intent intent = new Intent(context, BridgeWebViewActivity.class);
            // The URL is the server root plus a fixed page path, with the session Guid passed as
            // the loginkey query parameter.
            intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=" + manager.getSession().getGuid());
            intent.putExtra("title", "随手拍");
            intent.putExtra("msg", "随手拍");
            startActivity(intent);
        }
    }
}
