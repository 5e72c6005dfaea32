/*
 * Shows a grid of items from the partydjzzdy service for the current park, fifteen per page.
 * onCreateView inflates a new view on each call, and setupGridView wires the views and starts the
 * first load, so each view creation fetches page one again. reload resets the page number and
 * clears items, then requestData posts the page and park id as JSON. PartyZzdyResponseListener
 * appends results and advances the page, PartyZzdyErrorListener shows the empty layout, and
 * PartyZzdyRefreshListener maps pulls onto reload and requestData. These helper classes read and
 * write this fragment's package-private fields directly.
 */
package com.selberen.esl.party.djxf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.PartyDjxfAdapter2;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfInfoBean;
import com.selberen.esl.bean.party.djxf.PartyDjxfResultsBean;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyZzdyFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    HeaderGridView gridView;
    PullToRefreshGridView pullGridView;

    /**
     * Rows gathered so far across pages; the response listener appends to this list and hands the
     * whole list to the adapter.
     */
    List<PartyDjxfInfoBean> items;
    PartyDjxfAdapter2 adapter;

    LinearLayout emptyLayout;
    private Button refreshButton;
    /**
     * Page to request next; the response listener increments it after each successful page.
     */
    int pageNumber = 1;

    /**
     * Request body, sent under the key Page; the PageBean from each successful response replaces
     * it.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.party_djxf_zzdy_fragment, container, false);
        findViews(view);
        setupGridView();
        return view;
    }

    private void findViews(View rootView) {
        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.layout_empty);
        pullGridView = (PullToRefreshGridView) rootView.findViewById(R.id.recycler_view);
    }

    private void setupGridView() {
        page.setRows(15);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        refreshButton.setOnClickListener(this);
        // With pulling disabled, new loads start from setup or from the refresh button.
        pullGridView.setMode(PullToRefreshBase.Mode.DISABLED);
        pullGridView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        pullGridView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        pullGridView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        pullGridView.setOnRefreshListener(new PartyZzdyRefreshListener(this));

        gridView = pullGridView.getRefreshableView();

        // items must exist before the reload below, because reload clears it.
        items = new ArrayList<PartyDjxfInfoBean>();
        adapter = new PartyDjxfAdapter2(context);
        adapter.setOnItemClickListener(this);
        gridView.setAdapter(adapter);

        showLoading("加载中...");
        // The first load starts as soon as the views exist, with no visibility check.
        reload();
    }

    final void requestData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "partydjzzdy");

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Page", page);
            params.put("ParkID", manager.getParkBean().getGuid());
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            LogUtil.log((Object) jsonObject.toString());
            GsonJsonRequest<PartyDjxfResultsBean> mRequest = new GsonJsonRequest<PartyDjxfResultsBean>(url,
                    PartyDjxfResultsBean.class, jsonObject, new PartyZzdyResponseListener(this),
                    new PartyZzdyErrorListener(this));
            reqQueue.addRequest(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the empty layout replaces the grid, and the refresh button can start
            // reload again.
            hideLoading();
            gridView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void reload() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        // Clearing items without notifying the adapter leaves the old rows on screen until the
        // response listener calls setData.
        items.clear();
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refresh) {
            showLoading("加载中...");
            reload();
        }
    }

}
