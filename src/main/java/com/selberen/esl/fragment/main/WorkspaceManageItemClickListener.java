/*
 * Routes a click on the workspace grid to the matching screen in two steps: the clicked
 * GroupBean's name is mapped to a code from 0 to 7, then a second switch acts on that code. Every
 * code first requires a park with a non-empty guid, and codes 4 to 7 also turn guests away through
 * the fragment's alertDialog. Codes 0 to 3 and 5 to 7 start an activity or a web page. Code 4
 * shows a loading indicator and asks the fragment to run checkAuthentication(3). A name not listed
 * maps to -1, and that click is ignored.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.community.addresslist.AddressListActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.payment.PaymentActivity;
import com.selberen.esl.activity.news.NewsActivityActivity;
import com.selberen.esl.bean.GroupBean;

import java.util.List;

// Item click listener for the workspace grid in WorkspaceFragmentNew.
// Holds the WorkspaceFragmentNew and the groups list used in the click handler.
class WorkspaceManageItemClickListener implements AdapterView.OnItemClickListener {
    final WorkspaceFragmentNew fragment;
    /**
     * The list behind the grid, held as a raw List; each element is cast to GroupBean, so position
     * must index a GroupBean in it.
     */
    final List groups;

    WorkspaceManageItemClickListener(WorkspaceFragmentNew owner, List groups) {
        this.fragment = owner;
        this.groups = groups;
    }

    @Override
    public void onItemClick(AdapterView<?> p, View view, int position, long id) {
        String name = ((GroupBean) this.groups.get(position)).getName();
        int c;
        // Names are matched exactly; a renamed or new grid label falls to default and does
        // nothing.
        switch (name) {
            case "业主投票":
                c = 5;
                break;
            case "信息公示":
                c = 3;
                break;
            case "便民通讯":
                c = 2;
                break;
            case "新闻活动":
                c = 1;
                break;
            case "物业缴费":
                c = 7;
                break;
            case "表彰物业":
                c = 6;
                break;
            case "通知通告":
                c = 0;
                break;
            case "问卷调查":
                c = 4;
                break;
            default:
                c = -1;
                break;
        }
        // When a case from 0 to 7 finds no park, it breaks out to the shared alertDialog call at
        // the end; successful paths return before reaching it.
        switch (c) {
            case 0:
                // Case 0 opens TztgActivity; cases 1 and 2 use the same park check for
                // NewsActivityActivity and AddressListActivity.
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    this.fragment.startActivity(new Intent(this.fragment.context, TztgActivity.class));
                    return;
                }
                break;
            case 1:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    this.fragment.startActivity(new Intent(this.fragment.context, NewsActivityActivity.class));
                    return;
                }
                break;
            case 2:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    this.fragment.startActivity(new Intent(this.fragment.context, AddressListActivity.class));
                    return;
                }
                break;
            case 3:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    Intent it = new Intent(this.fragment.context, BridgeWebViewActivity.class);
                    // Web pages load in BridgeWebViewActivity from the server base plus a fixed
                    // path, with the session guid as loginkey; the same string serves as both the
                    // title and msg extras.
                    String url = this.fragment.server.getServer() + "/APP/Pages/YeZhu/InfoPublicity/Index.html?loginkey=" + this.fragment.manager.getSession().getGuid();
                    it.putExtra("url", url);
                    it.putExtra("title", "信息公示");
                    it.putExtra("msg", "信息公示");
                    this.fragment.startActivity(it);
                    return;
                }
                break;
            case 4:
                // Example: "问卷调查" maps to 4. With a park and a non-guest user, loading is shown
                // and checkAuthentication(3) runs; for a guest, alertDialog is shown.
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    if (this.fragment.manager.isGuest()) {
                        this.fragment.alertDialog();
                        return;
                    } else {
                        this.fragment.showLoading("加载中...");
                        this.fragment.checkAuthentication(3);
                        return;
                    }
                }
                break;
            case 5:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    if (this.fragment.manager.isGuest()) {
                        this.fragment.alertDialog();
                        return;
                    } else {
                        // Unlike the code 4 entry, voting skips the server check and opens the
                        // page once the user is not a guest.
                        Intent voteIntent = new Intent(this.fragment.context, BridgeWebViewActivity.class);
                        String voteUrl = this.fragment.server.getServer() + "/APP/Pages/YeZhu/YZVote/Index.html?loginkey=" + this.fragment.manager.getSession().getGuid();
                        voteIntent.putExtra("url", voteUrl);
                        voteIntent.putExtra("title", "业主投票");
                        voteIntent.putExtra("msg", "业主投票");
                        this.fragment.startActivity(voteIntent);
                        return;
                    }
                }
                break;
            case 6:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    if (this.fragment.manager.isGuest()) {
                        this.fragment.alertDialog();
                        return;
                    } else {
                        Intent commendIntent = new Intent(this.fragment.context, BridgeWebViewActivity.class);
                        String commendUrl = this.fragment.server.getServer() + "/APP/Pages/YeZhu/CommendWY/Index.html?loginkey=" + this.fragment.manager.getSession().getGuid();
                        commendIntent.putExtra("url", commendUrl);
                        commendIntent.putExtra("title", "表彰物业");
                        commendIntent.putExtra("msg", "表彰物业");
                        this.fragment.startActivity(commendIntent);
                        return;
                    }
                }
                break;
            case 7:
                if (this.fragment.manager.getParkBean() != null && this.fragment.manager.getParkBean().getGuid() != null && !this.fragment.manager.getParkBean().getGuid().equals("")) {
                    if (this.fragment.manager.isGuest()) {
                        this.fragment.alertDialog();
                        return;
                    } else {
                        // The Intent is built empty and pointed at PaymentActivity with setClass,
                        // which gives the same target as the constructor form used above.
                        Intent paymentIntent = new Intent();
                        paymentIntent.setClass(this.fragment.context, PaymentActivity.class);
                        this.fragment.startActivity(paymentIntent);
                        return;
                    }
                }
                break;
            default:
                // Code -1 returns here without alertDialog, so an unknown entry gives no feedback.
                return;
        }

        // Reached only through a break, which happens when a code from 0 to 7 finds no usable
        // park.
        this.fragment.alertDialog();
    }
}
