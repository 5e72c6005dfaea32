/*
 * Shows the pre-paid fee items of one house and lets the user pick and submit them. On first
 * visibility it loads the category list. The item request then needs a category at categoryIndex,
 * plus houseId and pageBean, and its results fill paymentBeans. Item taps go through onItemClick,
 * which keeps selections in list order per item name and recomputes the total. Submit sends the
 * selected items as one order. requestSubAccountRegistration and requestPaymentOrder are
 * package-visible, so listener classes in this package can call them. Every request carries a
 * header with the session key, app version and OS version, and is queued on reqQueue.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.payment.PaymentHouseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.OrgAdapter2;
import com.selberen.esl.adapter.list.PaymentAdapter;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.bean.org.OrgResultsBean;
import com.selberen.esl.bean.payment.OrderBean;
import com.selberen.esl.bean.payment.OrderResultsBean;
import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.bean.payment.PaymentResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * The fragment is also the row-click listener for PaymentAdapter, set in initViews.
 */
public class APaymentFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener {
    Unbinder unbinder;

    /**
     * The house whose fees are listed and ordered. It starts from the jurisdiction in initViews
     * and is replaced when a house is picked in PaymentHouseActivity.
     */
    private String houseId;
    PopupWindow popupWindow;

    String orderGuid;

    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_caption)
    TextView NumTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;

    /**
     * Loaded fee items. Selection state lives on each PaymentBean, and both onItemClick and
     * requestAddPropertyFeeOrder read it.
     */
    ArrayList<PaymentBean> paymentBeans = new ArrayList<>();
    PaymentAdapter adapter;

    /**
     * Sent as the Page parameter of the item request; reload resets it to page 1.
     */
    PageBean pageBean = new PageBean();
    private Gson gson = new Gson();
    int pageNumber = 1;

    /**
     * Sum of getTotalPrice over the selected items, rebuilt from zero on every item click.
     */
    private double totalPrice = 0;

    /**
     * Filled from the category request. categoryIndex chooses the category whose guid filters the
     * item list.
     */
    List<OrgBean> categories = new ArrayList<>();
    int categoryIndex = 0;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * 获取支付项目列表
     */
    private void requestPrePropertyOrderPage() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPrePropertyOrderPage");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionName(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("HouseID", houseId);
            // This throws if categories has no entry at categoryIndex, for example before
            // categories have arrived. The catch below then shows the toast and sends nothing.
            params.put("CategoryID", categories.get(categoryIndex).getGuid());
            params.put("Page", pageBean);
            // The map goes through Gson and then org.json, because GsonJsonRequest takes a
            // JSONObject body. HeaderBean and PageBean become nested objects in that body.
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            // A reply goes to PaymentListResponseListener and a failure to
            // APaymentListErrorListener; both receive this fragment.
            GsonJsonRequest<PaymentResultsBean> myRequest = new GsonJsonRequest<>(url, PaymentResultsBean.class, jsonObject, new PaymentListResponseListener(this), new APaymentListErrorListener(this));
            reqQueue.addRequest(myRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }


    /**
     * Runs only on the first onCreateView, after ButterKnife has bound the fields it uses.
     */
    private void initViews() {
        tvHouseName.setText(manager.getJurisdiction().getBodyName());
        houseId = manager.getJurisdiction().getBodyID();
        tvTitle.setText("预交费金额（元）");
        NumTitle.setText("预交费项目，共");
        adapter = new PaymentAdapter(context);
        adapter.setOnItemClickListener(this);
        mListView.setAdapter(adapter);
    }

    /**
     * Kept across view recreation so that onCreateView can reuse the already inflated layout.
     */
    private View rootView;

    /**
     * 获取分类列表
     */
    private void requestCategories() {
        try {
            String cUrl = server.buildServiceUrl(manager.getSession().getKey(), "GetItemsByValue");
            HeaderBean cHeaderBean = new HeaderBean();
            cHeaderBean.setLoginKey(manager.getSession().getKey());
            cHeaderBean.setVersion(AppVersionUtil.getVersionName(context) + "");
            cHeaderBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> cParams = new HashMap<>();
            cParams.put("Header", cHeaderBean);
            // The fixed PGuid and Value form the query for the category items. The reply goes to
            // OrgListResponseListener.
            cParams.put("PGuid", "dc0a7b29-dbba-42fd-be98-75a7734893d0");
            cParams.put("Value", "Used");
            JSONObject cJsonObject = new JSONObject(gson.toJson(cParams));
            Logger.d(cJsonObject.toString());
            GsonJsonRequest<OrgResultsBean> cMyRequest = new GsonJsonRequest<>(cUrl, OrgResultsBean.class, cJsonObject, new OrgListResponseListener(this), new OrgListErrorListener(this));
            reqQueue.addRequest(cMyRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * Sends only the items whose isSelect() is true, as HouseOrders for houseId. Before calling
     * this, onViewClicked has already checked that at least one item is selected and has disabled
     * the submit button.
     */
    private void requestAddPropertyFeeOrder() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "AddPropertyFeeOrder");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionName(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("HouseID", houseId);
            List<PaymentBean> dataList = new ArrayList<>();
            for (PaymentBean paymentBean : paymentBeans) {
                if (paymentBean.isSelect()) {
                    dataList.add(paymentBean);
                }
            }
            params.put("HouseOrders", dataList);
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            GsonJsonRequest<OrderResultsBean> myRequest = new GsonJsonRequest<>(url, OrderResultsBean.class, jsonObject, new PaymentSubmitResponseListener(this), new APaymentErrorListener(this));
            reqQueue.addRequest(myRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            // No request was queued, so the submit button is enabled again here.
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * 获取支付订单
     */
    void requestPaymentOrder(OrderBean orderBean) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPaymentOrder");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionName(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            // The order guid and the payment come from the OrderBean passed in. The reply goes to
            // PayBankResponseListener.
            params.put("ORDERID", orderBean.getOrderGuid());
            params.put("PAYMENT", orderBean.getPayment());
            params.put("TIMEOUT", "");
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            GsonJsonRequest<BaseBean> myRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject, new PayBankResponseListener(this), new PayBankErrorListener(this));
            reqQueue.addRequest(myRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    /**
     * 分账登记
     */
    void requestSubAccountRegistration(OrderBean orderBean) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "SubAccountRegistration");
            HeaderBean headerBean = new HeaderBean();
            headerBean.setLoginKey(manager.getSession().getKey());
            headerBean.setVersion(AppVersionUtil.getVersionName(context) + "");
            headerBean.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("Header", headerBean);
            params.put("ORDERID", orderBean.getOrderGuid());
            params.put("PAYMENT", orderBean.getPayment());
            params.put("ParkNumber", orderBean.getMerchantNumber());
            params.put("PlatCollectionAmount", orderBean.getPlatCollectionAmount());
            params.put("ParkCollectionAmount", orderBean.getParkCollectionAmount());
            params.put("PaymentType", orderBean.getPaymentType());
            JSONObject jsonObject = new JSONObject(gson.toJson(params));
            Logger.d(jsonObject.toString());
            // The OrderBean is handed to the success listener, so that listener still has the
            // order when the reply arrives.
            GsonJsonRequest<BaseBean> myRequest = new GsonJsonRequest<>(url, BaseBean.class, jsonObject, new PaymentOrderResponseListener(this, orderBean), new PaymentOrderErrorListener(this));
            reqQueue.addRequest(myRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    private void showCategoryPopup(View v) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_category, null);
        ListView lvLabel = (ListView) popupView.findViewById(R.id.mListView);
        OrgAdapter2 orgAdapter2 = new OrgAdapter2(context);
        lvLabel.setAdapter(orgAdapter2);
        orgAdapter2.setData(categories);
        orgAdapter2.notifyDataSetChanged();
        // Category clicks go to OrgSelectClickListener, which receives both this fragment and the
        // adapter.
        orgAdapter2.setOnViewClickListener(new OrgSelectClickListener(this, orgAdapter2));
        // The last argument makes the popup focusable. It wraps its content and drops below the
        // view passed in.
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置点击空白处消失
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new PopupTouchListener(this));
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAsDropDown(v, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        Log.e("TAG", "MessageFragment-onFragmentVisibleChange---" + b);
    }

    @Override
    protected void onFragmentFirstVisible() {
        Log.e("TAG", "MessageFragment-onFragmentFirstVisible");
        // Only categories are requested here. requestPrePropertyOrderPage needs a category at
        // categoryIndex, so the item list cannot be fetched before categories exist.
        showLoading();
        requestCategories();
    }

    /**
     * Restarts the list at page 1. Items are cleared and the adapter refreshed before the request,
     * so old rows are not shown while waiting. It uses adapter, so initViews must already have
     * run.
     */
    public void reload() {
        pageNumber = 1;
        pageBean.setPageNumber(pageNumber);
        paymentBeans.clear();
        adapter.notifyDataSetChanged();
        requestPrePropertyOrderPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 107 is the request code used when onViewClicked opens PaymentHouseActivity. With result
        // code 108, the extras bodyName and bodyId give the newly chosen house.
        if (requestCode == 107 && resultCode == 108) {
            tvHouseName.setText(data.getStringExtra("bodyName"));
            houseId = data.getStringExtra("bodyId");
            showLoading();
            reload();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view may still be attached to its old container. It is detached first,
        // because a view can have only one parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // The fields are bound again because onDestroyView unbound them. initViews is not
            // repeated, so the adapter and listeners set earlier stay in place.
            unbinder = ButterKnife.bind(this, rootView);
        } else {
            rootView = inflater.inflate(R.layout.fragment_a_payment, null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; rootView itself is kept for reuse.
        unbinder.unbind();
    }

    /**
     * Items with the same getProName must be paid in list order. Selecting position p is refused
     * if any earlier item with that name is unselected. Deselecting p also deselects every later
     * item with that name. Example: three "water" rows at 0 to 2, none selected. Tapping 1 shows
     * the toast. Tapping 0 and then 1 selects both. Tapping 0 again clears 0, 1 and 2.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!paymentBeans.get(position).isSelect()) {
            boolean b = true;
            for (int i = 0; i < paymentBeans.size(); i++) {
                if (i >= position) {
                    break;
                }
                if (paymentBeans.get(i).getProName().equals(paymentBeans.get(position).getProName()) && !paymentBeans.get(i).isSelect()) {
                    b = false;
                    break;
                }
            }
            if (!b){
                showToast("不可以跳着缴费");
                return;
            }
            paymentBeans.get(position).setSelect(true);
        } else {
            for (int i = 0; i < paymentBeans.size(); i++) {
                if (i >= position && paymentBeans.get(i).getProName().equals(paymentBeans.get(position).getProName())) {
                    paymentBeans.get(i).setSelect(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The total is recomputed over all selected items. For example, 30.0 and 45.5 show as
        // "75.5", and with nothing selected the text is "0.0".
        totalPrice = 0;
        for (PaymentBean feeBean : paymentBeans) {
            if (feeBean.isSelect()) {
                totalPrice += feeBean.getTotalPrice();
            }
        }
        tvPrice.setText(totalPrice + "");
    }

    /**
     * One handler serves three views; the view binding routes each view's click here by id.
     */
    @OnClick({R.id.ll_house, R.id.tv_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        boolean b = false;
        switch (view.getId()) {
            case R.id.tv_search:
                showCategoryPopup(tvSearch);
                break;
            case R.id.ll_house:
                Intent intent = new Intent();
                intent.setClass(context, PaymentHouseActivity.class);
                startActivityForResult(intent, 107);
                break;
            case R.id.tv_submit:
                // While the no-data view is visible, submission is refused before any selection is
                // checked.
                if (llNoData.getVisibility() == View.VISIBLE){
                    showToast("暂无缴费账单");
                    return;
                }
                for (PaymentBean paymentBean : paymentBeans) {
                    if (paymentBean.isSelect()) {
                        b = true;
                        break;
                    }
                }
                if (b) {
                    showLoading();
                    // The button stays disabled until a handler enables it again, which blocks a
                    // second submit while one is pending. The catch in requestAddPropertyFeeOrder
                    // enables it again if no request was queued.
                    tvSubmit.setEnabled(false);
                    requestAddPropertyFeeOrder();
                } else {
                    showToast("未选择缴费项");
                }
                break;
        }
    }
}
