/*
 * Shows the property-services page: a grid of eight service entries and four layout shortcuts,
 * each gated on the user's current park. onCreateView inflates the layout, binds the views, sets
 * the title and click targets, then fills the grid. Shortcut clicks arrive in onClick, which opens
 * an activity directly, shows the fragment's alertDialog when no park is set or the user is a
 * guest, or shows a loading indicator and calls checkAuthentication. That method posts a JSON
 * request to reqQueue; the reply goes to AuthCheckListener with the same requestType, and failures
 * go to ServiceErrorListener.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.fangchan.FangChanActivity;
import com.selberen.esl.activity.home.steward.StewardActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
import com.selberen.esl.adapter.list.GroupGridAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.GroupBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.LogUtil;

public class HomeServicesFragment extends BaseFragment implements View.OnClickListener {
    private GroupGridAdapter gridAdapter;
    private LinearLayout paymentLayout;
    private RelativeLayout fangchanLayout;
    /**
     * One Gson instance, reused by every checkAuthentication call to serialize the request body.
     */
    private Gson gson = new Gson();
    private LinearLayout shoppingLayout;
    private LinearLayout stewardLayout;
    private NoScrollGridView serviceGrid;
    private TextView titleText;

    /**
     * Must run before initTitle and initServiceGrid, because both dereference the fields it
     * assigns.
     */
    private void bindViews(View contentView) {
        this.titleText = (TextView) contentView.findViewById(R.id.tv_header_page_title);
        this.serviceGrid = (NoScrollGridView) contentView.findViewById(R.id.gv_functions);
        this.fangchanLayout = (RelativeLayout) contentView.findViewById(R.id.rl_fangchan);
        this.paymentLayout = (LinearLayout) contentView.findViewById(R.id.ll_payment);
        this.shoppingLayout = (LinearLayout) contentView.findViewById(R.id.ll_shopping);
        this.stewardLayout = (LinearLayout) contentView.findViewById(R.id.ll_steward);
    }

    // Lets other classes of this package start the authentication check.
    static void access$8400(HomeServicesFragment fragment, int requestType) {
        fragment.checkAuthentication(requestType);
    }

    /**
     * Builds a service URL from the session key and "isauthentication", then sends a body holding
     * ParkID and a Header with the login key, app version and OS version. requestType is never
     * sent; it travels only inside the AuthCheckListener. Requires a non-null session and park
     * bean.
     */
    void checkAuthentication(int requestType) {
        String url = this.server.buildServiceUrl(this.manager.getSession().getKey(), "isauthentication");
        HeaderBean header = new HeaderBean();
        header.setLoginKey(this.manager.getSession().getKey());
        header.setVersion(AppVersionUtil.getVersionName(this.context) + "");
        header.setClientVersion(DeviceInfo.getOsVersion());
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParkID", this.manager.getParkBean().getGuid());
        hashMap.put("Header", header);
        try {
            // Gson turns the map, including the HeaderBean, into JSON text, which is parsed again
            // into the JSONObject the request needs.
            JSONObject jsonObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<AuthenticationResultsBean> jsonRequest = new GsonJsonRequest<>(url, AuthenticationResultsBean.class, jsonObject, new AuthCheckListener(this, requestType), new ServiceErrorListener(this));
            this.reqQueue.addRequest(jsonRequest);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
    }

    private void initServiceGrid() {
        // The order matters: GroupItemClickListener receives this same list, so a clicked position
        // indexes the entry shown at that place.
        List<GroupBean> groups = new ArrayList<>();
        groups.add(new GroupBean("缴费", ContextCompat.getDrawable(this.context, R.drawable.icon_home_pay)));
        groups.add(new GroupBean("报修", ContextCompat.getDrawable(this.context, R.drawable.icon_home_repair)));
        groups.add(new GroupBean("通知", ContextCompat.getDrawable(this.context, R.drawable.icon_home_notice)));
        groups.add(new GroupBean("预约", ContextCompat.getDrawable(this.context, R.drawable.icon_tijian)));
        groups.add(new GroupBean("随手拍", ContextCompat.getDrawable(this.context, R.drawable.icon_suishou)));
        groups.add(new GroupBean("问卷调查", ContextCompat.getDrawable(this.context, R.drawable.icon_home_questionaire)));
        groups.add(new GroupBean("便民通讯", ContextCompat.getDrawable(this.context, R.drawable.icon_home_contact)));
        groups.add(new GroupBean("智能安防", ContextCompat.getDrawable(this.context, R.drawable.icon_security)));
        this.gridAdapter = new GroupGridAdapter(this.context, groups, true);
        this.serviceGrid.setAdapter(this.gridAdapter);
        this.serviceGrid.setOnItemClickListener(new GroupItemClickListener(this, groups));
    }

    private void initTitle() {
        String titleString = "ESL_TYP1";
        int flavor = titleString.hashCode() != -1385636505 ? -1 : 0;
        String title = "物业服务";
        if (flavor != 0 && flavor == 1) {
            title = "社区服务";
        }
        this.titleText.setText(title);
        // All four shortcut layouts share this fragment as their listener, and onClick tells them
        // apart by view id.
        this.fangchanLayout.setOnClickListener(this);
        this.stewardLayout.setOnClickListener(this);
        this.shoppingLayout.setOnClickListener(this);
        this.paymentLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_payment /*2131296791*/:
                // A missing park bean, a null guid and an empty guid all count as no park selected
                // and show alertDialog.
                if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                } else if (this.manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    // AuthCheckListener hides the loading indicator when a reply arrives, and
                    // ServiceErrorListener hides it on an error; requestType 5 makes an authorized
                    // reply open the owner vote web page.
                    showLoading("加载中...");
                    checkAuthentication(5);
                    return;
                }
            // Shopping checks only the park, not guest status, so a guest with a park opens
            // ShoppingActivity.
            case R.id.ll_shopping /*2131296792*/:
                if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                } else {
                    startActivity(new Intent(this.context, ShoppingActivity.class));
                    return;
                }
            case R.id.ll_steward /*2131296793*/:
                if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                } else if (this.manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    startActivity(new Intent(this.context, StewardActivity.class));
                    return;
                }
            // Like shopping, this entry checks only the park before opening FangChanActivity.
            case R.id.rl_fangchan /*2131296976*/:
                if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;

                } else {
                    startActivity(new Intent(this.context, FangChanActivity.class));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because onCreateView returns it
        // and the fragment manager attaches it.
        View contentView = inflater.inflate(R.layout.fragment_service_collectivity, container, false);
        bindViews(contentView);
        initTitle();
        initServiceGrid();
        return contentView;
    }
}
