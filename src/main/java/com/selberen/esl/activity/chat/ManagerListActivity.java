/*
 * Screen listing the managers of the current park, each of which opens a chat. onCreate sets up
 * the list over an empty backing list, then queues a request for the park's company users; the
 * response and error listeners receive this activity. Tapping an entry passes the chosen manager
 * bean to ManagerChatActivity. Two buttons open the complaint and quick-repair screens behind the
 * same park, guest and permission checks the chat screen uses.
 */
package com.selberen.esl.activity.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.adapter.list.ManagerListAdapter;
import com.selberen.esl.bean.chat.ManagerHomeBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ManagerListActivity extends BaseActivity {
    @BindView(R.id.lvManager)
    ListView lvManager;
    @BindView(R.id.llNoManager)
    LinearLayout llNoManager;
    /**
     * The adapter reads this same list, so changes show after the adapter is notified.
     */
    List<ManagerHomeBean.ResultsBean> list = new ArrayList<>();
    ManagerListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        showBack();
        setTitle("专属管家");
        StatusBarUtil2.setStatusBarColor(this, R.color.colorWhite, true, false);
        adapter = new ManagerListAdapter(context, list);
        lvManager.setAdapter(adapter);
        lvManager.setOnItemClickListener((adapterView, view, i, l) -> {
            if (list == null) return;
            // Ignores a tap position past the end of the list, e.g. position 3 needs at least 4
            // items.
            if (list.size() < i + 1) return;
            // The extra key must match the one ManagerChatActivity reads, or that screen finishes
            // at once.
            startActivity(new Intent(ManagerListActivity.this, ManagerChatActivity.class).putExtra("manager", list.get(i)));
        });
    }

    private void getData() {
        // The catch below hides the indicator only when building the request fails.
        showLoading();
        try {

            // Both the service URL and the header carry the session key.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetCompanyUserByParkID");

            Map<String, Object> params = new HashMap<>();
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion(AppVersionUtil.getVersionCode(context) + "");
            header.setClientVersion(DeviceInfo.getOsVersion());
            params.put("Header", header);

            // A missing park makes this line throw, so the catch hides the indicator and no
            // request is sent.
            params.put("ParkID", manager.getParkBean().getGuid());
            // The map becomes JSON through Gson, with a Header object and the park id as the two
            // top-level keys.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            GsonJsonRequest request =
                    new GsonJsonRequest<>(
                            url,
                            ManagerHomeBean.class,
                            jsonObject, new ManagerListResponseListener(this), new ManagerListErrorListener(this));
            // The result arrives asynchronously at the two listeners passed above.
            reqQueue.addRequest(request);

        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }

    @OnClick({R.id.complaint, R.id.quickRepair})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order: a selected park, a non-guest user, then menu permission for the
            // role; the first failure shows its dialog or the no-permission toast.
            case R.id.complaint://投诉
                if (manager.getParkBean() == null
                        || manager.getParkBean().getGuid() == null
                        || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    break;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    break;
                }
                // A null jurisdiction skips the menu check and falls through to the toast.
                if (manager.getJurisdiction() != null)
                    if (manager.hasMenu("com.selberen.esl.activity.community.complaint.ComplaintAddActivity", manager.getJurisdiction().getGuid())) {
                        startActivity(new Intent(context, ComplaintAddActivity.class));
                        break;
                    }
                showToast("当前角色没有该权限！");
                break;
            case R.id.quickRepair://快速报修
                if (manager.getParkBean() == null
                        || manager.getParkBean().getGuid() == null
                        || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    break;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    break;
                }
                if (manager.getJurisdiction() != null)
                    if (manager.hasMenu("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", manager.getJurisdiction().getGuid())) {
                        startActivity(new Intent(context, QuickRepairAddActivity.class));
                        break;
                    }
                showToast("当前角色没有该权限！");
                break;
        }

    }
}
