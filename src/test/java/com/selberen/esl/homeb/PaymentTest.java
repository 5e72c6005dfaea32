package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.ccb.llbt.sdklibrary.LoadCheckDeskActivity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.home.payment.PayBankActivity;
import com.selberen.esl.activity.home.payment.PaymentActivity;
import com.selberen.esl.activity.home.payment.PaymentDetailActivity;
import com.selberen.esl.activity.home.payment.PaymentHouseActivity;
import com.selberen.esl.activity.home.payment.PaymentOrderActivity;
import com.selberen.esl.activity.home.payment.PaymentRecordActivity;
import com.selberen.esl.activity.home.payment.PaymentResultActivity;
import com.selberen.esl.activity.home.payment.fragment.APaymentFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Property fees: the house's bills, the order (which stays unpaid), records, detail, houses. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private PaymentActivity screen;
    private ListView bills;

    @Before
    public void openTheBills() throws Exception {
        HomeB.login();
        screen = HomeB.open(PaymentActivity.class, HomeB.intent(PaymentActivity.class));
        bills = screen.findViewById(R.id.listView);
    }

    private void tick(int row) {
        bills.getAdapter().getView(row, null, bills).findViewById(R.id.ll_item).performClick();
    }

    @Test
    public void tickedBillsBecomeAnOrderThatGoesToTheBankAndStaysUnpaid() throws Exception {
        assertEquals("1栋1单元101", ((TextView) screen.findViewById(R.id.tv_houseName)).getText().toString());
        assertEquals(3, bills.getAdapter().getCount());
        tick(0);
        assertEquals("120.5", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
        screen.findViewById(R.id.tv_submit).performClick();
        HomeB.settle();

        assertEquals(PayBankActivity.class.getName(), HomeB.next().getComponent().getClassName());
        JsonObject order = Store.where("feeorder", "HouseID", HomeB.house.get("BodyID").getAsString()).get(0);
        assertEquals("120.50", order.get("Payment").getAsString());
        assertTrue(order.has("Registered") && order.has("PaymentAsked"));
        String bill = order.getAsJsonArray("Bills").get(0).getAsString();
        assertEquals(0, Store.find("bill", "Guid", bill).get("Status").getAsInt());
    }

    @Test
    public void billsArePaidInOrderAndSubmitNeedsOne() throws Exception {
        tick(1);
        HomeB.settle();
        assertEquals("不可以跳着缴费", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_submit).performClick();
        HomeB.settle();
        assertEquals("未选择缴费项", ShadowToast.getTextOfLatestToast());
        tick(0);
        tick(1);
        tick(0);
        assertEquals("0.0", ((TextView) screen.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void paidRecordsAreGroupedByDayAndOpenTheirDetail() throws Exception {
        screen.findViewById(R.id.rl_payment_record).performClick();
        PaymentRecordActivity records = HomeB.open(PaymentRecordActivity.class, HomeB.next());
        ExpandableListAdapter adapter = ((PullToRefreshExpandableListView) records.findViewById(R.id.mPullRefreshListView))
                .getRefreshableView().getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(3, adapter.getChildrenCount(0));
        adapter.getChildView(0, 0, false, null, null).performClick();

        PaymentDetailActivity detail = HomeB.open(PaymentDetailActivity.class, HomeB.next());
        assertEquals("物业费", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("120.5元", ((TextView) detail.findViewById(R.id.tv_price1)).getText().toString());
        assertEquals("建行支付", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());
    }

    @Test
    public void aHouseIsChosenFromTheUsersHouses() throws Exception {
        PaymentHouseActivity houses = HomeB.open(PaymentHouseActivity.class, HomeB.intent(PaymentHouseActivity.class));
        ListView list = houses.findViewById(R.id.mListView);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(108, shadowOf(houses).getResultCode());
        Intent chosen = shadowOf(houses).getResultIntent();
        assertEquals(HomeB.house.get("BodyID").getAsString(), chosen.getStringExtra("bodyId"));
    }

    @Test
    public void theOrderFromItsBannerGoesToTheBanksCheckoutDesk() throws Exception {
        MainActivityNew main = HomeB.open(MainActivityNew.class, HomeB.intent(MainActivityNew.class));
        HomeB.tap(HomeB.open(PaymentOrderActivity.class, HomeBanner.tap(main, PaymentOrderActivity.class)), R.id.tv_pay);
        Intent desk = HomeB.next();
        assertEquals(LoadCheckDeskActivity.class.getName(), desk.getComponent().getClassName());
        assertEquals("105000042150006051416400106027", desk.getStringExtra("Py_Ordr_No"));
    }

    /** The advance-payment tab with its first row ticked. */
    private View tickAhead() throws Exception {
        screen.findViewById(R.id.rl_a_payment).performClick();
        HomeB.settle();
        View page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            page = f instanceof APaymentFragment ? f.getView() : page;
        }
        ListView ahead = page.findViewById(R.id.mListView);
        assertEquals(3, ahead.getAdapter().getCount());
        ahead.getAdapter().getView(0, null, ahead).findViewById(R.id.ll_item).performClick();
        return page;
    }

    @Test
    public void billsPaidAheadBecomeAnOrderThatGoesToTheBank() throws Exception {
        View page = tickAhead();
        page.findViewById(R.id.tv_submit).performClick();
        HomeB.settle();
        assertEquals(PayBankActivity.class.getName(), HomeB.next().getComponent().getClassName());
        JsonObject order = Store.where("feeorder", "HouseID", HomeB.house.get("BodyID").getAsString()).get(0);
        assertTrue(order.has("Registered") && order.has("PaymentAsked"));
        assertEquals(1, Store.find("bill", "Guid", order.getAsJsonArray("Bills").get(0).getAsString()).get("IsPre").getAsInt());
    }

    @Test
    public void aBillPaidMeanwhileMakesNoOrderAndTheResultShowsNone() throws Exception {
        View page = tickAhead();
        // the house's bills are paid from another phone meanwhile
        for (JsonObject bill : Store.where("bill", "HouseID", HomeB.house.get("BodyID").getAsString())) {
            bill.addProperty("Status", 1);
        }
        page.findViewById(R.id.tv_submit).performClick();
        HomeB.settle();
        assertEquals("账单不存在或已缴费", ShadowToast.getTextOfLatestToast());
        PaymentResultActivity result = HomeB.open(PaymentResultActivity.class, HomeB.next());
        assertEquals("", ((TextView) result.findViewById(R.id.tv_order_number)).getText().toString());
        assertTrue(Store.where("feeorder", "HouseID", HomeB.house.get("BodyID").getAsString()).isEmpty());
    }
}
