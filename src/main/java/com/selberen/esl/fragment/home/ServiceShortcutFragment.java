/*
 * Shows four service shortcut tiles and opens the matching screen on tap after the same gates as
 * Home1Fragment, in the same order: a selected park first, then a non-guest user, and for pay
 * alone a menu grant for PayAddActivity. Unlike Home1Fragment, it inflates and rebinds the view on
 * every onCreateView and registers no receivers. Service and shop also reject guests, and pay
 * opens PayAddActivity directly rather than a web page.
 */
package com.selberen.esl.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selberen.esl.R;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.activity.my.pay.PayAddActivity;
import com.selberen.esl.base.BaseFragment;

/**
 *
 * 首页中的服务快捷跳转
 *
 */

public class ServiceShortcutFragment extends BaseFragment implements View.OnClickListener {

    public LinearLayout payLayout;//生活缴费
    public LinearLayout deviceLayout;//物联监控
    public LinearLayout serviceLayout;//便民服务
    public LinearLayout shopLayout;//商铺

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh view on each call, so bindViews and registerListeners run again every time and
        // the tile fields always point at the newest view.
        View rootView = inflater.inflate(R.layout.fragment_home_service, container, false);

        bindViews(rootView);
        registerListeners();
        return rootView;
    }


    /**
     * Binds only the four tiles this layout holds; an id missing from the layout would leave a
     * null field and make registerListeners throw.
     */
    private void bindViews(View view) {
        deviceLayout = (LinearLayout) view.findViewById(R.id.ll_device);
        payLayout = (LinearLayout) view.findViewById(R.id.ll_pay);
        serviceLayout = (LinearLayout) view.findViewById(R.id.ll_service);
        shopLayout = (LinearLayout) view.findViewById(R.id.ll_shop);
    }

    /**
     * Every tile routes to this fragment's onClick, which picks the target by view id.
     */
    private void registerListeners() {
        deviceLayout.setOnClickListener(this);
        payLayout.setOnClickListener(this);
        serviceLayout.setOnClickListener(this);
        shopLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_pay:
                // A park with a null or empty guid stops here with alertDialogPark, before the
                // guest check; every case in this switch starts with the same test.
                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }

                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                // A null jurisdiction, or no grant for the PayAddActivity menu key under the
                // current jurisdiction guid, ends in the no-permission toast before any screen
                // opens.
                if (manager.getJurisdiction() == null ||
                        !manager.hasMenu("com.selberen.esl.activity.my.pay.PayAddActivity", manager.getJurisdiction().getGuid())) {
                    showToast("当前角色没有该权限！");
                    return;
                }

                intent = new Intent(context, PayAddActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_service:

                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, ConvenientServiceAddActivity.class);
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

                intent = new Intent(context, BridgeWebViewActivity.class);
                // The park name is percent-encoded with Uri.encode, so spaces become "%20", while
                // the park guid and session guid are appended unencoded under the lowercase
                // "loginkey" and "guid" parameters.
                intent.putExtra("url", server.getServer() + "/TIOTT/Owner/DeviceManagement/Index.html?loginkey=" + manager.getSession().getGuid() + "&guid=" + manager.getParkBean().getGuid() + "&name=" + Uri.encode(manager.getParkBean().getName()));
                // The same title text goes into both the "title" and "msg" extras, as in
                // Home1Fragment's web-page tiles.
                String title = "物联监控";
                intent.putExtra("title", title);
                intent.putExtra("msg", title);

                startActivity(intent);
                break;

            case R.id.ll_shop:

                if (manager.getParkBean() == null || manager.getParkBean().getGuid() == null || manager.getParkBean().getGuid().equals("")) {
                    alertDialogPark();
                    return;
                }
                if (manager.isGuest()) {
                    alertDialog();
                    return;
                }

                intent = new Intent(context, ShangPuActivity.class);
                startActivity(intent);
                break;
        }
    }



}
