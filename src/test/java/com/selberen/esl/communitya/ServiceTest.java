package com.selberen.esl.communitya;

import static com.selberen.esl.communitya.CommunityA.call;
import static com.selberen.esl.communitya.CommunityA.next;
import static com.selberen.esl.communitya.CommunityA.nextIntent;
import static com.selberen.esl.communitya.CommunityA.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.community.addresslist.AddressListActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceAddNewActivity;
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceDetailActivity;
import com.selberen.esl.activity.community.express.ExpressActivity;
import com.selberen.esl.data.DbManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import server.Store;

/** Convenient services (booked, unfinished and finished), the park's address list and the express screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Before
    public void login() throws Exception {
        CommunityA.login();
    }

    @Test
    public void aBookedServiceIsListedAsUnfinishedAndOpens() throws Exception {
        ConvenientServiceAddActivity add = CommunityA.fromBanner(ConvenientServiceAddActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText("客厅玻璃清洁");
        add.findViewById(R.id.b_commit).performClick();
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.ll_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm).performClick();
        add.findViewById(R.id.ll_type).performClick();
        JsonObject type = CommunityA.category("ESL_SMFW");
        shadowOf(add).receiveResult(nextIntent(add), 122,
                new Intent().putExtra("Guid", type.get("id").getAsString()).putExtra("text", type.get("text").getAsString()));
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        add.findViewById(R.id.b_add).performClick();
        ConvenientServiceActivity list = next(add, ConvenientServiceActivity.class);
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.refreshList)).getRefreshableView();
        assertEquals(1, CommunityA.rows(rows));
        CommunityA.row(rows, 0).performClick();
        ConvenientServiceDetailActivity detail = next(list, ConvenientServiceDetailActivity.class);
        assertEquals("客厅玻璃清洁", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aServiceBookedFromTheNewFormIsStored() throws Exception {
        ConvenientServiceAddNewActivity add = CommunityA.open(ConvenientServiceAddNewActivity.class);
        add.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("空调清洗");
        add.findViewById(R.id.ll_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm).performClick();
        add.findViewById(R.id.ll_service_type).performClick();
        JsonObject type = CommunityA.category("ESL_SMFW");
        shadowOf(add).receiveResult(nextIntent(add), 122,
                new Intent().putExtra("Guid", type.get("id").getAsString()).putExtra("text", type.get("text").getAsString()));
        add.findViewById(R.id.bt_commit).performClick();
        settle();

        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JsonObject booked = Store.where("convenientservice", "Contents", "空调清洗").get(0);
        assertEquals(CommunityA.parkId, booked.get("ParkID").getAsString());
        assertEquals(type.get("text").getAsString(), booked.get("CategoryName").getAsString());
    }

    @Test
    public void aServiceThePropertyFinishedIsListedUnderFinishedWithItsResult() throws Exception {
        JsonObject type = CommunityA.category("ESL_SMFW");
        String guid = DbManager.getInstance().getSession().getGuid();
        call(CommunityA.key, "convenientserviceadd", "ParkID=" + CommunityA.parkId + "&Contents=" + URLEncoder.encode("疏通下水道", "UTF-8")
                + "&ServiceTime=2026-12-20&UserInfoID=" + guid + "&CategoryID=" + type.get("id").getAsString());
        // The property's staff handle it outside the app.
        JsonObject done = Store.where("convenientservice", "UserInfoID", guid).get(0);
        done.addProperty("IsDispose", 1);
        done.addProperty("Results", "已疏通");

        ConvenientServiceAddNewActivity add = CommunityA.open(ConvenientServiceAddNewActivity.class);
        add.findViewById(R.id.bt_add).performClick();
        ConvenientServiceActivity list = next(add, ConvenientServiceActivity.class);
        list.findViewById(R.id.ll_completed).performClick();
        settle();
        ListView rows = CommunityA.tabList(list, R.id.refreshList);
        assertEquals(1, CommunityA.rows(rows));
        CommunityA.row(rows, 0).performClick();
        ConvenientServiceDetailActivity detail = next(list, ConvenientServiceDetailActivity.class);
        assertEquals("已疏通", ((TextView) detail.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void theAddressListShowsTheParksNumbersAndReloads() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        settle();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertEquals(3, CommunityA.rows(rows));
        TextView first = CommunityA.row(rows, 0).findViewById(R.id.text);
        assertEquals("物业服务中心", first.getText().toString());

        // The property adds a number; the reload lists the park's numbers again from the first page.
        JsonObject added = new JsonObject();
        added.addProperty("PrakID", CommunityA.parkId);
        added.addProperty("Name", "物业维修");
        added.addProperty("Phone", "010-88886667");
        Store.add("addressbook", added);
        list.findViewById(R.id.b_load).performClick();
        settle();
        assertEquals(4, CommunityA.rows(rows));
        Store.all("addressbook").remove(added);
    }

    @Test
    public void expressOpensFromItsBannerAndGoesBack() throws Exception {
        ExpressActivity express = CommunityA.fromBanner(ExpressActivity.class);
        express.findViewById(R.id.imageView_back).performClick();
        assertTrue(express.isFinishing());
    }

    @Test
    public void aRecreatedServiceListShowsOneTabPage() throws Exception {
        assertEquals(1, CommunityA.pagesShownAfterRecreate(ConvenientServiceActivity.class));
    }
}
