/*
 * Routes taps on the fragment's pager pages to BridgeWebViewActivity. Page 0 opens the shop index,
 * page 1 opens the order list for the logged-in session, and any other page does nothing. Both
 * URLs are built on the fragment's server base, and the chosen title string goes into both the
 * title and msg extras.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.adapter.pager.BeanPagerAdapter;

class MainFragmentPageClickListener implements BeanPagerAdapter.OnPageClickListener {
    final MainFragment fragment;

    MainFragmentPageClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onPageClick(View view, int position) {

        Intent goodsIntent;
        String formWhere="";
        switch (position) {
            case 0:
                goodsIntent = new Intent(fragment.context, BridgeWebViewActivity.class);
                goodsIntent.putExtra("url", fragment.server.getServer() + "/Shopping/ShopIndex.html");
                formWhere="智能家居商城";
                break;
            case 1:
                // Page 1 needs a selected park with a non-empty guid and a user who is not a
                // guest. Each failed check shows its own dialog and returns before any Intent is
                // built.
                if (fragment.manager.getParkBean() == null || fragment.manager.getParkBean().getGuid() == null
                        || fragment.manager.getParkBean().getGuid().equals("")) {
                    fragment.alertDialogPark();
                    return;
                }
                if(fragment.manager.isGuest()){
                    fragment.alertDialog();
                    return;
                }
                goodsIntent = new Intent(fragment.context, BridgeWebViewActivity.class);
                // The session guid is sent as the loginkey query parameter, so this line relies on
                // the guest check above having passed with a session present.
                goodsIntent.putExtra("url", fragment.server.getServer() + "/Shopping/OrderList-ALL.html?loginkey=" + fragment.manager.getSession().getGuid() + "&type=HomeIndex");
                formWhere="我的订单";
                break;
            default:
                return;
        }
        goodsIntent.putExtra("title", formWhere);
        goodsIntent.putExtra("msg", formWhere);
        fragment.startActivity(goodsIntent);
    }
}
