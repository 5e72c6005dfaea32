/*
 * Builds the home grid of shortcut tiles and opens the screen behind a tile after checking the
 * selected park, guest status and, for some tiles, a role menu grant. It also keeps the complaint
 * and repair count badges current. loadPromptCount posts a request whose PromptResponseListener
 * writes promptInfo and the badge views back into this fragment, while PromptErrorListener reports
 * failures. Reloads start on first view creation via refreshPrompts, on every onResume, and on the
 * park-change and notification local broadcasts. The logout broadcast hides both badges.
 */
package com.selberen.esl.fragment.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.home.ssp.SSPActivity;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.bean.getprompt.GetPromptInfoBean;
import com.selberen.esl.bean.getprompt.GetPromptResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * Acts as the click listener for all nine tile layouts; onClick switches on the clicked view's id.
 */
public class Home1Fragment extends BaseFragment implements View.OnClickListener {

    public LinearLayout complaintLayout;//投诉建议
    public LinearLayout quickRepairLayout;//快修中心
    public LinearLayout payLayout;//生活缴费
    public LinearLayout photoLayout;//随手拍
    public LinearLayout deviceLayout;//物联监控
    public LinearLayout serviceLayout;//便民服务
    public LinearLayout shopLayout;//商铺
    public LinearLayout propertyLayout;//表彰物业
    public LinearLayout cloudLayout; //厕所云

    /**
     * Bound in bindViews but given no listener or content anywhere in this class.
     */
    public ImageView headerIcon;
    public ImageView bannerIcon;

    /**
     * Cached inflated view, non-null after the first onCreateView and returned again on later
     * calls, so bindViews and registerListeners run once per fragment instance.
     */
    private View rootView;
    /**
     * Set once the views are bound; refreshPrompts returns early until then, so it never touches
     * unbound badge fields.
     */
    private boolean viewCreated;

    /**
     * Last successful prompt result, written by PromptResponseListener; this field and the badges
     * are package-private so the listener classes in this package can reach them.
     */
    GetPromptInfoBean promptInfo;
    TextView complaintBadge;
    TextView repairBadge;
    /**
     * Receiver instances are kept so onDestroy can unregister exactly the objects that were
     * registered.
     */
    private ParkChangeReceiver parkChangeReceiver;
    private LogoutReceiver logoutReceiver;
    private NotificationReceiver notificationReceiver;

    private Gson gson = new Gson();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view is detached from its old parent and returned as is,
        // keeping its listeners and current badge state.
        if (rootView != null) {
            ViewGroup mViewGroup = (ViewGroup) rootView.getParent();
            if (mViewGroup != null) {//因为程序是通过Fragment派发事件
                mViewGroup.removeView(rootView);//在将已经加载过的Fragment添加到布局中就会抛异常：该子View已经有了父View。
                //所以每次添加之前我们都移除该Fragment的父布局
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_home1, container, false);
            bindViews(rootView);
            registerListeners();
            // Must be set before refreshPrompts below, otherwise that call would return without
            // loading.
            viewCreated = true;
            // First badge load. It only requests when the user-visible hint is set and promptLoaded is
            // false.
            refreshPrompts();
        }


        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request code 100, a granted first permission opens SSPActivity, and a denied or
        // empty result shows a toast asking for camera permission; any other code goes to the base
        // implementation.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(context, SSPActivity.class);
                startActivity(intent);
            } else {
                showToast("请授权APP使用相机权限！");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Looks up every tile, badge and image by id in the inflated layout; registerListeners needs
     * every tile field set here, and an id missing from the layout would leave a null that makes
     * it throw.
     */
    private void bindViews(View view) {
        complaintLayout = (LinearLayout) view.findViewById(R.id.ll_complaint);
        quickRepairLayout = (LinearLayout) view.findViewById(R.id.ll_quick_repair);
        photoLayout = (LinearLayout) view.findViewById(R.id.ll_photo);
        propertyLayout = (LinearLayout) view.findViewById(R.id.ll_property);

        complaintBadge = (TextView) view.findViewById(R.id.tv_complaint_badge);
        repairBadge = (TextView) view.findViewById(R.id.tv_repair_badge);

        payLayout = (LinearLayout) view.findViewById(R.id.ll_pay);
        headerIcon = (ImageView) view.findViewById(R.id.iv_header_icon);
        bannerIcon = (ImageView) view.findViewById(R.id.iv_banner_icon);


        deviceLayout = (LinearLayout) view.findViewById(R.id.ll_device);
        serviceLayout = (LinearLayout) view.findViewById(R.id.ll_service);
        shopLayout = (LinearLayout) view.findViewById(R.id.ll_shop);

        cloudLayout = (LinearLayout) view.findViewById(R.id.ll_cloud);
    }


    /**
     * Posts one badge-count request to the service method "getpromet", with the session key both
     * in the URL and in the Header; the result arrives later through PromptResponseListener or
     * PromptErrorListener, both bound to this fragment.
     */
    private void loadPromptCount() {

        //停车场ID、会话头信息


        String url = server.buildServiceUrl(manager.getSession().getKey(), "getpromet");

        try {

            // Header carries the login key, the app version code as text and the OS version.
            HeaderBean bean = new HeaderBean();
            bean.setLoginKey(manager.getSession().getKey());
            bean.setVersion(AppVersionUtil.getVersionCode(context) + "");
            bean.setClientVersion(DeviceInfo.getOsVersion());


            Map<String, Object> map = new HashMap<>();
            // ParkID is the selected park's guid; because Gson serializes the whole map, the
            // HeaderBean becomes a nested JSON object under "Header".
            map.put("ParkID", manager.getParkBean().getGuid());
            map.put("Header", bean);


            // The Gson string is re-parsed into a JSONObject because the request takes a
            // JSONObject body; if parsing fails, the exception is printed and no request is sent.
            JSONObject jsonObject = new JSONObject(gson.toJson(map));

            LogUtil.log(jsonObject.toString());


            GsonJsonRequest<GetPromptResultsBean> request = new GsonJsonRequest<GetPromptResultsBean>
                    (url, GetPromptResultsBean.class, jsonObject, new PromptResponseListener(this), new PromptErrorListener(this));
            // Queued without waiting; the badges change only when the response is delivered.
            reqQueue.addRequest(request);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts false; refreshPrompts loads only while it is false.
     */
    private boolean promptLoaded = false;

    /**
     * Public guarded load: it does nothing before the view exists or while the fragment is not
     * marked user-visible, and when there is no session or session guid it hides both badges
     * instead of requesting.
     */
    public void refreshPrompts() {
        if (!viewCreated) return;
        if (getUserVisibleHint() && !promptLoaded) {
            if (manager.getSession() == null || manager.getSession().getGuid() == null) {
                complaintBadge.setVisibility(View.GONE);
                repairBadge.setVisibility(View.GONE);
                return;
            }
            loadPromptCount();

        }
    }

    /**
     * Wires all nine tiles to onClick and registers three local receivers; it runs once from
     * onCreateView, and onDestroy unregisters the receivers.
     */
    private void registerListeners() {
        complaintLayout.setOnClickListener(this);
        quickRepairLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        propertyLayout.setOnClickListener(this);

        payLayout.setOnClickListener(this);

        deviceLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);

        cloudLayout.setOnClickListener(this);


        IntentFilter filter = new IntentFilter();

        filter.addAction("com.selberen.esl.sys.parkChange");
        parkChangeReceiver = new ParkChangeReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(parkChangeReceiver, filter);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("com.selberen.esl.logout");
        logoutReceiver = new LogoutReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(logoutReceiver, filter1);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("com.selberen.eslmanage.notification");
        notificationReceiver = new NotificationReceiver();
        LocalBroadcastManager.getInstance(context).registerReceiver(notificationReceiver, filter2);

        // After registration it sends a local "com.selberen.esl.finish" broadcast with no extras;
        // none of this fragment's receivers listen for that action.
        Intent intent=new Intent();
        intent.setAction("com.selberen.esl.finish");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }



    /**
     * Each tile runs its gates in a fixed order and returns at the first failure: a park with a
     * null or empty guid shows alertDialogPark, a guest shows alertDialog, and a missing
     * jurisdiction or menu grant shows the no-permission toast. Complaint, repair and pay use all
     * three gates; photo, property and device skip the menu check; service, shop and cloud check
     * only the park.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        // Shared title for the web-page tiles, passed as both the "title" and "msg" extras to
        // BridgeWebViewActivity.
        String title = "";
        switch (v.getId()) {
            case R.id.ll_complaint:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                // The menu key is the target activity's class name, checked against the current
                // jurisdiction guid; a null jurisdiction counts as no permission and
                // short-circuits before hasMenu.
                if (manager.getJurisdiction() == null ||
                        !manager.hasMenu("com.selberen.esl.activity.community.complaint.ComplaintAddActivity", manager.getJurisdiction().getGuid())) {
                    showToast("当前角色没有该权限！");
                    return;
                }

                intent = new Intent(context, ComplaintAddActivity.class);
                startActivity(intent);
                break;


            case R.id.ll_quick_repair:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                if (manager.getJurisdiction() == null ||
                        !manager.hasMenu("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", manager.getJurisdiction().getGuid())) {
                    showToast("当前角色没有该权限！");
                    return;
                }

                intent = new Intent(context, QuickRepairAddActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_pay:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                // The grant is checked against the PayAddActivity menu key although this tile
                // opens a web page, whereas the pay tile in ServiceShortcutFragment opens
                // PayAddActivity itself.
                if (manager.getJurisdiction() == null ||
                        !manager.hasMenu("com.selberen.esl.activity.my.pay.PayAddActivity", manager.getJurisdiction().getGuid())) {
                    showToast("当前角色没有该权限！");
                    return;
                }
                intent = new Intent(context, BridgeWebViewActivity.class);
                // The session guid goes in the "LoginKey" query parameter here, while the photo,
                // property and device pages use lowercase "loginkey".
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/LivingPayment/Index.html?LoginKey=" + manager.getSession().getGuid());

                title = "生活缴费";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);
                startActivity(intent);

                break;

            case R.id.ll_photo:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                // No menu-permission check for this tile; a selected park and a non-guest user are
                // enough.
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=" + manager.getSession().getGuid());
                title = "随手拍";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);
                startActivity(intent);
                break;

            case R.id.ll_property:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }


                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/CommendWY/Index.html?loginkey=" + manager.getSession().getGuid());
                title = "表彰物业";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);
                startActivity(intent);
                break;


            case R.id.ll_device:

                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }


                // The park name is percent-encoded with Uri.encode before it is appended, so a
                // name such as "A B" enters the URL as "A%20B"; the park guid and session guid are
                // appended unencoded.
                String name = manager.getParkBean().getName();
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/TIOTT/Owner/DeviceManagement/Index.html?loginkey=" + manager.getSession().getGuid() + "&guid=" + manager.getParkBean().getGuid() + "&name=" + Uri.encode(name));
                title = "物联监控";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);
                startActivity(intent);

                break;

            case R.id.ll_service:


                // Here service and shop require only a selected park, so guests can open them,
                // unlike in ServiceShortcutFragment.
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                intent = new Intent(context, ConvenientServiceAddActivity.class);
                startActivity(intent);
                break;


            case R.id.ll_shop:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                intent = new Intent(context, ShangPuActivity.class);
                startActivity(intent);
                break;

            case R.id.ll_cloud:
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                intent = new Intent(context, BridgeWebViewActivity.class);
                intent.putExtra("url", server.getServer() + "/APP/Pages/YeZhu/CSYun/index.html?loginkey=" + "00000000-0000-0000-0000-000000000000");
                title = "厕所云";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);
                startActivity(intent);
                break;

        }

    }


    /**
     * Receivers stay registered from the first onCreateView until here, across view recreation,
     * because the cached rootView and its badges stay valid; any exception while unregistering is
     * logged so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        //反注册广播
        try {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(logoutReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(parkChangeReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(notificationReceiver);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log("广播关闭异常");
        }
        super.onDestroy();
    }

    /**
     * 广播接收器
     * 登出操作时，隐藏数量显示
     */
    public class LogoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Only hides the badges; promptInfo keeps the last result and no request is sent.
            complaintBadge.setVisibility(View.GONE);
            repairBadge.setVisibility(View.GONE);
        }
    }

    /**
     * 广播接收器
     * 当选择了新的停车场后，刷新提醒消息数量
     */
    public class ParkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null session, or one with a null or empty guid, hides both badges; otherwise the
            // counts are reloaded, and loadPromptCount reads the newly selected park from the
            // manager.
            if (manager.getSession() == null || manager.getSession().getGuid() == null || manager.getSession().getGuid().equals("")) {
                complaintBadge.setVisibility(View.GONE);
                repairBadge.setVisibility(View.GONE);
            } else {
                loadPromptCount();
            }

        }
    }

    /**
     * Reloads the counts on each "com.selberen.eslmanage.notification" broadcast so the badges
     * follow new notifications.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike ParkChangeReceiver, an empty session guid here is not treated as signed out
            // and still triggers a request.
            if (manager.getSession() == null || manager.getSession().getGuid() == null) {
                complaintBadge.setVisibility(View.GONE);
                repairBadge.setVisibility(View.GONE);
            } else {
                loadPromptCount();
            }

        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, regardless of the user-visible hint or promptLoaded. The badge views
        // are already bound because onCreateView runs before onResume.
        if (manager.getSession() == null || manager.getSession().getGuid() == null) {
            complaintBadge.setVisibility(View.GONE);
            repairBadge.setVisibility(View.GONE);
        } else {
            // On the first display, both this call and refreshPrompts in onCreateView may queue a
            // request; each response rewrites the badges, so the last one to arrive sets them.
            loadPromptCount();
        }

        super.onResume();

    }
}
