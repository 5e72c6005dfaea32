/*
 * Screen for picking a coupon for an order. onCreate reads the order and a preselected position
 * from the intent, then asks the "ticketlist" service for coupons that fit the order's price and
 * shop. The request is sent through the shared request queue, and TicketListResponseListener and
 * TicketListErrorListener handle its replies.
 */
package com.selberen.esl.activity.my.pay;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.TicketListAdapter;
import com.selberen.esl.bean.shopping.ScanOrderBean;
import com.selberen.esl.bean.shopping.TicketBean;
import com.selberen.esl.bean.shopping.TicketResultBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.StatusBarUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class ChooseTicketActivity extends BaseActivity {

    Context context;

    /**
     * Stays -1 unless the launching intent carries a "ticketCount" extra, which onCreate copies
     * in.
     */
    int SELECT_POSITION = -1;

    private ScanOrderBean orderBean;

    List<TicketBean> list;
    TicketListAdapter adapter;
    ListView lv_ticket;


    /**
     * Builds the header from the session key, app version code and OS version, and adds order
     * money, shop id and buyer id. The params map is serialized with Gson and parsed into a
     * JSONObject as the request body.
     */
    private void getTicketList() {

        try {
            String url = server.buildServiceUrl(manager.getSession().getKey(),
                    "ticketlist");
            HeaderBean head = new HeaderBean();
            head.setLoginKey(manager.getSession().getKey());
            head.setVersion(AppVersionUtil.getVersionCode(context) + "");
            head.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap();
            params.put("Header", head);
            // orderBean must already hold the intent's "order" extra, or these two calls have
            // nothing to read.
            params.put("OrderMoney", orderBean.getPrice());
            params.put("ShopId", orderBean.getStore());
            params.put("BuyerId", manager.getSession().getGuid());

            Gson gson = new Gson();
            JSONObject paramsObject = new JSONObject(gson.toJson(params));
            LogUtil.debug(paramsObject.toString());

            GsonJsonRequest<TicketResultBean> request = new GsonJsonRequest(
                    url, TicketResultBean.class, paramsObject,
                    new TicketListResponseListener(this), new TicketListErrorListener(this));
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_choose_ticket);
        StatusBarUtil2.setStatusBarColor(this, R.color.head, true, false);
        setTitle("请选择优惠券");
        showBack();
        // Must run before getTicketList, which reads the order's price and store when it builds
        // its params.
        orderBean = (ScanOrderBean) getIntent().getSerializableExtra("order");
        SELECT_POSITION = getIntent().getIntExtra("ticketCount", -1);

        lv_ticket = findViewById(R.id.lv_ticket);

        getTicketList();
    }

}
