/*
 * Lists neighbourhood posts for the current park with paging, a category picker and an add button,
 * and opens NeighborDetailActivity for a tapped post. Startup runs onCreate, initView, init, then
 * rLoad, which resets to page 1, clears mList and calls loadData to queue a "neighborlist"
 * request. That request is answered by NeighborResponseListener or NeighborListErrorListener.
 * Tapping the type label runs loadOrg, whose result goes to NeighborCategoryListener; showDialog
 * builds one chip per entry of data, and NeighborCategoryClickListener gets the chosen index. When
 * a detail screen returns, the tapped post's reply or like count is raised locally instead of
 * reloading the list.
 */
package com.selberen.esl.activity.community.neighbor;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.NeighborCategoryAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborResultsBean;
import com.selberen.esl.bean.org.LowerTypeBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.view.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class NeighborActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener {
    private Button bAdd;
    private Button bLoad;
    private ImageView ivBack;
    ListView mListView;
    NeighborCategoryAdapter mAdapter;
    ArrayList<NeighborInfoBean> mList = new ArrayList<>();
    PullToRefreshListView mPullRefreshListView;
    TextView tvCorrelation;
    private TextView tvType;
    LinearLayout llNoData;
    Dialog myDialog;
    /**
     * Categories shown by the picker dialog, one chip per entry in list order.
     */
    List<LowerTypeBean> data = new ArrayList();
    PageBean page = new PageBean();
    private Gson gson = new Gson();
    int pageNumber = 1;

    /**
     * Remembers the row sent to the detail screen, so onActivityResult updates that same item.
     */
    private int mPosition = 0;
    /**
     * Index of the selected category. Its chip is drawn disabled and gets no click listener.
     */
    int currentWhich = 0;
    /**
     * Sent as "Guid" in every list request; init seeds it with the "ESL_LLQ" dictionary value.
     */
    String categoryID = "";

    /**
     * Inflates one chip for data index i. For example, with currentWhich 0 the first chip is
     * disabled and each other chip passes its own index to NeighborCategoryClickListener.
     */
    private void addTextView(final int i, FlowLayout flowLayout) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.text, null);
        TextView textView = (TextView) itemLayout.findViewById(R.id.tv_text);
        textView.setText(this.data.get(i).getText());
        if (this.currentWhich != i) {
            textView.setEnabled(true);
            textView.setOnClickListener(new NeighborCategoryClickListener(this, i));
        } else {
            textView.setEnabled(false);
        }
        flowLayout.addView(itemLayout);
        // Asks the FlowLayout to measure and lay out again after each added child.
        flowLayout.requestLayout();
    }

    private void init() {
        this.ivBack.setOnClickListener(this);
        this.bAdd.setOnClickListener(this);
        this.bLoad.setOnClickListener(this);
        this.tvType.setOnClickListener(this);
        // Pages hold 20 rows, and lastPage starts false.
        this.page.setRows(20);
        this.page.setPageNumber(this.pageNumber);
        this.page.setLastPage(false);
        // The starting category is the same dictionary value that loadOrg sends when it asks for
        // the category list.
        this.categoryID = this.manager.getDictionaryValue("ESL_LLQ");
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        this.mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        // Pull-down and pull-up both go to NeighborRefreshListener.
        this.mPullRefreshListView.setOnRefreshListener(new NeighborRefreshListener(this));
        this.mListView = this.mPullRefreshListView.getRefreshableView();
        this.mAdapter = new NeighborCategoryAdapter(this.context);
        this.mAdapter.setOnItemClickListener(this);
        this.mListView.setAdapter(this.mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    private void initView() {
        this.ivBack = (ImageView) findViewById(R.id.iv_back);
        this.bLoad = (Button) findViewById(R.id.bLoad);
        this.bAdd = (Button) findViewById(R.id.bAdd);
        this.llNoData = (LinearLayout) findViewById(R.id.llNoData);
        this.mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.mPullRefreshListView);
        this.tvType = (TextView) findViewById(R.id.tv_type);
        this.tvCorrelation = (TextView) findViewById(R.id.tv_correlation);
    }

    final void loadData() {
        try {
            // Uses the same fixed key as the other list call. The body carries Page, Guid (the
            // current categoryID), ParkGuid and Status 1.
            String buildServiceUrl = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "neighborlist");
            HashMap hashMap = new HashMap();
            hashMap.put("Page", this.page);
            hashMap.put("Guid", this.categoryID);
            hashMap.put("ParkGuid", this.manager.getParkBean().getGuid());
            hashMap.put("Status", 1);
            // A Gson or JSON failure, or a null park bean, lands in the catch, which ends the pull
            // gesture and shows a toast.
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest<NeighborResultsBean> gsonJsonRequest = new GsonJsonRequest<>(buildServiceUrl, NeighborResultsBean.class, jSONObject, new NeighborResponseListener(this), new NeighborListErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            this.mPullRefreshListView.onRefreshComplete();
            showToast("数据异常");
        }
    }

    private void loadOrg() {
        showLoading("加载中...");
        // Unlike loadData, this sends plain form parameters through GsonRequest and expects an
        // OrgResultsBean.
        String buildServiceUrl = this.server.buildServiceUrl("00000000-0000-0000-0000-000000000000", "getlistall");
        HashMap hashMap = new HashMap();
        hashMap.put("Guid", this.manager.getDictionaryValue("ESL_LLQ"));
        GsonRequest gsonRequest = new GsonRequest(buildServiceUrl, hashMap, OrgResultsBean.class, new NeighborCategoryListener(this), new NeighborCategoryErrorListener(this));
        this.reqQueue.addRequest(gsonRequest);
    }

    /**
     * Posts "setmessage" with the session key in the URL and again inside a HeaderBean, along with
     * the app version code and the OS version. A failure only shows a toast, since no pull gesture
     * is involved.
     */
    private void setMessage() {
        try {
            String buildServiceUrl = this.server.buildServiceUrl(this.manager.getSession().getKey(), "setmessage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(this.manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionCode(this.context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            HashMap hashMap = new HashMap();
            hashMap.put("Guid", this.manager.getSession().getGuid());
            // The category comes from the "ESL_MSG_LLQ" dictionary value, not from categoryID.
            hashMap.put("CategoryID", this.manager.getDictionaryValue("ESL_MSG_LLQ"));
            hashMap.put("Header", headerBean);
            JSONObject jSONObject = new JSONObject(this.gson.toJson(hashMap));
            LogUtil.log((Object) jSONObject.toString());
            GsonJsonRequest<BaseBean> gsonJsonRequest = new GsonJsonRequest<>(buildServiceUrl, BaseBean.class, jSONObject, new NeighborReadListener(this), new NeighborReadErrorListener(this));
            this.reqQueue.addRequest(gsonJsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Builds a fresh Dialog on each call and keeps it in myDialog; dismissal goes to
     * NeighborDismissListener.
     */
    final void showDialog() {
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_type, null);
        this.myDialog = new Dialog(this.context, R.style.dialogstyle);
        this.myDialog.getWindow().setGravity(Gravity.CENTER);
        this.myDialog.getWindow().setContentView(dialogView);
        FlowLayout flowLayout = (FlowLayout) dialogView.findViewById(R.id.fl_type);
        // An empty data list gives a dialog with no chips.
        for (int i = 0; i < this.data.size(); i++) {
            addTextView(i, flowLayout);
        }
        this.myDialog.setOnDismissListener(new NeighborDismissListener(this));
        this.myDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 155 is the request code used by onItemClick and 156 the result expected from the detail
        // screen; "type" picks which counter rises by one. For example, a "reply" result on a post
        // with review count 4 makes it 5, and the adapter redraws. Any other type returns without
        // a redraw.
        if (requestCode == 155 && resultCode == 156) {
            if (intent.getStringExtra("type").equals("reply")) {
                this.mList.get(this.mPosition).setReviewCount(this.mList.get(this.mPosition).getReviewCount() + 1);
            } else {
                if (!intent.getStringExtra("type").equals("good")) {
                    return;
                }
                this.mList.get(this.mPosition).setSupportCount(this.mList.get(this.mPosition).getSupportCount() + 1);
            }
            this.mAdapter.notifyDataSetChanged();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        int id = v.getId();
        // tv_type loads categories, bAdd runs its checks, and bLoad reloads. iv_back falls through
        // to result 162 and finish, and any other id does nothing.
        if (id != R.id.tv_type) {
            if (id == R.id.bAdd) {
                // The park check comes before the guest check, so a guest with no park sees the
                // park prompt. A signed-in user opens NeighborAddActivity with request code 133.
                if (this.manager.getParkBean() == null || this.manager.getParkBean().getGuid() == null || this.manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                } else if (this.manager.isGuest()) {
                    alertDialog();
                    return;
                } else {
                    startActivityForResult(new Intent(this.context, NeighborAddActivity.class), 133);
                    return;
                }
            } else if (id == R.id.bLoad) {
                showLoading("加载中...");
                rLoad();
                return;
            } else if (id != R.id.iv_back) {
                return;
            }
        } else {
            loadOrg();
            return;
        }
        setResult(162);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_neighbor);
        initView();
        init();
    }

    @Override // com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.context, NeighborDetailActivity.class);
        intent.putExtra("bean", this.mList.get(position));
        // Stored before the detail screen starts, so the result can be matched back to this row.
        this.mPosition = position;
        startActivityForResult(intent, 155);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here. It sets the same result 162 as the back icon, so the
        // caller sees one result for both paths.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        setResult(162);
        finish();
        return true;
    }

    public void rLoad() {
        // A reload always starts from page 1 with an empty list and a redrawn adapter.
        this.pageNumber = 1;
        this.page.setPageNumber(this.pageNumber);
        this.mList.clear();
        this.mAdapter.notifyDataSetChanged();
        loadData();
    }
}
