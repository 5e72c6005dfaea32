/*
 * Lists the unpaid bills of one house for a chosen charge category and lets the user select bills
 * in order and pay for them. On first visibility it requests the category list into orgs. Bill
 * pages are then fetched for houseId and orgs.get(selectedOrgIndex) into paymentBeans, which the
 * bill adapter displays. Tapping bills keeps selections contiguous per item name and recomputes
 * the total. Submitting sends the selected bills as an order, and two further package-private
 * requests take an OrderBean from an order reply. Every request goes through reqQueue and reports
 * to listener objects built with this fragment.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.selberen.esl.adapter.list.PaymentAdapter;
import com.selberen.esl.adapter.list.OrgAdapter2;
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
import com.selberen.esl.util.LogUtil;

/**
 * Also serves as the bill adapter's item click listener, registered in initViews.
 */
public class PaymentFragment extends BaseFragment implements BaseListAdapter.OnItemClickListener {

    @BindView(R.id.tv_houseName)
    TextView tvHouseName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_numTitle)
    TextView NumTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.listView)
    ListView mListView;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.ll_submit)
    LinearLayout llSubmit;
    /**
     * Kept across view recreation so onCreateView can reuse the inflated layout, with its adapter
     * and texts, instead of inflating again.
     */
    private View rootView;
    /**
     * Replaced by every onCreateView and released in onDestroyView; unbinding twice throws, so the
     * two calls must stay paired.
     */
    Unbinder binding;
    PaymentAdapter adapter;
    /**
     * Cleared in place on refresh and edited in onItemClick; the adapter is notified after each
     * change so rows match this list.
     */
    ArrayList<PaymentBean> paymentBeans = new ArrayList<>();
    PageBean pageBean = new PageBean();
    private Gson gson = new Gson();
    /**
     * Next page to request; reset to 1 on refresh and mirrored into pageBean.
     */
    int pageNumber = 1;
    /**
     * Sum of getTotalPrice over selected bills, rebuilt from zero on every item tap.
     */
    private double totalPrice = 0;
    /**
     * Starts as the jurisdiction's body ID and is replaced by the house picker's result.
     */
    private String houseId;
    //orgId 的选择
    PopupWindow popupWindow;
    /**
     * Categories for the popup; selectedOrgIndex indexes this list and must be valid before any
     * bill request is built.
     */
    List<OrgBean> orgs = new ArrayList<>();
    int selectedOrgIndex = 0;
    String orderGuid;

    @Override
    protected void onFragmentVisibleChange(boolean isFirstVisible) {
        Log.e("TAG", "MessageFragment-onFragmentVisibleChange---" + isFirstVisible);
    }

    @Override
    protected void onFragmentFirstVisible() {
        Log.e("TAG", "MessageFragment-onFragmentFirstVisible");
        // Only categories are requested here, because the bill request reads
        // orgs.get(selectedOrgIndex) and cannot be built before orgs is filled.
        showLoading();
        loadOrgList();
    }

    /**
     * Starts over from page 1 and redraws the emptied list before requesting, so old rows never
     * mix with those of a new house or category. Needs adapter, which initViews creates.
     */
    public void refreshPaymentList() {
        pageNumber = 1;
        pageBean.setPageNumber(pageNumber);
        paymentBeans.clear();
        adapter.notifyDataSetChanged();
        loadPropertyOrderPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the house picker started with request code 107 that returned result code
        // 108; its extras carry the new house name and ID, and bills reload from page 1.
        if (requestCode == 107 && resultCode == 108) {
            tvHouseName.setText(data.getStringExtra("bodyName"));
            houseId = data.getStringExtra("bodyId");
            showLoading();
            refreshPaymentList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView != null) {
            // 缓存的rootView需要判断是否已经被加过parent，
            // 如果有parent需要从parent删除，
            // 要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Rebinding is needed because onDestroyView nulled the bound fields; initViews is
            // skipped so the existing adapter and texts are kept.
            binding = ButterKnife.bind(this, rootView);
        } else {
            // Inflated without a parent; the fragment attaches the returned view itself.
            rootView = inflater.inflate(R.layout.fragment_main_payment, null);
            binding = ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    private void initViews() {
        // The initial house comes from the manager's jurisdiction until the user picks another
        // one.
        tvHouseName.setText(manager.getJurisdiction().getBodyName());
        houseId = manager.getJurisdiction().getBodyID();
        tvTitle.setText("交费金额（元）");
        NumTitle.setText("账单明细共");
        tvPrice.setText("0.00");
        adapter = new PaymentAdapter(context);
        adapter.setOnItemClickListener(this);
        mListView.setAdapter(adapter);
    }

    private void loadPropertyOrderPage() {
        try {
            // The service URL is built from the session key and the method name; the header
            // repeats the login key and adds the app version code and the OS version.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPropertyOrderPage");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            map.put("HouseID", houseId);
            // If orgs is still empty, this get throws and the catch below shows the data-error
            // toast, so no request is sent.
            map.put("CategoryID", orgs.get(selectedOrgIndex).getGuid());
            map.put("Status", 0);
            // Gson serializes the map, including the HeaderBean, and the text is reparsed as the
            // JSONObject body; the reply is parsed into PaymentResultsBean.
            JSONObject paramObject = new JSONObject(gson.toJson(map));
            LogUtil.log(paramObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, PaymentResultsBean.class, paramObject,
                    new PaymentResultsResponseListener(this), new PaymentListErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    private void loadOrgList() {
        try {
            // Asks for dictionary items under a fixed parent id with Value "Used"; the reply is
            // parsed as OrgResultsBean.
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetItemsByValue");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            //根据字典的父级常量得到字典
            map.put("PGuid", "dc0a7b29-dbba-42fd-be98-75a7734893d0");
            map.put("Value", "Used");
            JSONObject paramObject = new JSONObject(gson.toJson(map));
            LogUtil.log(paramObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, OrgResultsBean.class, paramObject,
                    new PaymentOrgListResponseListener(this), new PaymentOrgListErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }

    @OnClick({R.id.selectHouse_view, R.id.tv_search, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.selectHouse_view:
                Intent intent = new Intent(context, PaymentHouseActivity.class);
                // Request code 107 is the one onActivityResult checks for.
                startActivityForResult(intent, 107);
                break;
            case R.id.tv_search:
                showOrgPopup(tvSearch);
                break;
            case R.id.tv_submit:
                // A visible empty-data panel means no bills are loaded, so submit is refused
                // before scanning for selections.
                if (llNoData.getVisibility() == View.VISIBLE) {
                    showToast("暂无缴费账单");
                } else {
                    // Submission needs at least one selected bill; the scan stops at the first one
                    // found.
                    boolean isContain = false;
                    for (PaymentBean bean : this.paymentBeans) {
                        if (bean.isSelect()) {
                            isContain = true;
                            break;
                        }
                    }
                    if (isContain) {
                        showLoading();
                        // Disabled before the request goes out; the catch in
                        // submitPropertyFeeOrder re-enables it if the request cannot be built.
                        tvSubmit.setEnabled(false);
                        submitPropertyFeeOrder();
                    } else {
                        showToast("未选择缴费项");
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Selecting requires every earlier bill with the same getProName to be selected already.
        // Example: bills A(0), A(1), B(2), A(3) with A(1) unselected; tapping A(3) finds A(1) and
        // refuses, while B(2) is never compared.
        if (!paymentBeans.get(position).isSelect()) {//选中
            boolean isContain = true;
            for (int i = 0; i < paymentBeans.size(); i++) {
                if (i >= position) {
                    break;
                } else {
                    if (paymentBeans.get(i).getProName().equals(paymentBeans.get(position).getProName())) {
                        if (!paymentBeans.get(i).isSelect()) {
                            isContain = false;
                            break;
                        }
                    }
                }
            }
            if (isContain) {
                paymentBeans.get(position).setSelect(true);
            } else {
                showToast("不可以跳着缴费");
                // Returns before the adapter and total update, since no selection changed.
                return;
            }
        } else {//取消选中
            // Deselecting clears this bill and every later one with the same name, so each name's
            // selection stays an unbroken run from its first bill. Example: deselecting A(1) also
            // clears A(3).
            for (int i = 0; i < paymentBeans.size(); i++) {
                if (i >= position && paymentBeans.get(i).getProName().equals(paymentBeans.get(position).getProName())) {
                    paymentBeans.get(i).setSelect(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Shown as Java's plain double text, so 12.5 + 30 appears as 42.5 rather than 42.50.
        totalPrice = 0;
        for (PaymentBean bean : this.paymentBeans) {
            if (bean.isSelect()) {
                totalPrice += bean.getTotalPrice();
            }
        }
        tvPrice.setText(totalPrice + "");
    }

    //orgPopup
    private void showOrgPopup(View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popup, null);
        ListView listView = (ListView) contentView.findViewById(R.id.listView);
        final OrgAdapter2 orgAdapter = new OrgAdapter2(context);
        listView.setAdapter(orgAdapter);
        orgAdapter.setData(orgs);
        orgAdapter.notifyDataSetChanged();
        //菜单点击事件
        orgAdapter.setOnViewClickListener(new BaseListAdapter.OnViewClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Moves the single selection to the tapped category and reloads its bills from
                // page 1; the price resets because the earlier selections belonged to the old
                // list.
                selectedOrgIndex = position;
                for (OrgBean bean : orgs) {
                    bean.setSelect(false);
                }
                orgs.get(position).setSelect(true);
                orgAdapter.setData(orgs);
                orgAdapter.notifyDataSetChanged();
                tvPrice.setText("0.00");
                showLoading();
                refreshPaymentList();
                popupWindow.dismiss();
            }
        });
        // Focusable popup sized to its content.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("mengdd", "onTouch : ");
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A non-null background lets touches outside the focusable popup dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        popupWindow.showAsDropDown(view, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


    /**
     * Sends the house ID and the selected bills, in list order, as HouseOrders; the reply is
     * parsed as OrderResultsBean.
     */
    private void submitPropertyFeeOrder() {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "AddPropertyFeeOrder");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            map.put("HouseID", houseId);
            List<PaymentBean> selectedbeans = new ArrayList<>();

            for (PaymentBean bean : this.paymentBeans) {
                if (bean.isSelect()) {
                    selectedbeans.add(bean);
                }
            }
            map.put("HouseOrders", selectedbeans);
            JSONObject paramObject = new JSONObject(gson.toJson(map));
            LogUtil.log(paramObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, OrderResultsBean.class, paramObject,
                    new OrderResponseListener(this), new SubmitErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
            // The button was disabled before this call, so it must be re-enabled when no request
            // goes out.
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Sends the order's payment split: the order guid and payment value, the merchant number as
     * ParkNumber, the platform and park collection amounts and the payment type. orderBean is
     * passed to the response listener so a later step works on the same order.
     */
    void requestSubAccountRegistration(OrderBean orderBean) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "SubAccountRegistration");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            map.put("ORDERID", orderBean.getOrderGuid());
            map.put("PAYMENT", orderBean.getPayment());
            map.put("ParkNumber", orderBean.getMerchantNumber());
            map.put("PlatCollectionAmount", orderBean.getPlatCollectionAmount());
            map.put("ParkCollectionAmount", orderBean.getParkCollectionAmount());
            map.put("PaymentType", orderBean.getPaymentType());
            JSONObject paramObject = new JSONObject(gson.toJson(map));
            LogUtil.log(paramObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, paramObject,
                    new PaymentSubAccountResponseListener(this, orderBean), new PaymentErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }


    /**
     * Requests the payment order for the order's guid and payment value; the reply is parsed only
     * as a BaseBean status.
     */
    void requestPaymentOrder(OrderBean orderBean) {
        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(), "GetPaymentOrder");
            HeaderBean header = new HeaderBean();
            header.setLoginKey(manager.getSession().getKey());
            header.setVersion("" + AppVersionUtil.getVersionCode(context));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("Header", header);
            map.put("ORDERID", orderBean.getOrderGuid());
            map.put("PAYMENT", orderBean.getPayment());
            map.put("TIMEOUT", "");
            JSONObject paramObject = new JSONObject(gson.toJson(map));
            LogUtil.log(paramObject.toString());
            GsonJsonRequest jsonRequest = new GsonJsonRequest<>(url, BaseBean.class, paramObject,
                    new PaymentBankResponseListener(this), new PaymentFetchErrorListener(this));
            reqQueue.addRequest(jsonRequest);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("数据异常");
        }
    }
}
