package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.community.addresslist.AddressListActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddNewActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.bean.GroupBean;

import java.util.List;

/**
 * Opens the screen for a tapped home service group, chosen by the group's display name.
 */
class GroupItemClickListener implements AdapterView.OnItemClickListener {

    final HomeServicesFragment owner;
    final List groups;

    GroupItemClickListener(HomeServicesFragment owner, List groups) {
        this.owner = owner;
        this.groups = groups;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        // position indexes groups, so it must be the same list, in the same order, that the
        // adapter shows. Names must match these literals exactly; any other name falls to default
        // and does nothing.
        switch (((GroupBean) groups.get(position)).getName()) {
            case "缴费":
                // In every case, a null community, a null guid or an empty guid shows the login
                // prompt before any other check runs.
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }

                // Visitors are refused only after the community check, so a visitor with no
                // community sees the login prompt instead.
                if (owner.session.isVisitor()) {
                    owner.showGuestWarning();
                    return;
                }


                // Payment and repair also need a current house, and a null house is treated like a
                // missing permission. The permission key is the target activity's class name
                // paired with the house guid.
                if (owner.session.getCurrentHouse() == null || !owner.session.hasPermission("com.selberen.esl.activity.my.pay.PayAddActivity", owner.session.getCurrentHouse().getGuid())) {
                    owner.showMessage("当前角色没有该权限！");
                    return;
                }


                intent = new Intent(owner.context, BridgeWebViewActivity.class);

                intent.putExtra("url", owner.apiUrls.getBaseUrl() + "/APP/Pages/YeZhu/LivingPayment/Index.html?LoginKey=" + owner.session.getLoginUser().getGuid());

                intent.putExtra("title", "生活缴费");
                intent.putExtra("msg", "生活缴费");
                owner.startActivity(intent);
                break;
            case "报修":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }

                if (owner.session.isVisitor()) {
                    owner.showGuestWarning();
                    return;
                }


                if (owner.session.getCurrentHouse() == null || !owner.session.hasPermission("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", owner.session.getCurrentHouse().getGuid())) {
                    owner.showMessage("当前角色没有该权限！");
                    return;
                }


                intent = new Intent(owner.context, QuickRepairAddActivity.class);
                owner.startActivity(intent);

                break;
            case "通知":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }


                intent = new Intent(owner.context, TztgActivity.class);
                owner.startActivity(intent);
                break;
            case "预约":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }

                intent = new Intent(owner.context, ConvenientServiceAddNewActivity.class);
                owner.startActivity(intent);

                break;
            case "随手拍":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }

                if (owner.session.isVisitor()) {
                    owner.showGuestWarning();
                    return;
                }

                intent = new Intent(owner.context, BridgeWebViewActivity.class);
                intent.putExtra("url", owner.apiUrls.getBaseUrl() + "/APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=" + owner.session.getLoginUser().getGuid());
                intent.putExtra("title", "随手拍");
                intent.putExtra("msg", "随手拍");
                owner.startActivity(intent);
                break;
            case "问卷调查":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }
                if (owner.session.isVisitor()) {
                    owner.showGuestWarning();
                    return;
                }

                // No screen opens here. The spinner stays up until the authentication reply
                // arrives, and 3 is passed through to checkAuthentication.
                owner.showProgress("加载中...");

                owner.checkAuthentication(3);

                break;
            case "便民通讯":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }
                intent = new Intent(owner.context, AddressListActivity.class);
                owner.startActivity(intent);
                break;
            case "智能安防":
                if (owner.session.getCurrentCommunity() == null || owner.session.getCurrentCommunity().getGuid() == null || owner.session.getCurrentCommunity().getGuid().equals("")) {
                    owner.showLoginRequired();
                    return;
                }

                if (owner.session.isVisitor()) {
                    owner.showGuestWarning();
                    return;
                }

                // The URL below carries the login guid, community guid and community name as query
                // values.
                String name = owner.session.getCurrentCommunity().getName();

                intent = new Intent(owner.context, BridgeWebViewActivity.class);

                intent.putExtra("url", owner.apiUrls.getBaseUrl() + "/TIOTT/Owner/DeviceManagement/Index.html?loginkey=" + owner.session.getLoginUser().getGuid() + "&guid=" + owner.session.getCurrentCommunity().getGuid() + "&name=" + name);

                intent.putExtra("title", "物联监控");
                intent.putExtra("msg", "物联监控");
                owner.startActivity(intent);
                break;
            default:
                break;
        }
    }
}
