/*
 * Shows the park's complaint events as a pull-to-refresh list, loaded page by page from the
 * complaintevent service. onCreateView binds the views and initViews configures them; reload then
 * resets paging and calls loadData, which posts the park ID and the current PageBean.
 * ComplainEventResponseListener and ComplainEventErrorListener read and write this fragment's
 * package-private fields (events, page, pageIndex and the list and empty views).
 * ComplainEventRefreshListener sends a header pull to reload and a footer pull to loadData.
 * Clicking an event whose status matches a set name opens a dialog with its approval content.
 */
package com.selberen.esl.complaint;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ComplainListAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.bean.complain.ComplainResultsBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class ComplainEventFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button reloadButton;
    ListView listView;
    PullToRefreshListView refreshListView;
    LinearLayout emptyLayout;
    ComplainListAdapter adapter;
    /**
     * Holds every page loaded so far, in order. reload empties it and each successful response
     * appends to it, so a click position indexes it directly.
     */
    ArrayList<ComplainInfoBean> events = new ArrayList();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Number of the next page to request. It starts at 1, reload resets it and each successful
     * response adds one.
     */
    int pageIndex = 1;

    private void bindViews(View view) {
        reloadButton = view.findViewById(R.id.reload);
        emptyLayout = view.findViewById(R.id.layout_empty);
        refreshListView = view.findViewById(R.id.listView);
    }

    private void initViews() {
        // The row count and page number set here are what the first request sends; after a
        // success, the response's own page object replaces page.
        page.setRows(20);
        page.setPageNumber(pageIndex);
        page.setLastPage(false);
        reloadButton.setOnClickListener(this);
        // BOTH enables the header pull (reload) and the footer pull (next page), which
        // ComplainEventRefreshListener tells apart.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new ComplainEventRefreshListener(this));
        // This inner ListView is the view whose visibility the response and error listeners
        // toggle.
        listView = refreshListView.getRefreshableView();
        adapter = new ComplainListAdapter(context);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        // The response or error listener hides this dialog when the first request finishes.
        showLoading("加载中...");
        reload();
    }

    final void loadData() {
        try {
            // Any exception while building the URL, the JSON body or the request is handled by the
            // catch below.
            String HTTP_URL = server.buildServiceUrl(manager.getSession().getKey(), "complaintevent");
            Map<String, Object> params = new HashMap();
            params.put("ParkID", manager.getParkBean().getGuid());
            params.put("Page", page);
            // The map goes through Gson and is then parsed into a JSONObject, so the PageBean is
            // written with Gson's field mapping under "Page", beside "ParkID".
            JSONObject jsonObject = new JSONObject(this.gson.toJson(params));
            LogUtil.debug((Object) jsonObject.toString());
            GsonJsonRequest<ComplainResultsBean> mRequest = new GsonJsonRequest(HTTP_URL, ComplainResultsBean.class,
                    jsonObject, new ComplainEventResponseListener(this), new ComplainEventErrorListener(this));
            reqQueue.addRequest(mRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // No request was queued, so no listener will run; the refresh indicator has to be
            // ended here.
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    public void reload() {
        // Page number and list are reset before loadData, so the page-1 response is appended to an
        // empty list and does not pile onto old items.
        pageIndex = 1;
        page.setPageNumber(pageIndex);
        events.clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reload) {
            showLoading("加载中...");
            reload();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pull_list, container, false);
        bindViews(rootView);
        initViews();
        return rootView;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes events directly, so it relies on the adapter showing events in the
        // same order.
        String approveStatusName = events.get(position).getEventApproveStatusName();
        AlertDialog alertDialog;
        // Only an event whose status name passes the emptiness check and equals this literal opens
        // the dialog; a click on any other event does nothing.
        if (!StringUtils.isEmpty(approveStatusName) && approveStatusName.equals("驳回")) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_key_content, null);
            dialog.setView(dialogView);
            TextView dialogKey = dialogView.findViewById(R.id.dialog_key);
            TextView dialogContent = dialogView.findViewById(R.id.dialog_content);
            TextView dialogDismiss = dialogView.findViewById(R.id.dialog_dismiss);
            dialogKey.setText("事件驳回原因");
            dialogContent.setText(events.get(position).getEventApprove().getApproveContent());
            alertDialog = dialog.create();
            // The custom layout's dismiss view is the dialog's only close control, because the
            // builder adds no buttons.
            dialogDismiss.setOnClickListener(new ComplainEventDismissListener(this, alertDialog));
            alertDialog.show();
            Display mDisplay = getActivity().getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
            // The width is set after show() to 80% of the display width; for example, 1080 px
            // gives (int)(1080 * 0.8) = 864 px.
            params.width = (int) ((double) mDisplay.getWidth() * 0.8);
            alertDialog.getWindow().setAttributes(params);
        }
    }
}
