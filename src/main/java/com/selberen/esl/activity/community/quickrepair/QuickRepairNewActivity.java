/*
 * Shows a paged list of repair requests for the logged-in user, filtered by a status chosen from
 * tabs. page, list and status are the shared state. loadData reads all three and posts them to
 * "GetPageApp" as JSON, asking for 10 rows per page. RepairNewListener handles the reply. Choosing
 * a tab sets status and calls clearAndRefresh, which resets the page to 1, empties the list and
 * loads again. Pull gestures go to RepairNewRefreshListener and item taps go to
 * RepairNewItemClickListener.
 */
package com.selberen.esl.activity.community.quickrepair;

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

//快速维修
public class QuickRepairNewActivity extends BaseActivity {
    RepairListNewAdapter adapter;
    /**
     * Set in onCreate after binding; initListView and loadData use it, so it must be assigned
     * before they run.
     */
    Context context;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.lv_repair)
    PullToRefreshListView lvRepair;
    /**
     * The page number sent with each request; it starts at 1 and is reset to 1 by clearAndRefresh.
     */
    int page = 1;
    List<RepairNewBean.ResultsBean> list = new ArrayList<>();

    /**
     * The status value sent to the server. Its default of 1 is the same value tab 2 sets, and tabs
     * 3 and 4 set 5 and 6.
     */
    private int status = 1;

    /**
     * Clears the list and notifies the adapter so the view empties before the new first-page
     * request goes out.
     */
    final void clearAndRefresh() {
        showNoData(false);
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }


    private void initData() {
        clearAndRefresh();

    }


    /**
     * 初始化listview
     */
    private void initListView() {
        // 设置上下拉都能刷新
        lvRepair.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置下拉刷新提示语
        lvRepair.getLoadingLayoutProxy().setRefreshingLabel(
                "正在加载");
        lvRepair.getLoadingLayoutProxy().setPullLabel(
                "准备加载");
        lvRepair.getLoadingLayoutProxy().setReleaseLabel(
                "释放开始加载");
        // Both pull directions are enabled, and RepairNewRefreshListener receives those gestures.
        lvRepair.setOnRefreshListener(new RepairNewRefreshListener(this));
        ListView listView = lvRepair.getRefreshableView();

        // Built with the same list field that clearAndRefresh clears.
        adapter = new RepairListNewAdapter(context, list);

        listView.setAdapter(adapter);
    }

    private void initListener() {
        lvRepair.setOnItemClickListener(new RepairNewItemClickListener(this));
    }

    /**
     * 加载数据
     */
    final void loadData() {
        // Everything that can throw JSONException is inside the try; only a toast is shown in that
        // case.
        showLoading();
        try {
            String url = server.buildServiceUrl(manager.getSession()
                    .getKey(), "GetPageApp");

            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            // The app version code is sent as a string.
            headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> param = new HashMap<String, Object>();

            param.put("Header", headerBean);

            // userId comes from the session Guid, while "Guid" is sent empty.
            param.put("userId", manager.getSession()
                    .getGuid());
            PageBean pageBean = new PageBean();
            pageBean.setPageNumber(page);
            // Each request asks for 10 rows, so page 2 covers rows 11 to 20.
            pageBean.setRows(10);
            param.put("page", pageBean);
            param.put("Guid", "");
            param.put("Status", status);

            Gson gson = new Gson();
            // Gson turns the map and its nested beans into nested JSON objects, and JSONObject
            // then parses that string.
            JSONObject jobject = new JSONObject(gson.toJson(param));


            GsonJsonRequest<RepairNewBean> request = new GsonJsonRequest<RepairNewBean>(
                    url, RepairNewBean.class, jobject,
                    new RepairNewListener(this),
                    new RepairNewErrorListener(this));
            // This request goes through the RequestManager singleton, not reqQueue.
            RequestManager.getInstance(context).addRequest(request);


        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToastOnce(context, "数据异常");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_repair_new);
        // Binding must come before initListView, because lvRepair and the tab views are set by the
        // binding.
        ButterKnife.bind(this);
        context = this;
        initListView();
        // The first load uses the default status of 1.
        initData();
        initListener();

    }

    /**
     * The binding class attaches one click listener to each of these ids.
     */
    @OnClick({R.id.backImageView, R.id.b_add, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImageView:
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
     * Resets tabs 2 to 4 to grey text with the view_sd underline, then highlights the chosen tab
     * and sets status. For example, tab 3 sets status to 5, turns tvTab3 green with view_sl, then
     * reloads from page 1. Tab 1 matches no case, so status keeps its previous value and every tab
     * stays grey.
     */
    private void setCurrentSelector(int tab) {
        tvTab2.setTextColor(getResources().getColor(R.color.gray_80));
        tvTab3.setTextColor(getResources().getColor(R.color.gray_80));
        tvTab4.setTextColor(getResources().getColor(R.color.gray_80));

        tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable
                .view_sd));
        tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable
                .view_sd));
        tvTab4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.drawable
                .view_sd));

        switch (tab) {
            case 2:
                status = 1;
                tvTab2.setTextColor(getResources().getColor(R.color.green_fbf));
                tvTab2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R
                        .drawable.view_sl));
                break;
            case 3:
                status = 5;
                tvTab3.setTextColor(getResources().getColor(R.color.green_fbf));
                tvTab3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R
                        .drawable.view_sl));
                break;
            case 4:
                status = 6;
                tvTab4.setTextColor(getResources().getColor(R.color.green_fbf));
                tvTab4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R
                        .drawable.view_sl));
                break;
        }
        clearAndRefresh();

    }

}
