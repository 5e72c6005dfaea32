package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.ccb.llbt.sdklibrary.LoadCheckDeskActivity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.payment.PaymentOrderActivity;
import com.selberen.esl.activity.my.pay.ChooseTicketActivity;
import com.selberen.esl.activity.my.pay.PayActivity;
import com.selberen.esl.activity.my.pay.PayAddActivity;
import com.selberen.esl.activity.my.pay.PayAddDetailActivity;
import com.selberen.esl.activity.my.pay.PayAddWuYeActivity;
import com.selberen.esl.activity.my.pay.PayOrderActivity;
import com.selberen.esl.activity.my.pay.PayResultDetailActivity;
import com.selberen.esl.activity.my.pay.ScanOrderDetailActivity;
import com.selberen.esl.activity.sys.ChooseBuildActivity;
import com.selberen.esl.activity.sys.ChooseHouseActivity;
import com.selberen.esl.bean.org.OrgBean;
import com.selberen.esl.pay.orderlist.FinishedPayFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * Payments: the bills of the fee list, paying a bill, a property fee, a living payment, a scanned
 * shop order with its coupon and result, and the bank's checkout desk. Every payment comes back
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    private JsonObject room;

    @Before
    public void setUp() throws Exception {
        My.login();
        room = Store.where("room", "ParkID", My.park.get("Guid").getAsString()).get(0);
    }

    private static Intent started() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    private static JsonObject bill(int finished) {
        JsonObject bill = new JsonObject();
        bill.addProperty("ParkID", My.park.get("Guid").getAsString());
        bill.addProperty("CategoryName", finished == 1 ? "停车费" : "物业费");
        bill.addProperty("Price", 300);
        bill.addProperty("UserName", "李住户");
        bill.addProperty("Phone", My.phone);
        bill.addProperty("CreateUserInfoID", My.user.get("Guid").getAsString());
        bill.addProperty("OrderNum", "B" + System.nanoTime());
        bill.addProperty("IsDispose", finished);
        bill.addProperty("IsDisposeName", finished == 1 ? "已缴费" : "未缴费");
        return Store.add("pay", bill);
    }

    private static ListView list(View root) {
        return ((PullToRefreshListView) root.findViewById(R.id.pullRefreshList)).getRefreshableView();
    }

    private static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** What a chooser that the screen started for a result hands back to it. */
    private static <T extends Activity> T choose(Activity from, Class<T> chooser) throws Exception {
        Intent request = started();
        T screen = My.open(chooser, request);
        ((com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener) screen).onItemClick(null, 0);
        shadowOf(from).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        My.settle();
        return screen;
    }

    @Test
    public void theFeeListShowsUnpaidBillsAndItsOtherTabThePaidOnes() throws Exception {
        bill(0);
        bill(1);
        My.click(My.fromBanner(PayAddActivity.class), R.id.rl_record);
        PayActivity pay = My.open(PayActivity.class, started());

        ListView unpaid = list(pay.findViewById(R.id.content));
        assertEquals(1, unpaid.getAdapter().getCount() - unpaid.getHeaderViewsCount() - unpaid.getFooterViewsCount());
        assertEquals("未缴费", text(row(unpaid, 0), R.id.text4));

        My.click(pay, R.id.ll_completed);
        My.settle();
        for (Fragment f : pay.getSupportFragmentManager().getFragments()) {
            if (f instanceof FinishedPayFragment) {
                assertEquals("停车费", text(row(list(f.getView()), 0), R.id.text1));
            }
        }
    }

    @Test
    public void payingABillComesBackUnpaidAndTheBillStaysOpen() throws Exception {
        JsonObject bill = bill(0);
        PayActivity pay = My.open(PayActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayActivity.class));
        row(list(pay.findViewById(R.id.content)), 0).performClick();
        PayOrderActivity order = My.open(PayOrderActivity.class, started());
        assertEquals("物业费", text(order, R.id.tv_type));

        My.click(order, R.id.order_pay_payment_ll);
        My.click(order, 2131296314);
        My.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bill.get("IsDispose").getAsInt());
    }

    private PayAddWuYeActivity propertyFee() throws Exception {
        My.click(My.fromBanner(PayAddActivity.class), R.id.ll_propertyfee);
        return My.open(PayAddWuYeActivity.class, started());
    }

    @Test
    public void aPropertyFeeIsPricedFromTheChosenHouseAndComesBackUnpaid() throws Exception {
        PayAddWuYeActivity fee = propertyFee();
        My.click(fee, R.id.rlBuild);
        choose(fee, ChooseBuildActivity.class);
        My.click(fee, R.id.rlAddress);
        choose(fee, ChooseHouseActivity.class);
        assertTrue(text(fee, R.id.tvTotal).startsWith("225"));

        My.click(fee, R.id.order_pay_payment_ll);
        My.click(fee, R.id.bCommit);
        My.settle();
        JsonObject order = Store.where("propertyfee", "CreateUserInfoID", My.user.get("Guid").getAsString()).get(0);
        assertEquals(225.0, order.get("TotalPrice").getAsDouble(), 0.001);
        assertEquals(0, order.get("Payment").getAsInt());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPropertyFeeWantsAContactNameThenAHouse() throws Exception {
        PayAddWuYeActivity fee = propertyFee();
        My.click(fee, R.id.bCommit);
        assertEquals("请选择缴费房屋", ShadowToast.getTextOfLatestToast());
        ((EditText) fee.findViewById(R.id.etName)).setText("");
        My.click(fee, R.id.bCommit);
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
    }

    /** The living-payment form of the water company, as the payment screen's 水费 entry opens it. */
    private static PayAddDetailActivity waterPayment() throws Exception {
        OrgBean water = new OrgBean();
        water.setGuid(Store.find("dictionary", "Android", "ESL_SF").get("Guid").getAsString());
        water.setText("水费");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAddDetailActivity.class);
        intent.putExtra("bean", water);
        intent.putExtra("mParkId", My.park.get("Guid").getAsString());
        intent.putExtra("mParkName", My.park.get("Name").getAsString());
        PayAddDetailActivity screen = My.open(PayAddDetailActivity.class, intent);
        return screen;
    }

    @Test
    public void aLivingPaymentGoesToTheCompanyOfItsKindAndComesBackUnpaid() throws Exception {
        My.ownHouse(room);
        PayAddDetailActivity screen = waterPayment();
        assertEquals("自来水公司", text(screen, R.id.tv_company));

        ((EditText) screen.findViewById(R.id.et_number)).setText("0012345");
        ((EditText) screen.findViewById(R.id.et_price)).setText("58.5");
        My.click(screen, R.id.order_pay_payment_ll);
        My.click(screen, R.id.b_commit);
        My.settle();
        JsonObject paid = Store.where("lifepay", "CreateUserInfoID", My.user.get("Guid").getAsString()).get(0);
        assertEquals("自来水公司", paid.get("CompanyName").getAsString());
        assertEquals(room.get("Guid").getAsString(), paid.get("HouseID").getAsString());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Once the bank has marked it paid, the record tab lists it.
        paid.addProperty("Payment", 1);
        My.click(screen, R.id.ll_record);
        My.settle();
        ListView records = screen.findViewById(R.id.lv_record_content);
        assertEquals("58.5元", text(records.getAdapter().getView(0, null, records), R.id.tvPrice));
    }

    @Test
    public void aLivingPaymentWithoutAHouseAsksForOne() throws Exception {
        PayAddDetailActivity screen = waterPayment();
        ((EditText) screen.findViewById(R.id.et_number)).setText("0012345");
        ((EditText) screen.findViewById(R.id.et_price)).setText("58.5");
        My.click(screen, R.id.b_commit);
        My.settle();

        assertEquals("请选择房屋", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.where("lifepay", "CreateUserInfoID", My.user.get("Guid").getAsString()).isEmpty());
    }

    private static ScanOrderDetailActivity scanOrder(String shop) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanOrderDetailActivity.class);
        intent.putExtra("result", "{\"store\":\"" + shop + "\",\"price\":\"50\",\"loginKey\":\"seller\"}");
        return My.open(ScanOrderDetailActivity.class, intent);
    }

    @Test
    public void aCouponTheOrderReachesLowersWhatIsPaid() throws Exception {
        String shop = "shop" + System.nanoTime();
        for (int min : new int[]{30, 100}) {
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ShopID", shop);
            ticket.addProperty("MinMoney", min);
            ticket.addProperty("CouponType", 2);
            ticket.addProperty("FullReductionMoney", min / 10);
            ticket.addProperty("CouponTitle", "满" + min + "减" + min / 10);
            Store.add("ticket", ticket);
        }
        ScanOrderDetailActivity order = scanOrder(shop);
        My.click(order, R.id.rl_ticket);
        Intent request = started();
        ChooseTicketActivity tickets = My.open(ChooseTicketActivity.class, request);
        ListView list = tickets.findViewById(R.id.lv_ticket);
        assertEquals(1, list.getAdapter().getCount());

        list.performItemClick(list, 0, 0);
        shadowOf(order).receiveResult(request, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        assertEquals("47.0", text(order, R.id.tv_real_price));
    }

    @Test
    public void aCouponTakenOffAgainLeavesTheFullPrice() throws Exception {
        String shop = "shop" + System.nanoTime();
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ShopID", shop);
        ticket.addProperty("MinMoney", 30);
        ticket.addProperty("CouponType", 2);
        ticket.addProperty("FullReductionMoney", 3);
        ticket.addProperty("CouponTitle", "满30减3");
        Store.add("ticket", ticket);
        ScanOrderDetailActivity order = scanOrder(shop);
        // The first tap on the coupon chooses it, the second takes it off.
        for (int tap = 0; tap < 2; tap++) {
            My.click(order, R.id.rl_ticket);
            Intent request = started();
            ChooseTicketActivity tickets = My.open(ChooseTicketActivity.class, request);
            ListView list = tickets.findViewById(R.id.lv_ticket);
            list.performItemClick(list, 0, 0);
            shadowOf(order).receiveResult(request, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        }
        assertEquals("50.0", text(order, R.id.tv_real_price));
    }

    @Test
    public void aScannedOrderComesBackUnpaidAndItsResultShowsTheAmounts() throws Exception {
        ScanOrderDetailActivity order = scanOrder("shop");
        My.click(order, R.id.order_pay_payment_ll);
        My.click(order, R.id.bCommit);
        My.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        JsonObject stored = Store.where("scanorder", "UserInfoID", My.user.get("Guid").getAsString()).get(0);
        assertEquals(0, stored.get("Payment").getAsInt());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultDetailActivity.class);
        intent.putExtra("guid", stored.get("Guid").getAsString());
        PayResultDetailActivity result = My.open(PayResultDetailActivity.class, intent);
        assertEquals("50.0", text(result, 2131297514));
    }

    @Test
    public void theCheckoutDeskShowsTheGatewaysFailure() throws Exception {
        PaymentOrderActivity order = My.open(PaymentOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PaymentOrderActivity.class));
        My.click(order, R.id.tv_pay);
        LoadCheckDeskActivity desk = My.open(LoadCheckDeskActivity.class, started());
        WebView page = desk.findViewById(R.id.myWebView);
        // The bank's page asks for Alipay; no gateway answers here.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "js://webview?selectpay=02");
        My.settle();

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("网络请求超时", ((TextView) dialog.findViewById(R.id.tittle)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        assertTrue(!dialog.isShowing());
    }
}
