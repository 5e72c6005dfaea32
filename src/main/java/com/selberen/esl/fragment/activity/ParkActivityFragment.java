/*
 * Shows park activities in a ListView inside a SmartRefreshLayout. onCreateView binds the views,
 * attaches the adapter and the item and refresh listeners, then loads the current page through
 * loadActivities. Results and errors go to ParkActivityResponseListener and
 * ParkActivityErrorListener, and activityList is the list given to the adapter. Unlike
 * MarketFragment, loading starts once per view creation, not on every resume.
 */
package com.selberen.esl.fragment.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.esl.R;
import com.selberen.esl.adapter.list.ParkActivityListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ParkActivityBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 功能描述：园区活动页面
 */
public class ParkActivityFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.lvActivity)
    ListView lvActivity;
    ParkActivityListAdapter adapter;
    List<ParkActivityBean.ResultsBean.RetBean> activityList = new ArrayList<>();
    private View rootView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page index sent with each request. It starts at 1.
     */
    int pageNumber = 1;

    /**
     * Reads the bound fields, so it must run after bind. The refresh listener receives this
     * fragment, which gives it access to pageNumber and loadActivities.
     */
    private void initViews(View view) {
        adapter = new ParkActivityListAdapter(context, activityList);
        lvActivity.setAdapter(adapter);
        lvActivity.setOnItemClickListener(new ParkActivityItemClickListener(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new ParkRefreshListener(this));
    }

    /**
     * Requests one page of park activities for the current park, plus a fixed Guid. A null current
     * park throws inside the try, which ends the refresh or load-more and hides the loading
     * indicator.
     */
    final void loadActivities() {
        try {
            String uri = server.buildServiceUrl(manager.getSession().getKey(), "GetListPagesMore");
            Map<String,Object> params = new HashMap<String,Object>();
            PageBean pageBean = new PageBean();
            pageBean.setPageNumber(pageNumber);
            params.put("Page", pageBean);
            params.put("ParkGuid", manager.getParkBean().getGuid());
            params.put("Guid", "faed6e56-cf99-4a25-a263-3abc7e1d367a");
            JSONObject jsonObject = new JSONObject(new Gson().toJson(params));
            LogUtil.log(jsonObject.toString());
            GsonJsonRequest request = new GsonJsonRequest<ParkActivityBean>(uri, ParkActivityBean.class,
                    jsonObject,new ParkActivityResponseListener(this),
                    new ParkActivityErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            hideLoading();
        }
        // Called even when queuing failed; it redraws whatever activityList holds now.
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not resolved against a
        // container.
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_activity, null);
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView);
        // The first load starts as soon as the views are wired, before the view is returned.
        loadActivities();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are null from here until the next onCreateView.
        unbinder.unbind();
    }

}
