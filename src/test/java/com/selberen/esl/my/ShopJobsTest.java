package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.my.activity.ActivityNewActivity;
import com.selberen.esl.activity.my.activity.ParkActivityDetailActivity;
import com.selberen.esl.activity.my.shopping.ShoppingActivity;
import com.selberen.esl.activity.my.shopping.ShoppingCartActivity;
import com.selberen.esl.activity.my.shopping.ShoppingDetailActivity;
import com.selberen.esl.activity.my.shopping.ShoppingOrderDetailActivity;
import com.selberen.esl.activity.my.shopping.ShoppingOrderListActivity;
import com.selberen.esl.fragment.activity.MarketFragment;
import com.selberen.esl.fragment.activity.ParkActivityFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The shop (goods, detail, cart, orders) and signing up for a park activity. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

    @Before
    public void setUp() throws Exception {
        My.login();
    }

    private static Intent next() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent().getClassName().equals(MainActivityNew.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** The detail screen of the park's goods of that name, as the shop's grid opens it. */
    private static ShoppingDetailActivity goods(String name) throws InterruptedException {
        MainActivityNew main = My.open(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class));
        My.click(main, R.id.rl_workspace);
        My.settle();
        GridView people = main.findViewById(R.id.ngv_people);
        people.performItemClick(null, 1, 1);
        Intent shop = next();
        assertEquals(ShoppingActivity.class.getName(), shop.getComponent().getClassName());
        ShoppingActivity screen = My.open(ShoppingActivity.class, shop);
        GridView grid = ((PullToRefreshGridView) screen.findViewById(R.id.pullRefreshListViewData)).getRefreshableView();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View row = grid.getAdapter().getItem(i) == null ? null : grid.getAdapter().getView(i, null, grid);
            if (row != null && name.equals(((TextView) row.findViewById(R.id.tv_comm_complainstyle_row_1)).getText().toString())) {
                row.performClick();
                return My.open(ShoppingDetailActivity.class, next());
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private static String me() {
        return My.user.get("Guid").getAsString();
    }

    private static JsonObject item(String name) {
        for (JsonObject g : Store.where("goods", "ParkGuid", My.park.get("Guid").getAsString())) {
            if (g.get("Name").getAsString().equals(name)) {
                return g;
            }
        }
        return null;
    }

    @Test
    public void goodsFromTheWorkspaceGoIntoTheCart() throws Exception {
        ShoppingDetailActivity detail = goods("有机苹果5斤装");
        assertEquals("剩余" + item("有机苹果5斤装").get("Stock").getAsInt() + "件", ((TextView) detail.findViewById(R.id.tvStock)).getText().toString());
        My.click(detail, R.id.cart_list_plus);
        My.click(detail, R.id.bCommit);
        My.settle();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Store.find("cart", "UserInfoID", me()).get("Count").getAsInt());
    }

    @Test
    public void goodsOutOfStockAreNotAdded() throws Exception {
        ShoppingDetailActivity detail = goods("抽纸12包");
        assertTrue(!detail.findViewById(R.id.bCommit).isEnabled());
        My.click(detail, R.id.bCommit);
        assertEquals("库存为零！", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.where("cart", "UserInfoID", me()).isEmpty());
    }

    private static ShoppingCartActivity cartOfTwoApples() throws InterruptedException {
        JsonObject row = new JsonObject();
        row.addProperty("UserInfoID", me());
        row.addProperty("GoodsID", item("有机苹果5斤装").get("Guid").getAsString());
        row.addProperty("Count", 2);
        Store.add("cart", row);
        return My.fromBanner(ShoppingCartActivity.class);
    }

    @Test
    public void theCartBecomesAnUnpaidOrder() throws Exception {
        ShoppingCartActivity cart = cartOfTwoApples();
        int stock = item("有机苹果5斤装").get("Stock").getAsInt();
        assertEquals("￥51.60", ((TextView) cart.findViewById(R.id.tvTotal)).getText().toString());
        My.click(cart, R.id.bCommit);
        My.settle();
        JsonObject order = Store.find("shoporder", "UserInfoID", me());
        assertEquals(51.6, order.get("Price").getAsDouble(), 0.001);
        assertEquals(My.phone, order.get("Phone").getAsString());
        assertEquals(0, order.get("Payment").getAsInt());
        assertTrue(Store.where("cart", "UserInfoID", me()).isEmpty());
        assertEquals(stock - 2, item("有机苹果5斤装").get("Stock").getAsInt());
    }

    @Test
    public void aCartRowIsCountedUpThenRemoved() throws Exception {
        ShoppingCartActivity cart = cartOfTwoApples();
        ListView rows = cart.findViewById(R.id.pull_refresh_list);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.plus).performClick();
        My.settle();
        assertEquals(3, Store.find("cart", "UserInfoID", me()).get("Count").getAsInt());
        assertEquals("￥77.40", ((TextView) cart.findViewById(R.id.tvTotal)).getText().toString());

        rows.getAdapter().getView(0, null, rows).findViewById(R.id.image_check_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        My.settle();
        assertTrue(Store.where("cart", "UserInfoID", me()).isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void theCartWantsANameAndAMobileNumber() throws Exception {
        ShoppingCartActivity cart = cartOfTwoApples();
        ((EditText) cart.findViewById(R.id.etPhone)).setText("12345");
        My.click(cart, R.id.bCommit);
        assertEquals("请填写正确手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) cart.findViewById(R.id.etName)).setText("");
        My.click(cart, R.id.bCommit);
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        My.settle();
        assertTrue(Store.where("shoporder", "UserInfoID", me()).isEmpty());
    }

    private static void order(String num, int payment) {
        JsonObject line = new JsonObject();
        line.addProperty("GoodsName", "有机苹果5斤装");
        line.addProperty("GoodsImages", "");
        line.addProperty("GoodsPrice", 25.8);
        line.addProperty("GoodsCount", 1);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("UserInfoID", me());
        order.addProperty("OrderNum", num);
        order.addProperty("Price", 25.8);
        order.addProperty("Payment", payment);
        order.add("OrderDetailList", lines);
        Store.add("shoporder", order);
    }

    private static ListView orders(ShoppingOrderListActivity screen, int tab) throws InterruptedException {
        My.click(screen, tab);
        My.settle();
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.vp_view_pager);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        View list = page.findViewById(R.id.load_more_list) != null ? page.findViewById(R.id.load_more_list) : page.findViewById(R.id.recycler_view);
        return ((PullToRefreshListView) list).getRefreshableView();
    }

    private static String firstOrder(ListView list) {
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        return ((TextView) row.findViewById(R.id.item_1i_1t_v3_t1)).getText().toString();
    }

    @Test
    public void ordersListByPaymentAndOpenTheirDetail() throws Exception {
        order("1001", 0);
        order("1002", 1);
        ShoppingOrderListActivity screen = My.fromBanner(ShoppingOrderListActivity.class);
        ListView all = orders(screen, R.id.ll_all);
        assertEquals(2, all.getAdapter().getCount() - all.getHeaderViewsCount() - all.getFooterViewsCount());
        assertEquals("订单号：1001", firstOrder(orders(screen, R.id.ll_pending)));
        ListView paid = orders(screen, R.id.ll_pickup);
        assertEquals("订单号：1002", firstOrder(paid));

        paid.getAdapter().getView(paid.getHeaderViewsCount(), null, paid).performClick();
        Intent intent = next();
        assertEquals(ShoppingOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        ShoppingOrderDetailActivity detail = My.open(ShoppingOrderDetailActivity.class, intent);
        assertEquals("订单编号：1002", ((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_pay).getVisibility());
    }

    @Test
    public void thePickupTabShownTwiceBeforeItsReplyListsEachOrderOnce() throws Exception {
        order("1005", 1);
        ShoppingOrderListActivity screen = My.fromBanner(ShoppingOrderListActivity.class);
        screen.findViewById(R.id.ll_pickup).performClick();
        screen.findViewById(R.id.ll_all).performClick();
        ListView paid = orders(screen, R.id.ll_pickup);
        assertEquals(1, paid.getAdapter().getCount() - paid.getHeaderViewsCount() - paid.getFooterViewsCount());
    }

    /** Logged out while the orders are shown, a pull on each tab's list runs and ends its refreshing. */
    @Test
    public void aPullOnEachOrderTabAfterLogoutEndsItsRefreshing() throws Exception {
        ShoppingOrderListActivity screen = My.fromBanner(ShoppingOrderListActivity.class);
        for (int tab : new int[] {R.id.ll_all, R.id.ll_pending, R.id.ll_pickup}) {
            View pull = orders(screen, tab);
            while (!(pull instanceof PullToRefreshListView)) {
                pull = (View) pull.getParent();
            }
            com.selberen.esl.data.DbManager.getInstance().clearSession();
            for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
                pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
            }
            My.settle();
            assertFalse(((PullToRefreshListView) pull).isRefreshing());
        }
    }

    @Test
    public void anUnpaidOrderPaidFromItsDetailComesBackUnpaid() throws Exception {
        order("1003", 0);
        ListView pending = orders(My.fromBanner(ShoppingOrderListActivity.class), R.id.ll_pending);
        pending.getAdapter().getView(pending.getHeaderViewsCount(), null, pending).performClick();
        ShoppingOrderDetailActivity detail = My.open(ShoppingOrderDetailActivity.class, next());
        My.click(detail, R.id.order_pay_payment_ll);
        My.click(detail, R.id.btn_pay);
        My.settle();

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Store.find("shoporder", "OrderNum", "1003").get("Payment").getAsInt());
    }

    @Test
    public void aParkActivityFromTheHomeGridIsJoined() throws Exception {
        MainActivityNew main = My.open(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class));
        android.support.v7.widget.RecyclerView grid = main.findViewById(R.id.rv_home);
        grid.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 4000, 300);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        ActivityNewActivity host = My.open(ActivityNewActivity.class, next());
        // The publish button belongs to the market tab alone.
        assertEquals(View.GONE, host.findViewById(R.id.tv_add).getVisibility());
        ((android.support.v4.view.ViewPager) host.findViewById(R.id.vpActivityFragment)).setCurrentItem(1);
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_add).getVisibility());
        ((android.support.v4.view.ViewPager) host.findViewById(R.id.vpActivityFragment)).setCurrentItem(0);
        ListView list = null;
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            list = f instanceof ParkActivityFragment ? (ListView) f.getView().findViewById(R.id.lvActivity) : list;
        }
        list.performItemClick(null, 0, 0);
        ParkActivityDetailActivity detail = My.open(ParkActivityDetailActivity.class, next());
        assertEquals("小区亲子读书会", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("活动地点：活动室", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("活动时间：" + Store.find("neighbor", "Title", "小区亲子读书会").get("ActivityTime").getAsString(),
                ((TextView) detail.findViewById(R.id.tv_time)).getText().toString());
        My.click(detail, R.id.tv_confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        My.settle();
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        String post = Store.find("neighbor", "Title", "小区亲子读书会").get("Guid").getAsString();
        assertEquals(post, Store.find("activityjoin", "UserID", me()).get("BbsID").getAsString());
    }

    /** A refresh of the market ends its spinner when its request fails, and when it can't be built once logged out. */
    @Test
    public void aFailedRefreshOfTheMarketEnds() throws Exception {
        ActivityNewActivity host = My.open(ActivityNewActivity.class, new Intent(RuntimeEnvironment.getApplication(), ActivityNewActivity.class));
        SmartRefreshLayout layout = null;
        for (android.support.v4.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            layout = f instanceof MarketFragment ? (SmartRefreshLayout) f.getView().findViewById(R.id.refreshLayout) : layout;
        }
        // A key with a slash leads the next request to a path the server doesn't serve.
        com.selberen.esl.db.Session session = com.selberen.esl.data.DbManager.getInstance().getSession();
        session.setKey(session.getKey() + "/x");
        com.selberen.esl.data.DbManager.getInstance().saveSession(session);
        for (int round = 0; round < 2; round++) {
            layout.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            My.settle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertFalse(layout.isRefreshing());
            com.selberen.esl.data.DbManager.getInstance().clearSession();
        }
    }
}
