package com.selberen.esl.communitya;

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
import com.selberen.esl.activity.community.convenientservice.ConvenientServiceDetailActivity;
import com.selberen.esl.activity.community.express.ExpressActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Convenient services, the park's address list and the express screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Before
    public void login() throws Exception {
        CommunityA.login();
    }

    @Test
    public void aBookedServiceIsListedAsUnfinishedAndOpens() throws Exception {
        ConvenientServiceAddActivity add = Robolectric.buildActivity(ConvenientServiceAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConvenientServiceAddActivity.class)).setup().get();
        settle();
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
    public void theAddressListShowsTheParksNumbers() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        settle();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertEquals(3, CommunityA.rows(rows));
        TextView first = CommunityA.row(rows, 0).findViewById(R.id.text);
        assertEquals("物业服务中心", first.getText().toString());
    }

    @Test
    public void expressGoesBack() {
        ExpressActivity express = Robolectric.buildActivity(ExpressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExpressActivity.class)).setup().get();
        express.findViewById(R.id.imageView_back).performClick();
        assertTrue(express.isFinishing());
    }
}
