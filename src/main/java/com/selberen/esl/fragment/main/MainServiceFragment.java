/*
 * Shows the property-service menu as a set of tappable rows and turns each tap into navigation.
 * onCreateView inflates the layout, binds every row, then wires all of them to this fragment's
 * onClick, so rows must be bound before listeners are set. onClick applies park and guest gates,
 * builds an Intent for a native screen or a BridgeWebViewActivity page, and starts it at one
 * shared exit point. The repair row is the exception: it posts an authentication request and
 * leaves the next step to AuthResponseListener. That listener receives this fragment and the
 * request id.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.addresslist.AddressListActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddActivity;
import com.selberen.esl.activity.community.express.ExpressActivity;
import com.selberen.esl.activity.community.fangchan.FangChanActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.home.steward.StewardActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
import com.selberen.esl.activity.news.NewsActivityActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;


public class MainServiceFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Row views bound in bindViews and each sent to onClick, which tells them apart by view id.
     */
    private LinearLayout tztgItem;
    private LinearLayout newsItem;
    private LinearLayout addressListItem;
    private LinearLayout infoPublicityItem;
    private LinearLayout repairItem;
    private LinearLayout ownerVoteItem;
    private LinearLayout propertyCommendItem;
    private LinearLayout expressItem;
    private LinearLayout fangChanItem;
    private LinearLayout shoppingItem;
    private LinearLayout stewardItem;
    private LinearLayout shangPuItem;
    private LinearLayout convenientServiceItem;
    private LinearLayout smartMallItem;
    /**
     * One Gson instance reused for every request body this fragment serializes.
     */
    private Gson gson = new Gson();
    private TextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_main_service, container, false);
        bindViews(view);
        initViews();
        return view;
    }

    /**
     * Every id must exist in fragment_main_service. A missing id yields null, and the matching
     * setOnClickListener in initViews would then throw NullPointerException.
     */
    private void bindViews(View view) {
        tztgItem = (LinearLayout) view.findViewById(R.id.ll_item_tongzhi);
        newsItem = (LinearLayout) view.findViewById(R.id.ll_item_news);
        addressListItem = (LinearLayout) view.findViewById(R.id.ll_item_addresslist);
        infoPublicityItem = (LinearLayout) view.findViewById(R.id.ll_item_information);
        repairItem = (LinearLayout) view.findViewById(R.id.ll_item_repair);
        ownerVoteItem = (LinearLayout) view.findViewById(R.id.ll_item_vote);
        propertyCommendItem = (LinearLayout) view.findViewById(R.id.ll_item_property_comment);
        expressItem = (LinearLayout) view.findViewById(R.id.ll_item_express);
        fangChanItem = (LinearLayout) view.findViewById(R.id.ll_item_fangchan);
        shoppingItem = (LinearLayout) view.findViewById(R.id.ll_item_shopping);
        stewardItem = (LinearLayout) view.findViewById(R.id.ll_item_steward);
        shangPuItem = (LinearLayout) view.findViewById(R.id.ll_item_shangpu);
        convenientServiceItem = (LinearLayout) view.findViewById(R.id.ll_item_convenient_service);
        smartMallItem = (LinearLayout) view.findViewById(R.id.ll_item_smart_mall);
        titleView = view.findViewById(R.id.tv_title);
    }

    private void initViews() {
        tztgItem.setOnClickListener(this);
        newsItem.setOnClickListener(this);
        addressListItem.setOnClickListener(this);
        infoPublicityItem.setOnClickListener(this);
        repairItem.setOnClickListener(this);
        ownerVoteItem.setOnClickListener(this);
        propertyCommendItem.setOnClickListener(this);
        expressItem.setOnClickListener(this);
        fangChanItem.setOnClickListener(this);
        shoppingItem.setOnClickListener(this);
        stewardItem.setOnClickListener(this);
        shangPuItem.setOnClickListener(this);
        convenientServiceItem.setOnClickListener(this);
        smartMallItem.setOnClickListener(this);
        // Pick the service title for the app type
        int type;
        // The switch is on a constant string, so type is always 0. The title below therefore
        // resolves to 物业服务, and only a type of 1 would choose 社区服务.
        switch ("ESL_TYP1") {
            case "ESL_TYP1":
                type = 0;
                break;
            default:
                type = -1;
                break;
        }
        String title = type == 1 ? "社区服务" : "物业服务";
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each case either returns early or leaves intent assigned, so the single startActivity at
        // the end runs only with a completed Intent. Unknown view ids return from default without
        // navigating.
        switch (v.getId()) {
            case R.id.ll_item_tongzhi:
                // Every row except the smart-mall row requires a selected park with a non-empty
                // guid. Without one, the shared alert dialog is shown and no screen opens.
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, TztgActivity.class);
                break;
            case R.id.ll_item_news:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, NewsActivityActivity.class);
                break;
            case R.id.ll_item_addresslist:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, AddressListActivity.class);
                break;
            case R.id.ll_item_information:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, BridgeWebViewActivity.class);
                // The web page receives the session guid as its loginkey query parameter, and the
                // title and msg extras carry the same label.
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/InfoPublicity/Index.html?loginkey=" + manager.getSession().getGuid());

                intent.putExtra("title", "信息公示");
                intent.putExtra("msg", "信息公示");
                break;
            case R.id.ll_item_repair:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }

                // Repair, vote, property commendation and steward also turn guests away with the
                // same alert.
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                // Loading is shown before the request is sent. Returning here skips the shared
                // startActivity, since this branch builds no Intent.
                showLoading("加载中...");
                requestAuthentication(3);
                return;
            case R.id.ll_item_vote:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }


                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/YZVote/Index.html?loginkey=" + manager.getSession().getGuid());
                intent.putExtra("title", "业主投票");
                intent.putExtra("msg", "业主投票");
                break;
            case R.id.ll_item_property_comment:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/CommendWY/Index.html?loginkey=" + manager.getSession().getGuid());

                intent.putExtra("title", "表彰物业");
                intent.putExtra("msg", "表彰物业");
                break;
            case R.id.ll_item_express:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, ExpressActivity.class);
                break;
            case R.id.ll_item_fangchan:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, FangChanActivity.class);
                break;
            case R.id.ll_item_shopping:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, ShoppingActivity.class);
                break;
            case R.id.ll_item_steward:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, StewardActivity.class);

                break;
            case R.id.ll_item_shangpu:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, ShangPuActivity.class);
                break;
            case R.id.ll_item_convenient_service:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialog();
                    return;
                }
                intent = new Intent(context, ConvenientServiceAddActivity.class);
                break;
            // The smart mall is open to everyone: there is no park or guest check, and the URL
            // carries no login key.
            case R.id.ll_item_smart_mall:

                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/Shopping/ShopIndex.html");

                intent.putExtra("title", "智能家居商城");
                intent.putExtra("msg", "智能家居商城");
                break;
            default:
                return;
        }
        // Reached only by cases that break after assigning intent.
        startActivity(intent);
    }

    /**
     * Sends the isauthentication request for the current park and session. Precondition: a park is
     * selected, since its guid is read without a null check, and the only caller here checks that
     * first. The id is not used in the request itself and is passed through untouched to
     * AuthResponseListener.
     */
    private void requestAuthentication(int id) {
        // The URL is built from the session key and the service name. The header below also
        // carries the session key, not the session guid used in page URLs.
        String url = server.buildServiceUrl(manager.getSession().getKey(), "isauthentication");

        HeaderBean header = new HeaderBean();
        header.setLoginKey(manager.getSession().getKey());
        // Concatenating with an empty string turns the integer version code into a String, so for
        // version code 42 the header holds "42".
        header.setVersion("" + AppVersionUtil.getVersionCode(context));
        header.setClientVersion(DeviceInfo.getOsVersion());
        // The body is a map with two keys: ParkID holding the park guid, and Header holding the
        // HeaderBean, which Gson serializes as a nested object.
        Map<String, Object> map = new HashMap<>();
        map.put("ParkID", manager.getParkBean().getGuid());
        map.put("Header", header);
        try {
            // Gson produces a JSON string and JSONObject parses it back, because the request takes
            // a JSONObject body. A JSONException from that parse is the only failure caught, and
            // in that case no request is queued.
            JSONObject params = new JSONObject(gson.toJson(map));
            LogUtil.log(params.toString());
            // On success, AuthResponseListener gets this fragment and the id. Network or server
            // errors go to FragmentErrorListener.
            GsonJsonRequest<AuthenticationResultsBean> request = new GsonJsonRequest<>(
                    url,
                    AuthenticationResultsBean.class,
                    params,
                    new AuthResponseListener(this, id),
                    new FragmentErrorListener(this));
            // Adding to the queue only schedules the request, and the response arrives later
            // through the listeners above.
            reqQueue.addRequest(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
