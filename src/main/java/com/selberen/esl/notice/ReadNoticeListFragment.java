/*
 * Shows notices page by page in a pull-to-refresh list, with an error layout that takes the list's
 * place when loading fails. onCreateView binds the views, then initView sets up a 20-row page, the
 * pull labels and the listeners, shows a loading indicator and calls reload. reload goes back to
 * page 1 and empties noticeList, then loadNotices posts a JSON request. ReadNoticeResponseListener
 * appends the results and advances pageNumber, and ReadNoticeErrorListener shows the error layout.
 * Those listeners and ReadNoticeRefreshListener work through the package-private fields, so these
 * are shared state.
 */
package com.selberen.esl.notice;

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
import com.selberen.esl.activity.community.tztg.TztgDetailsActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ClickableAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.message.NoticeBean;
import com.selberen.esl.bean.message.NoticeResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ReadNoticeListFragment extends BaseFragment implements
        BaseListAdapter.OnItemClickListener, View.OnClickListener {

    PullToRefreshListView refreshListView;
    ListView listView;
    ClickableAdapter adapter;
    LinearLayout errorLayout;

    /**
     * Collects rows across pages in server order; onItemClick indexes it by adapter position, so
     * it must match what the adapter shows.
     */
    List<NoticeBean> noticeList = new ArrayList<NoticeBean>();

    /**
     * Sent as the "Page" body field; a successful response replaces it with the server's page
     * object.
     */
    PageBean pageBean = new PageBean();

    private Gson gson = new Gson();

    /**
     * One-based number of the next page to request; only reload resets it to 1, and each
     * successful response adds one.
     */
    int pageNumber = 1;

    /**
     * Must run before initView, which dereferences retryButton and refreshListView.
     */
    private void bindViews(View view) {
        errorLayout = (LinearLayout) view.findViewById(R.id.ll_error_layout);
        refreshListView = (PullToRefreshListView) view
                .findViewById(R.id.home_list_view);
        retryButton = (Button) view.findViewById(R.id.btn_reload);
    }

    private Button retryButton;

    private void initView() {
        pageBean.setRows(20);
        pageBean.setPageNumber(pageNumber);
        pageBean.setLastPage(false);

        retryButton.setOnClickListener(this);

        // 设置下拉刷新模式为以下两种
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        // 设置“正在刷新”状态时的文字
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        // 设置下拉的时候显示的文字
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        // 设置释放手指时显示的文字
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

        // 设置下来刷新及加载更多的事件回调
        refreshListView.setOnRefreshListener(new ReadNoticeRefreshListener(this));

        // listView must be assigned before reload below, because the response listener, the error
        // listener and the catch path in loadNotices all toggle its visibility.
        listView = refreshListView.getRefreshableView();
        adapter = new ClickableAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);

        // Each outcome of the request hides this again: either listener, or the catch block in
        // loadNotices.
        showLoading("加载中...");
        reload();
    }

    /**
     * Sends whatever pageBean currently holds, so a footer pull asks for the page that the last
     * successful response advanced to.
     */
    final void loadNotices() {
        try {
            // With no session, a fixed constant key is used, and the same value goes into the
            // header below.
            String key = manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000";
            String url = server.buildServiceUrl(key, "allnotice");

            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession() != null ? manager.getSession()
                    .getKey() : "00000000-0000-0000-0000-000000000000");
            header.setVersion(""
                    + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());

            // Gson serializes pageBean and header as nested objects, and the result is parsed into
            // a JSONObject because the request takes a JSONObject body.
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("Page", pageBean);
            params.put("Status", 1);
            params.put("BodyID", manager.getParkBean().getGuid());
            params.put("BodyType", 1);
            params.put("Header", header);
            JSONObject js = new JSONObject(gson.toJson(params));
            Logger.d((Object) js.toString());

            GsonJsonRequest<NoticeResultsBean> request = new GsonJsonRequest<NoticeResultsBean>(
                    url, NoticeResultsBean.class, js,
                    new ReadNoticeResponseListener(this),
                    new ReadNoticeErrorListener(this));
            reqQueue.addRequest(request);
        } catch (Exception err) {
            err.printStackTrace();
            hideLoading();
            refreshListView.onRefreshComplete();
            listView.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the old rows and notifies the adapter before the first page is requested, so a pull
     * from the header starts from an empty page-1 state.
     */
    public void reload() {
        pageNumber = 1;
        pageBean.setPageNumber(pageNumber);
        noticeList.clear();
        adapter.notifyDataSetChanged();
        loadNotices();
    }

    @Override
    public void onClick(View v) {
        // Only the retry button is registered with this listener.
        if (v.getId() == R.id.btn_reload) {
            showLoading("加载中...");
            reload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated layout must contain ll_error_layout, home_list_view and btn_reload, or
        // bindViews leaves those fields null.
        View view = inflater.inflate(R.layout.item_list_layout, container, false);
        bindViews(view);
        initView();
        return view;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(context, TztgDetailsActivity.class);
        intent.putExtra("title", "公告详情");
        // The notice's guid is passed to the detail screen together with a fixed title.
        intent.putExtra("guid", noticeList.get(position).getGuid());
        startActivity(intent);
    }
}
