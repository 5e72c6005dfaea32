/*
 * Shows a paged list of the user's complaints, filtered by status tab. Three tabs map to status
 * codes 1, 5 and 6. Choosing one restyles the tabs, stores the code and calls clearAndRefresh,
 * which resets to page 1, empties the list and reloads. loadData posts the session's user id, page
 * number, page size 10 and status as JSON, and the reply goes to NewResponseListener, built with
 * this activity. Pull gestures and item clicks are also handled by listener objects given this
 * activity, and the adapter is built over the list field.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.RepairListNewAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.quickrepair.RepairNewBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * 投诉列表
 */
public class ComplaintNewActivity extends BaseActivity {
    /**
     * Set to this in onCreate before any method that passes it on runs.
     */
    Context context;
    /**
     * 1-based page number sent to the server; clearAndRefresh resets it to 1.
     */
    int page = 1;
    /**
     * Rows shown by the adapter, which is given this list in initListView.
     */
    List<RepairNewBean.ResultsBean> list = new ArrayList<>();
    RepairListNewAdapter adapter;
    /**
     * Status code sent with every page request; it starts at 1, the same code the second tab sets.
     */
    private int status = 1;

    @BindView(R.id.lv_repair)
    PullToRefreshListView lvRepair;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;

    private void initData() {
        clearAndRefresh();
    }

    /**
     * Package-private so other classes in this package can restart the list; the adapter must
     * already exist, since it is notified here.
     */
    final void clearAndRefresh() {
        showNoData(false);
        page = 1;
        list.clear();
        // Notifying right after clear makes the list show empty at once, instead of keeping stale
        // rows while the request runs.
        adapter.notifyDataSetChanged();
        loadData();
    }

    private void initListView() {
        // BOTH enables pulling down and pulling up; what each gesture does is left to
        // NewPullRefreshListener.
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        lvRepair.getLoadingLayoutProxy().setRefreshingLabel("正在加载");
        lvRepair.getLoadingLayoutProxy().setPullLabel("准备加载");
        lvRepair.getLoadingLayoutProxy().setReleaseLabel("释放开始加载");
        lvRepair.setOnRefreshListener(new NewPullRefreshListener(this));
        ListView lv = lvRepair.getRefreshableView();
        // The adapter is built over the list field using context, which onCreate must set before
        // this runs.
        adapter = new RepairListNewAdapter(context, list);
        lv.setAdapter(adapter);
    }

    private void initListener() {
        lvRepair.setOnItemClickListener(new NewItemClickListener(this));
    }

    /**
     * 加载数据
     */
    final void loadData() {
        showLoading();
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "ComplaintGetPageApp");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Header", headerBean);
            // Filters by the logged-in user's guid from the session.
            map.put("userId", manager.getSession().getGuid());
            PageBean pageBean = new PageBean();
            pageBean.setPageNumber(page);
            // Fixed page size of 10 rows per request.
            pageBean.setRows(10);
            map.put("page", pageBean);
            map.put("Guid", "");
            map.put("Status", status);
            JSONObject jsonObject = new JSONObject(new Gson().toJson(map));
            // 日志中不输出登录凭证
            JSONObject logObject = new JSONObject(jsonObject.toString());
            logObject.remove("Header");
            Logger.d((Object) logObject.toString());
            GsonJsonRequest<RepairNewBean> request = new GsonJsonRequest<>(
                    url,
                    RepairNewBean.class,
                    jsonObject,
                    new NewResponseListener(this),
                    new NewErrorListener(this)
            );
            // Queued through the shared request manager rather than the base activity's reqQueue;
            // the result comes later through the listeners.
            RequestManager.getInstance(context).addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast(context, "数据异常");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_new);
        // Binding must come before initListView, which uses lvRepair.
        ButterKnife.bind(this);
        context = this;
        // initListView must come before initData, because clearAndRefresh notifies the adapter
        // that initListView creates.
        initListView();
        initData();
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.b_add, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_add:
                break;
            case R.id.tv_tab1:
                setCurrentSelector(1);
                break;
            case R.id.tv_tab2:
                setCurrentSelector(2);
                break;
            case R.id.tv_tab3:
                setCurrentSelector(3);
                break;
            case R.id.tv_tab4:
                setCurrentSelector(4);
                break;
        }
    }

    /**
     * Resets tabs 2 to 4 to the default color and underline, then highlights the chosen tab and
     * sets its status: index 2 gives 1, 3 gives 5, 4 gives 6. Index 1 matches no case, so all
     * three tabs stay default, status keeps its last value and the list still reloads.
     */
    private void setCurrentSelector(int index) {
        tvTab2.setTextColor(getResources().getColor(R.color.tab_text_default));
        tvTab3.setTextColor(getResources().getColor(R.color.tab_text_default));
        tvTab4.setTextColor(getResources().getColor(R.color.tab_text_default));

        tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_none_line_corners));
        tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_none_line_corners));
        tvTab4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_none_line_corners));

        switch (index) {
            case 2:
                status = 1;
                tvTab2.setTextColor(getResources().getColor(R.color.complaint_tab_selected));
                tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_green_line_corners));
                break;
            case 3:
                status = 5;
                tvTab3.setTextColor(getResources().getColor(R.color.complaint_tab_selected));
                tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_green_line_corners));
                break;
            case 4:
                status = 6;
                tvTab4.setTextColor(getResources().getColor(R.color.complaint_tab_selected));
                tvTab4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable.bg_green_line_corners));
                break;

        }
        // Every tab tap, including a tap on the tab already selected, clears the list and reloads
        // page 1.
        clearAndRefresh();
    }
}
