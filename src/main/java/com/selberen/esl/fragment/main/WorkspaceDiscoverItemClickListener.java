/*
 * Opens a screen for the tapped item, chosen by the name of the GroupBean at that position in
 * groups. Each of the three known names first needs a park bean with a non-null, non-empty guid;
 * otherwise alertDialogPark is shown. Two of the three also refuse guests with alertDialog, and
 * unknown names do nothing.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.report.ReportActivity;
import com.selberen.esl.activity.home.shangpu.ShangPuActivity;
import com.selberen.esl.bean.GroupBean;

import java.util.List;

class WorkspaceDiscoverItemClickListener implements AdapterView.OnItemClickListener {
    final WorkspaceFragmentNew workspaceFragment;
    final List groups;

    WorkspaceDiscoverItemClickListener(WorkspaceFragmentNew workspaceFragmentNew, List list) {
        workspaceFragment = workspaceFragmentNew;
        groups = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        // groups must hold GroupBean objects and position must be in range; a null name throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (((GroupBean) groups.get(position)).getName()) {
            // Park check only, with no guest check, so guests reach ShangPuActivity.
            case "周边商铺":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    intent = new Intent(workspaceFragment.context,
                            ShangPuActivity.class);
                    workspaceFragment.startActivity(intent);

                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Park first, then guest: a guest with no park gets the park dialog rather than the
            // guest dialog.
            case "警民热线":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    if (workspaceFragment.manager.isGuest()) {// 游客
                        workspaceFragment.alertDialog();
                        return;
                    }
                    intent = new Intent(workspaceFragment.context,
                            ReportActivity.class);
                    workspaceFragment.startActivity(intent);
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            case "智能安防":
                if (workspaceFragment.manager.getParkBean() != null
                        && workspaceFragment.manager.getParkBean().getGuid() != null
                        && !workspaceFragment.manager.getParkBean().getGuid().equals("")) {
                    // Here the member path comes first; a guest skips the block and reaches
                    // alertDialog below.
                    if (!workspaceFragment.manager.isGuest()) {
                        intent = new Intent(workspaceFragment.context,
                                BridgeWebViewActivity.class);
                        // Session guid, park guid and park name are read fresh on each tap, so the
                        // URL follows the current park.
                        String guid = workspaceFragment.manager.getSession().getGuid();
                        String parkGuid = workspaceFragment.manager.getParkBean().getGuid();
                        String name = workspaceFragment.manager.getParkBean().getName();
                        // Values are percent-encoded and joined into the query, for example base +
                        // /TIOTT/Owner/DeviceManagement/Index.html?loginkey=U&guid=C&name=N, with
                        // the user guid, community guid and community name.
                        intent.putExtra("url", workspaceFragment.server.getServer()
                                + "" + "/TIOTT/Owner/DeviceManagement/Index.html"
                                + "?loginkey=" + Uri.encode(guid)
                                + "&guid=" + Uri.encode(parkGuid)
                                + "&name=" + Uri.encode(name));
                        intent.putExtra("title", "物联监控");
                        intent.putExtra("msg", "物联监控");
                        workspaceFragment.startActivity(intent);
                        return;
                    }
                    workspaceFragment.alertDialog();
                    return;
                }
                workspaceFragment.alertDialogPark();
                return;
            // Any other name is ignored, and the tap has no effect.
            default:
                return;
        }
    }
}
