/*
 * Lists the user's payment records in a pull-to-refresh expandable list and opens
 * PaymentDetailActivity for a tapped record. init sets paging to 20 rows from page 1, enables
 * pulling from both ends, installs PaymentRecordRefreshListener and the adapter, then calls rLoad.
 * rLoad resets the page and lists before loadData posts a GetPaymentRecord request. The reply goes
 * to PaymentRecordResponseListener and errors go to PaymentRecordErrorListener, each given this
 * activity. Tap positions from the adapter are looked up in mArrayList, so it must match the
 * groups the adapter shows.
 */
package com.selberen.esl.activity.home.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.expandable.OrgAdapter;
import com.selberen.esl.adapter.list.PaymentRecordAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.bean.payment.PaymentResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class PaymentRecordActivity extends BaseActivity implements OrgAdapter.OrgChildTapListener {

    private Gson gson = new Gson();
    /**
     * Taken from the pull-to-refresh wrapper in init; the adapter is attached to this inner view,
     * not to the wrapper.
     */
    ExpandableListView mListView;
    @BindView(R.id.mPullRefreshListView)
    PullToRefreshExpandableListView mPullRefreshListView;
    PaymentRecordAdapter mAdapter;
    ArrayList<PaymentBean> mList = new ArrayList<>();
    /**
     * Records grouped as lists, indexed first by group and then by child position, as onClick
     * reads them.
     */
    List<List<PaymentBean>> mArrayList=new ArrayList<>();
    PageBean page = new PageBean();
    /**
     * Current page number; rLoad resets it to 1 and copies it into page.
     */
    int pageNumber = 1;

    private void init() {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        StatusBarUtil.setStatusBarColor(activity, R.color.white);
        StatusBarUtil.setFullScreen(activity,true);
        page.setRows(20);
        page.setPageNumber(pageNumber);
        page.setLastPage(false);
        // Mode.BOTH lets the user pull down from the top and up from the bottom, and both gestures
        // go to the refresh listener.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
        mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
        mPullRefreshListView.setOnRefreshListener(new PaymentRecordRefreshListener(this));
        mListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new PaymentRecordAdapter(context, mListView);
        mAdapter.setSelectListener(this);
        // A null group indicator hides the default expand arrow on group rows.
        mListView.setGroupIndicator(null);
        mListView.setAdapter(mAdapter);
        showLoading("加载中...");
        rLoad();
    }

    final void loadData() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPaymentRecord");
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion("" + AppVersionUtil.getVersionName(context));
            bean.setClientVersion(DeviceInfo.getOsVersion());

            Map<String, Object> map = new HashMap<>();
            map.put("Header", bean);
            // The page bean, holding the row count and page number, goes into the body, so the
            // page number set before this call decides which rows come back.
            map.put("Page", page);

            JSONObject jsonObject = new JSONObject(gson.toJson(map));
            LogUtil.debug(jsonObject.toString());
            GsonJsonRequest<PaymentResultsBean> jsonObjectRequest = new GsonJsonRequest<>(
                    url, PaymentResultsBean.class,
                    jsonObject, new PaymentRecordResponseListener(this),
                    new PaymentRecordErrorListener(this));
            reqQueue.addRequest(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    // Groups the elements into sublists of elements that compare equal
    public static  <T> List<List<T>> dividerList(List<T> list, Comparator<? super T> c) {
        List<List<T>> divide = new ArrayList<List<T>>();
        for (int i = 0; i < list.size(); i++) {
            boolean isExist = false;
            for (int j = 0; j < divide.size(); j++) {
                // Each element is compared only with the first element of each existing group and
                // joins the first group that matches. Example: records with keys A, B, A give
                // [[A1, A2], [B1]], with groups in order of first appearance and elements in input
                // order. An empty input yields an empty result, and the loops are quadratic in the
                // worst case.
                if (divide.get(j).size() == 0
                        || c.compare(divide.get(j).get(0), list.get(i)) == 0) {
                    // 相等
                    divide.get(j).add(list.get(i));
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                List<T> newList = new ArrayList<T>();
                newList.add(list.get(i));
                divide.add(newList);
            }
        }
        return divide;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        ButterKnife.bind(this);
        init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Resets paging to page 1, empties both record lists and tells the adapter its data changed
     * before sending the request.
     */
    public void rLoad() {
        pageNumber = 1;
        page.setPageNumber(pageNumber);
        mList.clear();
        mArrayList.clear();
        mAdapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void onClick(View view, int groupPosition, int childPosition) {
        Intent intent=new Intent(context,PaymentDetailActivity.class);
        // The PaymentBean is passed as a Serializable extra under "bean", which
        // PaymentDetailActivity reads to choose the order id it requests.
        intent.putExtra("bean",mArrayList.get(groupPosition).get(childPosition));
        startActivity(intent);
    }
}
