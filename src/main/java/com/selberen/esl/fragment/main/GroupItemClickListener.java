/*
 * Turns a tap on a HomeServicesFragment service grid item into navigation. The tapped GroupBean's
 * name picks a branch. Each branch runs gate checks against the owner's manager in a fixed order:
 * a selected park with a non-empty guid, then not being a guest, then for some items a role
 * permission. On the first failure it shows a dialog or toast and stops. Items that pass start a
 * native activity, or a BridgeWebViewActivity pointed at a server page with the session guid. The
 * exception is 问卷调查, which hands off to the owner's asynchronous authentication check instead.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.community.addresslist.AddressListActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddNewActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.bean.GroupBean;

import java.util.List;

class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final HomeServicesFragment owner;
    /**
     * A raw list indexed by the adapter position. Each element must be a GroupBean, or the cast in
     * onItemClick throws ClassCastException.
     */
    final List groups;

    GroupItemClickListener(HomeServicesFragment owner, List groups) {
        this.owner = owner;
        this.groups = groups;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // Names are compared exactly as with String.equals, and a name matching no case reaches
        // default, so the tap does nothing. A null name would throw NullPointerException from the
        // string switch.
        switch (((GroupBean) groups.get(position)).getName()) {
            case "缴费":
                // Every branch starts with this park check. An unset park, a null guid or an empty
                // guid all lead to the same alert instead of the screen.
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }

                // Guests get the same alert as users without a park, so the permission check below
                // only runs for non-guest users who have a park.
                if (owner.manager.isGuest()) {
                    owner.alertDialog();
                    return;
                }


                // Permission is looked up by the target screen's class name under the current
                // role's guid. With no role loaded, the check fails and the toast appears rather
                // than a NullPointerException.
                if (owner.manager.getJurisdiction() == null || !owner.manager.hasMenu("com.selberen.esl.activity.my.pay.PayAddActivity", owner.manager.getJurisdiction().getGuid())) {
                    owner.showToast("当前角色没有该权限！");
                    return;
                }


                intent = new Intent(owner.context, BridgeWebViewActivity.class);

                // The page URL is the configured server root plus a fixed path, with the session
                // guid appended as the login key query parameter.
                intent.putExtra("url", owner.server.getServer() + "/APP/Pages/YeZhu/LivingPayment/Index.html?LoginKey=" + owner.manager.getSession().getGuid());

                intent.putExtra("title", "生活缴费");
                intent.putExtra("msg", "生活缴费");
                owner.startActivity(intent);
                break;
            case "报修":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }

                if (owner.manager.isGuest()) {
                    owner.alertDialog();
                    return;
                }


                if (owner.manager.getJurisdiction() == null || !owner.manager.hasMenu("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", owner.manager.getJurisdiction().getGuid())) {
                    owner.showToast("当前角色没有该权限！");
                    return;
                }


                intent = new Intent(owner.context, QuickRepairAddActivity.class);
                owner.startActivity(intent);

                break;
            case "通知":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }


                // 通知, 预约 and 便民通讯 need only a park, so guests can reach them.
                intent = new Intent(owner.context, TztgActivity.class);
                owner.startActivity(intent);
                break;
            case "预约":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }

                intent = new Intent(owner.context, ConvenientServiceAddNewActivity.class);
                owner.startActivity(intent);

                break;
            case "随手拍":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }

                if (owner.manager.isGuest()) {
                    owner.alertDialog();
                    return;
                }

                intent = new Intent(owner.context, BridgeWebViewActivity.class);
                intent.putExtra("url", owner.server.getServer() + "/APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=" + owner.manager.getSession().getGuid());
                intent.putExtra("title", "随手拍");
                intent.putExtra("msg", "随手拍");
                owner.startActivity(intent);
                break;
            case "问卷调查":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }
                if (owner.manager.isGuest()) {
                    owner.alertDialog();
                    return;
                }

                // No screen is opened here: the loading indicator stays up while
                // checkAuthentication(3) runs, and that call is left to decide what happens next.
                owner.showLoading("加载中...");

                owner.checkAuthentication(3);

                break;
            case "便民通讯":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }
                intent = new Intent(owner.context, AddressListActivity.class);
                owner.startActivity(intent);
                break;
            case "智能安防":
                if (owner.manager.getParkBean() == null || owner.manager.getParkBean().getGuid() == null || owner.manager.getParkBean().getGuid().equals("")) {
                    owner.alertDialog();
                    return;
                }

                if (owner.manager.isGuest()) {
                    owner.alertDialog();
                    return;
                }

                // The park name goes through Uri.encode so that spaces, Chinese characters or an
                // ampersand in it cannot split the query string. The session guid and park guid
                // are appended as they are.
                String name = owner.manager.getParkBean().getName();

                intent = new Intent(owner.context, BridgeWebViewActivity.class);

                intent.putExtra("url", owner.server.getServer() + "/TIOTT/Owner/DeviceManagement/Index.html?loginkey=" + owner.manager.getSession().getGuid() + "&guid=" + owner.manager.getParkBean().getGuid() + "&name=" + Uri.encode(name));

                intent.putExtra("title", "物联监控");
                intent.putExtra("msg", "物联监控");
                owner.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
