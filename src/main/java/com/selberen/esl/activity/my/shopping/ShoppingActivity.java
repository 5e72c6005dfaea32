/*
 * Lists shop items for one category in a pull-to-refresh grid. onCreate binds the views, then init
 * sets up a 100-row page, the grid and its adapter, shows the loading indicator and requests the
 * category list through loadOrg; the listener classes that receive the replies carry the flow on.
 * loadData posts the page, category and park to the shop list service, and rLoad restarts it from
 * page 1 with an empty grid. The category row opens a popup listing dataO, tapping an item opens
 * its detail screen, and both back paths finish with result code 162.
 */
package com.selberen.esl.activity.my.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.HeaderGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrgListAdapter;
import com.selberen.esl.adapter.list.ShoppingInfoAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.bean.shopping.ShoppingInfoBean;
import com.selberen.esl.bean.shopping.ShoppingResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil2;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ShoppingActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bAdd;
    private Button bLoad;
    ImageView imageView;
    private ImageView ivBack;
    LinearLayout llNoData;
    ShoppingInfoAdapter mAdapter;
    HeaderGridView mListView;
    PullToRefreshGridView mPullRefreshListView;
    PopupWindow mTypePopupWindow;
    private RelativeLayout rlType;
    /**
     * Categories listed in the type popup.
     */
    List<OrgBean> dataO = new ArrayList<>();
    /**
     * Items in the grid; onItemClick indexes it by position, and rLoad empties it.
     */
    ArrayList<ShoppingInfoBean> data = new ArrayList<>();
    /**
     * Paging state sent as-is in the loadData body; init sets 100 rows per page.
     */
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    /**
     * Current page number, copied into page; rLoad sets both back to 1.
     */
    int pageNumber = 1;
    /**
     * Category filter for loadData; it is empty until init reads the ESL_SPFL dictionary value.
     */
    String CategoryID = "";

    /**
     * initView must run first, since the view fields used here are found there.
     */
    private void init() {
        StatusBarUtil2.setStatusBarColor(this, R.color.colorLogoBack, true, false);
        this.CategoryID = this.manager.getDictionaryValue("ESL_SPFL");
        this.ivBack.setOnClickListener(this);
        this.page.setRows(100);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        this.bLoad.setOnClickListener(this);
        this.bAdd.setOnClickListener(this);
        this.rlType.setOnClickListener(this);
        // BOTH lets the grid be pulled from the top or the bottom, and each pull goes to
        // ShoppingPullRefreshListener.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        this.mPullRefreshListView.setOnRefreshListener(new ShoppingPullRefreshListener(this));
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        // An image view with the divider drawable is added as a grid header, so it sits above the
        // first item.
        this.imageView = new ImageView(this.context);
        this.imageView.setBackground(getResources().getDrawable(R.drawable.grid_divider_line));
        this.mListView.addHeaderView(this.imageView);
        this.mAdapter = new ShoppingInfoAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        // init sends only the category request and does not call loadData.
        showLoading("加载中...");
        loadOrg();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_communityinfo_back);
        this.bLoad = (Button) findViewById(R.id.b_shopping_load);
        this.bAdd = (Button) findViewById(R.id.b_shopping_add);
        this.llNoData = (LinearLayout) findViewById(R.id.ll_ws_no_data);
        this.rlType = (RelativeLayout) findViewById(R.id.rl_shopping_category);
        this.mPullRefreshListView = (PullToRefreshGridView) findViewById(R.id.pullRefreshListViewData);
    }

    /**
     * Serializes a map with Gson, then parses the result into a JSONObject for the JSON request,
     * e.g. {"Page":{...},"CategoryID":"...","ParkGuid":"..."}. Any exception while building the
     * request is printed and shown as a toast, and no request is queued.
     */
    final void loadData() {
        try {
            // Without a session, a fixed key goes into the URL in place of the session key.
            String url = this.server.buildServiceUrl(this.manager.getSession() != null ? this.manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "shoppinglist");
            Map<String, Object> map = new HashMap<>();
            map.put("Page", this.page);
            map.put("CategoryID", this.CategoryID);
            map.put("ParkGuid", this.manager.getParkBean().getGuid());
            JSONObject object = new JSONObject(this.gson.toJson(map));
            LogUtil.debug((Object) object.toString());
            // ShoppingResultsListener gets the parsed replies and ShoppingLoadErrorListener gets
            // the failures.
            GsonJsonRequest request = new GsonJsonRequest<>(url, ShoppingResultsBean.class, object, new ShoppingResultsListener(this), new ShoppingLoadErrorListener(this));
            this.reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Requests the categories under the ESL_SPFL dictionary value. Unlike loadData, it always puts
     * the fixed key in the URL and sends a string map through GsonRequest instead of a JSON body;
     * failures go to ShoppingNoDataErrorListener.
     */
    private void loadOrg() {
        String url = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        Map<String, String> map = new HashMap<>();
        map.put("Guid", this.manager.getDictionaryValue("ESL_SPFL"));
        GsonRequest request = new GsonRequest<>(url, map, OrgResultsBean.class, new ShoppingOrgListener(this), new ShoppingNoDataErrorListener(this));
        this.reqQueue.addRequest(request);
    }

    private void setMessage() {
        try {
            String url = this.server.buildServiceUrl(this.manager.getSession() != null ? this.manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000", "setmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(this.manager.getSession() != null ? this.manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000");
            headerBean.setVersion("" + AppVersionUtil.getVersionCode(this.context));
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<>();
            map.put("Guid", this.manager.getSession() != null ? this.manager.getSession().getGuid() : "00000000-0000-0000-0000-000000000000");
            map.put("CategoryID", this.manager.getDictionaryValue("ESL_MSG_YQYH"));
            map.put("Header", headerBean);
            // The body carries the login key, so it is not logged.
            JSONObject object = new JSONObject(this.gson.toJson(map));
            GsonJsonRequest request = new GsonJsonRequest<>(url, BaseBean.class, object, new ShoppingSetReadListener(this), new ShoppingErrorListener(this));
            this.reqQueue.addRequest(request);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Builds a new popup on each call. The width matches the parent (-1), the height wraps the
     * content (-2), and true makes it focusable. It drops below the anchor by the d_5 dimension,
     * and item taps, touches and dismissal go to the Shopping* listener classes.
     */
    private void showTypePopupWindow(View view) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.layout_pop_xing, null);
        ListView listView = (ListView) inflate.findViewById(R.id.xing_list);
        OrgListAdapter orgListAdapter = new OrgListAdapter(this.context);
        listView.setAdapter(orgListAdapter);
        orgListAdapter.setData(this.dataO);
        orgListAdapter.notifyDataSetChanged();
        orgListAdapter.setOnItemClickListener(new ShoppingCategoryClickListener(this));
        this.mTypePopupWindow = new PopupWindow(inflate, -1, -2, true);
        this.mTypePopupWindow.setTouchable(true);
        this.mTypePopupWindow.setTouchInterceptor(new ShoppingTouchListener(this));
        this.mTypePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.colorLogoBack));
        this.mTypePopupWindow.showAsDropDown(view, 0, (int) getResources().getDimension(R.dimen.d_5));
        this.mTypePopupWindow.setOnDismissListener(new ShoppingPopupDismissListener(this));
    }

    @Override
    public void onClick(View view) {
        // The load button reloads from page 1 with loading shown, the back image returns result
        // 162, and the category row opens the popup below itself.
        int id = view.getId();
        if (id != R.id.b_shopping_load) {
            if (id == R.id.iv_communityinfo_back) {
                setResult(162);
                finish();
            } else if (id == R.id.rl_shopping_category) {
                showTypePopupWindow(this.rlType);
            }
        } else {
            showLoading("加载中...");
            rLoad();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shopping);
        initView();
        init();
    }

    @Override // com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        // position is used as an index into data, so the adapter must list items in the same
        // order. The bean travels as the "bean" extra, which needs ShoppingInfoBean to be
        // Serializable or Parcelable.
        Intent intent = new Intent(this.context, ShoppingDetailActivity.class);
        intent.putExtra("bean", this.data.get(position));
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // All keys but back go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // The back key finishes the same way as the back image, with result code 162, and returns
        // true to consume the event.
        setResult(162);
        finish();
        return true;
    }

    /**
     * Resets paging to 1 before loadData serializes page, and empties the grid first so old items
     * are not shown while the first page loads.
     */
    public void rLoad() {
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.data.clear();
        this.mAdapter.notifyDataSetChanged();
        loadData();
    }
}
