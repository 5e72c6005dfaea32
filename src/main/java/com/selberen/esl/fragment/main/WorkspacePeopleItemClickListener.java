/*
 * Routes a tap to a screen by the tapped GroupBean's name. Every case except the one opening
 * /Shopping/ShopIndex.html requires a park bean with a non-empty guid and shows alertDialogPark
 * otherwise. The payment, photo, steward, complaint and repair cases then refuse guests with
 * alertDialog, and complaint and repair also need hasMenu to grant that screen's class name for
 * the current jurisdiction. The checks run in that order, so the first failing check decides which
 * dialog or toast appears.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddNewActivity;
import com.selberen.esl.activity.community.fangchan.FangChanActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.payment.PaymentActivity;
import com.selberen.esl.activity.home.steward.StewardActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
import com.selberen.esl.bean.GroupBean;

import java.util.List;

class WorkspacePeopleItemClickListener implements AdapterView.OnItemClickListener {
    final WorkspaceFragmentNew workspaceFragment;
    final List groups;

    WorkspacePeopleItemClickListener(WorkspaceFragmentNew workspaceFragmentNew, List list) {
        workspaceFragment = workspaceFragmentNew;
        groups = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // intent is assigned only in a branch that starts an activity, and every case returns
        // right after.
        Intent intent;
        // Throws if position is out of range, if an element is not a GroupBean, or if its name is
        // null.
        switch (((GroupBean) groups.get(position)).getName()) {
            // Park, then guest, before PaymentActivity; setClass gives the same explicit intent as
            // the constructor form used in the other cases.
            case "物业缴费":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(workspaceFragment.context, PaymentActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park check only, so guests get this web page too; the loginkey is a fixed constant,
            // not the session guid that the photo case sends.
            case "厕所云":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(workspaceFragment.context,
                            BridgeWebViewActivity.class);
                    intent.putExtra("url", workspaceFragment.server.getServer()
                            + "" + "/APP/Pages/YeZhu/CSYun/index.html" + "?loginkey="
                            + "00000000-0000-0000-0000-000000000000"
                    );
                    // BridgeWebViewActivity receives the page in url and the same label in both
                    // title and msg.
                    intent.putExtra("title", "厕所云");
                    intent.putExtra("msg", "厕所云");
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park, then guest, then a web page whose loginkey is the session guid.
            case "随手拍":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    intent = new Intent(workspaceFragment.context,
                            BridgeWebViewActivity.class);
                    // For example, a session guid G gives base +
                    // /APP/Pages/YeZhu/TakePhotos/RepliedList.html?loginkey=G.
                    intent.putExtra("url", workspaceFragment.server.getServer()
                            + "" + "/APP/Pages/YeZhu/TakePhotos/RepliedList.html" + "?loginkey="
                            + workspaceFragment.manager.getSession().getGuid()
                    );
                    intent.putExtra("title", "随手拍");
                    intent.putExtra("msg", "随手拍");
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park check only; ConvenientServiceAddNewActivity opens for guests as well.
            case "预约服务":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(workspaceFragment.context,
                            ConvenientServiceAddNewActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park check only, like the ShoppingActivity case that follows.
            case "放心房源":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(workspaceFragment.context,
                            FangChanActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            case "电商优惠":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(workspaceFragment.context,
                            ShoppingActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park, then guest, before StewardActivity.
            case "生活顾问":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    intent = new Intent(workspaceFragment.context,
                            StewardActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // No park or guest check: this web page opens even when no park is chosen.
            case "智能家居商城":
                intent = new Intent(workspaceFragment.context,
                        BridgeWebViewActivity.class);
                // The URL is the server base followed by /Shopping/ShopIndex.html, with no query.
                intent.putExtra("url", workspaceFragment.server.getServer()
                        + "" + "/Shopping/ShopIndex.html");
                intent.putExtra("title", "智能家居商城");
                intent.putExtra("msg", "智能家居商城");
                workspaceFragment.startActivity(intent);
                return;
            // Example: a guest with a park gets alertDialog here and never reaches the permission
            // check, and a member whose getJurisdiction() is null gets the toast.
            case "投诉":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    // || short-circuits, so getJurisdiction().getGuid() is called only when the
                    // jurisdiction is non-null; hasMenu is asked about the full class name of the
                    // screen to open.
                    if (workspaceFragment.manager.getJurisdiction() == null
                            || !workspaceFragment.manager.hasMenu(
                            "com.selberen.esl.activity.community.complaint.ComplaintAddActivity",
                            workspaceFragment.manager.getJurisdiction().getGuid())) {
                        workspaceFragment.showToast("当前角色没有该权限！");
                        return;
                    }
                    intent = new Intent(workspaceFragment.context,
                            ComplaintAddActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Same three checks as the complaint case, with QuickRepairAddActivity's class name
            // passed to hasMenu.
            case "报修":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    if (workspaceFragment.manager.getJurisdiction() == null
                            || !workspaceFragment.manager.hasMenu(
                            "com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity",
                            workspaceFragment.manager.getJurisdiction().getGuid())) {
                        workspaceFragment.showToast("当前角色没有该权限！");
                        return;
                    }
                    intent = new Intent(workspaceFragment.context,
                            QuickRepairAddActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Unlisted names do nothing.
            default:
                return;
        }
    }
}
