/*
 * Lists neighbor posts for the current park, 20 per request, with pull-to-refresh in both
 * directions. onCreateView binds the views and then calls initView, which registers a local
 * park-change receiver, sets up the list and adapter, and starts the first load. reloadData resets
 * paging to page 1, clears the list and calls loadNeighbors. loadNeighbors posts the page,
 * community guid and park guid as JSON, and CommunityNeighborListener handles the reply. The
 * filter text requests organization types for a chip dialog, and results from the detail screen
 * adjust counters on the row that was opened.
 */
package com.selberen.esl.fragment.community;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.neighbor.NeighborAddActivity;
import com.selberen.esl.activity.community.neighbor.NeighborDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.NeighborCategoryAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;
import com.selberen.esl.bean.org.LowerTypeBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class CommunityFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Read in initView from the dictionary value "ESL_LLQ" and sent as "Guid" with every neighbor
     * request.
     */
    String communityGuid = "";
    Dialog dialog;
    LinearLayout emptyLayout;
    private TextView filterText;
    TextView titleText;
    ListView listView;
    /**
     * Serialized as the "Page" object in each neighbor request. Its page number must be kept in
     * step with pageNumber through setPageNumber, as reloadData does.
     */
    PageBean page = new PageBean();
    /**
     * selectedIndex marks the chip drawn disabled in the type dialog. It starts at 0, so the first
     * type shows as selected.
     */
    int pageNumber = 1,selectedIndex=0;
    PullToRefreshListView refreshListView;
    NeighborCategoryAdapter adapter;
    ArrayList<NeighborInfoBean> neighborList = new ArrayList<>();
    /**
     * The source for the filter chips, indexed by addTypeChip.
     */
    List<LowerTypeBean> typeList = new ArrayList<>();
    private ParkChangeReceiver parkChangeReceiver;
    /**
     * Set in onItemClick before the detail screen opens, and read in onActivityResult to pick the
     * row whose counters change.
     */
    private int selectedPosition = 0;
    private AlertDialog.Builder dialogBuilder;
    private Button addButton, refreshButton;
    private Gson gson = new Gson();
    private ImageView hintImage;

    /**
     * Inflates one chip for typeList[index]. The chip at selectedIndex is disabled and gets no
     * listener, so tapping the current choice does nothing. Every other chip gets a
     * LowerTypeClickListener carrying its index.
     */
    private void addTypeChip(final int index, FlowLayout layout) {
        final LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.chip_subcategory, null);
        TextView subText = view.findViewById(R.id.textview_subCategory);
        subText.setText(typeList.get(index).getText());
        if (selectedIndex != index) {
            subText.setEnabled(true);
            subText.setOnClickListener(new LowerTypeClickListener(this,index));
        } else {
            subText.setEnabled(false);
        }
        // requestLayout after each add makes the FlowLayout measure and wrap the chips again.
        layout.addView(view);
        layout.requestLayout();
    }

    /**
     * Must run before initView, which uses all of these fields.
     */
    private void bindViews(View view) {
        hintImage = view.findViewById(R.id.image_hint);
        refreshButton = view.findViewById(R.id.button_refresh);
        addButton = view.findViewById(R.id.button_add);
        emptyLayout = view.findViewById(R.id.layout_empty);
        filterText = view.findViewById(R.id.text_filter);
        titleText = view.findViewById(R.id.textview_title);
        refreshListView = view.findViewById(R.id.listview_community);
    }

    private void initView() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selberen.esl.sys.parkChange");
        // Because of the null check, the receiver is registered only once, even if onCreateView
        // runs again while the fragment instance lives on.
        if (parkChangeReceiver == null) {
            parkChangeReceiver = new ParkChangeReceiver();
            LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, intentFilter);
        }
        dialogBuilder = new AlertDialog.Builder(context);
        hintImage.setOnClickListener(this);
        hintImage.setVisibility(View.GONE);
        addButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        filterText.setOnClickListener(this);
        // 20 rows per request, starting at page 1 and not yet on the last page.
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        communityGuid = manager.getDictionaryValue("ESL_LLQ");
        // BOTH enables pull-down and pull-up, which CommunityRefreshListener handles.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        refreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        refreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        refreshListView.setOnRefreshListener(new CommunityRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        adapter = new NeighborCategoryAdapter(context);
        // The fragment handles row taps itself through onItemClick.
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        showLoading("加载中...");
        // Has to come after the adapter is set, because reloadData notifies it.
        reloadData();
    }

    /**
     * The parameters go through Gson to a JSON string and then into a JSONObject, so the PageBean
     * is nested under "Page".
     */
    final void loadNeighbors() {
        try {
            String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "neighborlist");
            Map<String, Object> params = new HashMap<>();
            params.put("Page", page);
            params.put("Guid", communityGuid);
            // If there is no park bean, this throws; the catch below ends the pull-to-refresh and
            // shows a toast, and no request is queued.
            params.put("ParkGuid", manager.getParkBean().getGuid());
            params.put("Status", 1);
            JSONObject paramsObject = new JSONObject(gson.toJson(params));
            LogUtil.log(paramsObject.toString());
            GsonJsonRequest<NeighborResultsBean> request = new GsonJsonRequest<>(
                    url,
                    NeighborResultsBean.class,
                    paramsObject,
                    new CommunityNeighborListener(this),
                    new CommunityNeighborErrorListener(this)
            );
            reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            refreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    /**
     * Uses form parameters through buildParams instead of a JSON body, and reads the "ESL_LLQ"
     * dictionary value again for "Guid".
     */
    private void loadOrganizations() {
        showLoading("加载中...");
        String url = server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, Object> params = new HashMap<>();
        params.put("Guid", manager.getDictionaryValue("ESL_LLQ"));
        GsonRequest<OrgResultsBean> request = new GsonRequest<OrgResultsBean>(
                url,
                server.buildParams(params),
                OrgResultsBean.class,
                new CommunityOrgTypeListener(this),
                new CommunityOrgErrorListener(this)
        );
        reqQueue.addRequest(request);
    }

    /**
     * Builds a new Dialog on each call and replaces the dialog field. One chip is added per
     * typeList entry, in list order.
     */
    final void showTypeFilter() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_type_filter, null);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setContentView(view);
        FlowLayout layout = view.findViewById(R.id.flowlayout_types);
        for (int i = 0; i < typeList.size(); i++) {
            addTypeChip(i, layout);
        }
        dialog.setOnDismissListener(new CommunityDialogDismissListener(this));
        dialog.show();
    }

    /**
     * Resets the counter and the page bean together. The list is cleared and the adapter notified
     * before the request, so old rows disappear at once.
     */
    public void reloadData() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        neighborList.clear();
        adapter.notifyDataSetChanged();
        loadNeighbors();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新
        if (requestCode == 155 && resultCode == 156) {
            // A type of "reply" adds one to the review count and "good" adds one to the support
            // count; for example, a review count of 4 becomes 5. Any other type returns without
            // notifying the adapter.
            if (data.getStringExtra("type").equals("reply")) {
                neighborList.get(selectedPosition).setReviewCount(neighborList.get(selectedPosition).getReviewCount() + 1);
            } else if (data.getStringExtra("type").equals("good")) {
                neighborList.get(selectedPosition).setSupportCount(neighborList.get(selectedPosition).getSupportCount() + 1);
            } else {
                return;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows loading, then starts again from page 1.
            case R.id.button_refresh:
                this.showLoading("加载中...");
                reloadData();
                break;
            case R.id.text_filter:
                // Only loads the types here; the type dialog comes later.
                loadOrganizations();
                break;
            case R.id.button_add:
                // A missing park, a null guid or an empty guid opens the park prompt and stops
                // before the guest check.
                if (manager.getParkBean() == null ||
                        manager.getParkBean().getGuid() == null ||
                        manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                // Guests get the login prompt instead of the add screen.
                if(manager.isGuest()) {
                    alertDialog();
                }else {
                    startActivityForResult(new Intent(context, NeighborAddActivity.class), 133);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_community, container, false);
        bindViews(view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // A failure while unregistering is logged and swallowed, so super.onDestroy still runs.
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("小区切换广播关闭异常");
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes neighborList directly, and the whole bean is passed under "bean".
        Intent intent = new Intent(context, NeighborDetailActivity.class);
        intent.putExtra("bean", neighborList.get(position));
        // Saved so the result from request 155 can update this row.
        selectedPosition = position;
        startActivityForResult(intent, 155);
    }

    /**
     * An inner class so it can call the fragment's reloadData. It is registered in initView for
     * the local action "com.selberen.esl.sys.parkChange", and each broadcast reloads from page 1.
     */
    public class ParkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            reloadData();
        }

    }
}
