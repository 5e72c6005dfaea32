/*
 * Screen showing a list of CommunityGovernBean rows and three entry buttons. onCreate binds the
 * views, then initView builds the adapter over the list before initData fills it; that order
 * matters because initData notifies the adapter. The rows are a fixed set of eight entries built
 * in code. Of the buttons, only the report one acts: it checks for a selected park, then for guest
 * status, before it opens ReportActivity.
 */
package com.selberen.esl.activity.community.govern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.report.ReportActivity;
import com.selberen.esl.adapter.list.CommunityGovernListAdapter;
import com.selberen.esl.bean.community.CommunityGovernBean;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityGovernActivity extends BaseActivity {

    @BindView(R.id.lv_project)
    ListView lvProject;
    /**
     * Filled by initData after the adapter has been built on it.
     */
    private List<CommunityGovernBean> list = new ArrayList<>();
    private CommunityGovernListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so that lvProject can be found.
        setContentView(R.layout.activity_community_govern);
        ButterKnife.bind(this);
        setTitle("社区共治");
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        showBack();
        initView();
        initData();
    }

    private void initData() {
        list.add(new CommunityGovernBean("环卫保洁", "3211", "22", "全职", "￥11.11"));
        list.add(new CommunityGovernBean("保安", "33", "22", "兼职", "￥11.44"));
        list.add(new CommunityGovernBean("网管", "3211", "22", "全职", "￥11.33"));
        list.add(new CommunityGovernBean("拿啥", "321441", "22", "全职", "￥11.22"));
        list.add(new CommunityGovernBean("环卫保洁", "3211", "22", "全职", "￥11.11"));
        list.add(new CommunityGovernBean("环卫保洁", "3211", "22", "全职", "￥11.11"));
        list.add(new CommunityGovernBean("环卫保洁", "3211", "22", "全职", "￥11.11"));
        list.add(new CommunityGovernBean("环卫保洁", "3211", "22", "全职", "￥11.11"));
        // This needs initView to have run already; calling initData first would reach a null
        // adapter.
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        adapter = new CommunityGovernListAdapter(context, list);
        lvProject.setAdapter(adapter);
    }

    @OnClick({R.id.ll_report, R.id.ll_employment, R.id.ll_communit_govern})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_report:
                //报事报修
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    // A missing park, a null guid or an empty guid each show the park dialog,
                    // before the guest check is reached.
                    alertDialogPark();
                } else {
                    // Guests get the login dialog instead of the report screen.
                    if (manager.isGuest()) {
                        alertDialog();
                    } else {
                        startActivity(new Intent(context, ReportActivity.class));
                    }
                }
                break;
            case R.id.ll_employment:
                break;
            case R.id.ll_communit_govern:
                break;
        }
    }
}
