/*
 * Lists finished convenience-service records for the current park and user, twenty rows per page,
 * with pull-to-refresh and a detail screen for a tapped row. reload returns to page one and clears
 * services, and loadData posts the park GUID, the PageBean, IsFinish 1 and the user GUID as JSON.
 * FinishedServiceResponseListener appends each successful page and moves pageIndex and page
 * forward, and FinishedServiceErrorListener shows the empty layout. FinishedServiceRefreshListener
 * sends a header pull to reload and a footer pull to loadData, so both paths share the same page
 * state.
 */
package com.selberen.esl.convenientservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ConvenientServiceListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.convenientservice.ConvenientServiceInfoBean;
import com.selberen.esl.bean.convenientservice.ConvenientServiceResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class FinishedServiceFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Package-visible so the listener classes in this package can switch visibility and end the
     * pull themselves.
     */
    LinearLayout emptyLayout;
    PullToRefreshListView refreshList;
    ListView listView;
    ConvenientServiceListAdapter adapter;
    ArrayList<ConvenientServiceInfoBean> services = new ArrayList<ConvenientServiceInfoBean>();
    /**
     * Each successful reply replaces this with the server's page and then writes pageIndex into
     * it.
     */
    PageBean page = new PageBean();
    private Button reloadButton;
    private Gson gson = new Gson();
    /**
     * Next page to ask for. It starts at 1 and the reply listener raises it, so once page 1 has
     * loaded it reads 2 and a footer pull requests page 2.
     */
    int pageIndex = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_finished_list, container,
                false);
        bindViews(view);
        setupViews();

        return view;
    }

    private void bindViews(View view) {
        reloadButton = (Button) view.findViewById(R.id.btnReload);
        emptyLayout = (LinearLayout) view.findViewById(R.id.emptyLayout);
        refreshList = (PullToRefreshListView) view.findViewById(R.id.refreshList);
    }

    private void setupViews() {
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        reloadButton.setOnClickListener(this);
        refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        refreshList.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshList.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshList.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshList.setOnRefreshListener(new FinishedServiceRefreshListener(this));

        listView = refreshList.getRefreshableView();
        adapter = new ConvenientServiceListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        reload();
    }

    final void loadData() {
        try {

            // With no session, a fixed GUID literal is passed as the key instead of throwing.
            String key = server.buildServiceUrl(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000",
                    "convenientservice");
            final Map<String, Object> params = new HashMap<String, Object>();
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Page", page);
            // 1 asks for finished records; UnfinishedServiceFragment sends 0 to the same service.
            params.put("IsFinish", 1);
            // Uses the same no-session fallback as the key. The park is not checked this way, so a
            // null park bean throws and lands in the catch below.
            params.put("UserInfoID", manager.getSession() != null ? manager.getSession().getGuid() : "00000000-0000-0000-0000-000000000000");

            JSONObject jobj = new JSONObject(gson.toJson(params));
            LogUtil.log(jobj.toString());
            GsonJsonRequest<ConvenientServiceResultsBean> req = new GsonJsonRequest<ConvenientServiceResultsBean>(
                    key, ConvenientServiceResultsBean.class, jobj,
                    new FinishedServiceResponseListener(this), new FinishedServiceErrorListener(this));

            reqQueue.addRequest(req);
        } catch (Exception ex) {
            ex.printStackTrace();
            refreshList.onRefreshComplete();
            showToast("数据异常");
        }
    }

    public void reload() {
        pageIndex = 1;
        // Writing 1 into whichever PageBean is current, possibly the one the server returned,
        // makes the next request start from page one.
        page.setPageNumber(pageIndex);
        services.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onItemClick(View view, int position) {
        // 跳转到详情界面
        Intent intent = new Intent(context, ConvenientServiceDetailActivity.class);
        // putExtra only takes this bean because it is Serializable or Parcelable; position indexes
        // services, the same list the reply listener hands to the adapter.
        intent.putExtra("bean", services.get(position));
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnReload) {
            showLoading("加载中...");
            reload();
        }

    }
}
