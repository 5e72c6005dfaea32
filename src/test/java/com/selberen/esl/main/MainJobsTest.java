package com.selberen.esl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.GridView;
import com.selberen.esl.activity.my.user.UserDetailsActivityNew;
import com.selberen.esl.activity.my.house.HouseAddActivity;
import com.selberen.esl.bean.GroupBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.db.Session;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.SerializedPrefs;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivity;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.fragment.main.MyFragmentNew2;
import com.selberen.esl.fragment.main.WorkspaceFragmentNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/**
 * The main screen as LaunchActivity opens it for a visitor: the home tab fed by the server
 * stand-in, the install report, the bottom tabs, and the prompts that guard the service entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private MainActivityNew main;

    @Before
    public void setUp() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig.getInstance().init(app);
        DbManager.getInstance().init(app);
        DbManager.getInstance().clearSession();
        // LaunchActivity has loaded the dictionary before the main screen opens.
        List<Dictionary> dictionaries = new ArrayList<>();
        for (JsonObject d : Store.all("dictionary")) {
            dictionaries.add(new com.google.gson.Gson().fromJson(d, Dictionary.class));
        }
        DbManager.getInstance().replaceDictionaries(dictionaries);
        DbManager.getInstance().setParkBean(null);
        DbManager.getInstance().clearJurisdiction();
    }

    private void open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        settle();
    }

    /** A resident without a house, logged in as the app keeps it, in the stand-in's first park. */
    private static JsonObject logIn() {
        JsonObject user = new JsonObject();
        user.addProperty("UserName", "王住户");
        Store.add("user", user);
        JsonObject login = new JsonObject();
        login.addProperty("Key", java.util.UUID.randomUUID().toString());
        login.addProperty("UserGuid", user.get("Guid").getAsString());
        Store.add("session", login);
        Session session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(user.get("Guid").getAsString());
        session.setUserName("王住户");
        DbManager.getInstance().saveSession(session);
        return choosePark();
    }

    /** The stand-in's first park as the current one, on a version the app has run before. */
    private static JsonObject choosePark() {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject park = Store.all("park").get(0);
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(park.get("Name").getAsString());
        DbManager.getInstance().setParkBean(parkBean);
        // The app has run this version before, so the home tab keeps the login and the park.
        SerializedPrefs.saveObject(app, AppVersionUtil.getVersionCode(app));
        return park;
    }

    @Test
    public void homeTabShowsNoticesAndNewsAndTheInstallIsReported() throws Exception {
        open();
        ListView news = main.findViewById(R.id.nlv_news);
        assertEquals(2, news.getAdapter().getCount());
        assertTrue(texts(main.findViewById(R.id.ll_notice)).contains("停水通知"));
        boolean reported = false;
        for (JsonObject install : Store.all("install")) {
            reported |= install.get("Client").getAsString().equals("YOUR_CLIENT_ID");
        }
        assertTrue(reported);
    }

    @Test
    public void bottomTabsSwitchToWorkspaceAndMy() throws Exception {
        open();
        main.findViewById(R.id.rl_workspace).performClick();
        settle();
        assertTrue(visible(WorkspaceFragmentNew.class));
        main.findViewById(R.id.rl_my).performClick();
        settle();
        assertTrue(visible(MyFragmentNew2.class));
        assertFalse(visible(WorkspaceFragmentNew.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_jrdl_tv).getVisibility());
    }

    @Test
    public void visitorIsAskedToLogInForTheCommunityTabAndTheComplaintEntry() throws Exception {
        open();
        main.findViewById(R.id.rl_community).performClick();
        settle();
        assertTrue(dialogText().contains("您尚未登录，请登录使用！"));

        RecyclerView grid = main.findViewById(R.id.rv_home);
        grid.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 4000, 300);
        View complaint = grid.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("投诉", ((TextView) complaint.findViewById(R.id.tv_group_name)).getText().toString());
        ShadowDialog.reset();
        complaint.performClick();
        settle();
        assertTrue(dialogText().contains("定位小区失败，请选择小区"));
        ShadowDialog.reset();
        main.findViewById(R.id.tv_repair_business).performClick();
        settle();
        assertTrue(dialogText().contains("定位小区失败，请选择小区"));
    }

    /** A logged-in device binds the user's push alias; a session that ran out (type -4) unbinds it and asks to log in. */
    @Test
    public void thePushAliasIsBoundAtStartAndUnboundWhenTheSessionRunsOut() throws Exception {
        logIn();
        String guid = DbManager.getInstance().getSession().getGuid();
        DbManager.getInstance().setUserInfoId("device-token");
        open();
        java.lang.reflect.Field field = com.umeng.message.PushAgent.class.getDeclaredField("aliases");
        field.setAccessible(true);
        java.util.Map<?, ?> aliases = (java.util.Map<?, ?>) field.get(com.umeng.message.PushAgent.getInstance(main));
        assertEquals(guid, aliases.get("ESL"));
        android.support.v4.content.LocalBroadcastManager.getInstance(main)
                .sendBroadcast(new android.content.Intent("com.selberen.esl.logout").putExtra("type", -4));
        settle();
        assertEquals(com.selberen.esl.activity.sys.LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertTrue(DbManager.getInstance().isGuest());
        assertFalse(aliases.containsKey("ESL"));
        DbManager.getInstance().setUserInfoId(null);
    }

    /** The home tab's shortcut row: news, the managers, the door, the police hotline and disputes (the vote: MoreJobsTest). */
    @Test
    public void theHomeShortcutsOpenTheirScreens() throws Exception {
        logIn();
        open();
        int[] entries = {R.id.tv_news, R.id.tv_manager_list, R.id.tv_open_door, R.id.tv_repair_business, R.id.tv_dispute};
        Class<?>[] screens = {com.selberen.esl.activity.news.NewsActivityActivity.class,
                com.selberen.esl.activity.chat.ManagerListActivity.class,
                com.selberen.esl.activity.home.onekeydoor.OpenDoorNew2Activity.class,
                com.selberen.esl.activity.home.report.ReportActivity.class,
                com.selberen.esl.activity.community.govern.DisputeHomeActivity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), lastStarted().getComponent().getClassName());
        }
    }

    /** The park name on the home tab opens the park search at the first tap. */
    @Test
    public void theParkNameOpensTheParkSearch() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.tv_parkname).performClick();
        android.content.Intent search = lastStarted();
        assertEquals(com.selberen.esl.activity.sys.SearchParkActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("changePark", false));
    }

    @Test
    public void aBannerOpensTheScreenItsLinkNames() throws Exception {
        open();
        HomeBanner.tap(main, com.selberen.esl.activity.home.party.PartyActivity.class);
    }

    /** A banner with a web page opens it at its full address, under server.xml's webview. */
    @Test
    public void aBannerWebPageOpensAtItsFullAddress() throws Exception {
        open();
        android.support.v4.view.ViewPager banner = main.findViewById(R.id.vp_banner);
        banner.setCurrentItem(Store.all("banner").indexOf(Store.find("banner", "Name", "社区生活服务")), false);
        ((View.OnClickListener) banner.getAdapter()).onClick(banner);
        android.content.Intent page = lastStarted();
        assertEquals(com.selberen.esl.activity.home.BridgeWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ServerConfig.getInstance().getWebViewUrl() + "/APP/Pages/YeZhu/Home/About.html", page.getStringExtra("url"));
    }

    /** A user without a house logs in on the home tab: the switch to the visitor role goes through. */
    @Test
    public void aUserWithoutAHouseLogsInAndTheRoleSwitchGoesThrough() throws Exception {
        choosePark();
        JsonObject user = new JsonObject();
        user.addProperty("LoginName", "13900000019");
        user.addProperty("PassWord", com.selberen.esl.util.DigestUtil.encrypt("123456"));
        Store.add("user", user);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        com.selberen.esl.activity.sys.LoginActivity login = Robolectric.buildActivity(com.selberen.esl.activity.sys.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000019");
        ((TextView) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.b_login).performClick();
        settle();
        settle();
        assertFalse(DbManager.getInstance().isGuest());
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("角色切换失败"));
    }

    @Test
    public void aWorkspaceEntryAsksTheServerAndPromptsANonOwnerToAddAHouse() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_workspace).performClick();
        settle();
        GridView manage = main.findViewById(R.id.ngv_manage);
        assertEquals("问卷调查", ((GroupBean) manage.getAdapter().getItem(4)).getName());
        manage.performItemClick(null, 4, 4);
        settle();
        assertTrue(dialogText().contains("该功能仅对业主开放"));
        tap("确定");
        assertEquals(HouseAddActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    /** A session that ran out on the server: the workspace entry's check is answered, and its loading goes away. */
    @Test
    public void aWorkspaceEntryWithASessionThatRanOutHidesItsLoading() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_workspace).performClick();
        settle();
        DbManager.getInstance().getSession().setKey(java.util.UUID.randomUUID().toString());
        ((GridView) main.findViewById(R.id.ngv_manage)).performItemClick(null, 4, 4);
        settle();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof com.selberen.esl.view.LoadingDialog && dialog.isShowing());
        }
    }

    @Test
    public void theMyTabOpensTheProfileOrdersWalletAndMessageSettings() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_my).performClick();
        settle();
        main.findViewById(R.id.my_yh_rl).performClick();
        assertEquals(UserDetailsActivityNew.class.getName(), lastStarted().getComponent().getClassName());
        assertTrue(main.findViewById(R.id.my_dd_ll).isShown() && main.findViewById(R.id.my_jb_ll).isShown());
        main.findViewById(R.id.my_dd_ll).performClick();
        assertTrue(lastStarted().getStringExtra("url").contains("/Shopping/OrderList-ALL.html?loginkey="
                + DbManager.getInstance().getSession().getGuid()));
        main.findViewById(R.id.my_jb_ll).performClick();
        assertTrue(lastStarted().getStringExtra("url").endsWith("/APP/Pages/ShoppingMall/AnjuCoin/AnjuCoin.html"));
        main.findViewById(R.id.my_swjl_ll).performClick();
        assertEquals(com.selberen.esl.activity.sys.NotificationSetActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void theMyTabSharesTheAppBySms() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_my).performClick();
        settle();
        main.findViewById(R.id.my_jryp_tv).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        ((GridView) share.findViewById(R.id.gv)).performItemClick(null, 2, 2);
        android.content.Intent sms = lastStarted();
        assertEquals(android.content.Intent.ACTION_VIEW, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("http://webapp.example/download"));
        assertFalse(share.isShowing());
    }

    @Test
    public void loggingOutOnTheMyTabEndsTheSessionAndTheHomeTabAsksToLogIn() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_my).performClick();
        settle();
        main.findViewById(R.id.my_tc_et).performClick();
        tap("退出");
        settle();
        assertTrue(DbManager.getInstance().isGuest());
        assertEquals(View.GONE, main.findViewById(R.id.my_tc_et).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.tv_username)).getText().toString().endsWith("好，请登录"));
    }

    @Test
    public void theNeighbourTabLoadsThePageOfTheUsersPark() throws Exception {
        JsonObject park = logIn();
        open();
        main.findViewById(R.id.rl_community).performClick();
        settle();
        String url = ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webview)).getUrl();
        assertTrue(url, url.startsWith(ServerConfig.getInstance().getServer() + "/Community/LLQ.html?ParkName="));
        assertTrue(url, url.contains("&ParkID=" + park.get("Guid").getAsString()
                + "&LoginKey=" + DbManager.getInstance().getSession().getGuid()));
    }

    @Test
    public void theNeighbourPageLosesTheLoginKeyAtLogOut() throws Exception {
        logIn();
        open();
        main.findViewById(R.id.rl_community).performClick();
        settle();
        main.findViewById(R.id.rl_my).performClick();
        settle();
        main.findViewById(R.id.my_tc_et).performClick();
        tap("退出");
        settle();
        String url = ((com.tencent.smtt.sdk.WebView) main.findViewById(R.id.webview)).getUrl();
        assertTrue(url, url.startsWith(ServerConfig.getInstance().getServer() + "/Community/LLQ.html?ParkName="));
        assertFalse(url, url.contains("LoginKey="));
    }

    /** A visitor on the old main screen taps the top banner's feedback page: the app asks to log in. */
    @Test
    public void aVisitorTappingTheOldMainScreensTopBannerIsAskedToLogIn() throws Exception {
        choosePark();
        open();
        MainActivity old = Robolectric.buildActivity(MainActivity.class, HomeBanner.tap(main, MainActivity.class)).setup().get();
        settle();
        android.support.v4.view.ViewPager top = old.findViewById(R.id.main_top_pager);
        top.setCurrentItem(0, false);
        ShadowDialog.reset();
        top.getChildAt(0).performClick();
        assertTrue(dialogText().contains("您尚未登录，请登录使用！"));
    }

    /** The old main screen, for a logged-in user in a chosen park: badge counts, the user's name, and log out. */
    @Test
    public void theOldMainScreenFromABannerShowsItsHomeServiceAndMyTabs() throws Exception {
        JsonObject park = logIn();
        // One open complaint of the user in the park: the home tab's badge counts it (getpromet).
        JsonObject complaint = Store.all("complaint").get(0).deepCopy();
        complaint.remove("Guid");
        complaint.addProperty("CreateUserInfoID", DbManager.getInstance().getSession().getGuid());
        complaint.addProperty("ParkID", park.get("Guid").getAsString());
        complaint.addProperty("Status", 1);
        complaint.addProperty("State", 1);
        Store.add("complaint", complaint);
        open();
        MainActivity old = Robolectric.buildActivity(MainActivity.class, HomeBanner.tap(main, MainActivity.class)).setup().get();
        settle();
        // The stand-in's vote is under way: the screen invites to it.
        Dialog vote = ShadowDialog.getLatestDialog();
        assertTrue(vote.isShowing() && vote.findViewById(R.id.tv_close_dialog) != null);
        assertEquals(park.get("Name").getAsString(), ((TextView) old.findViewById(R.id.parkNameText)).getText().toString());
        assertTrue(texts(old.findViewById(R.id.marqueeView)).contains("停水通知"));
        TextView badge = old.findViewById(R.id.tv_complaint_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        old.findViewById(R.id.rl_news).performClick();
        settle();
        old.findViewById(R.id.ll_item_tongzhi).performClick();
        assertEquals(TztgActivity.class.getName(), lastStarted().getComponent().getClassName());

        old.findViewById(R.id.rl_my).performClick();
        settle();
        assertEquals("王住户", ((TextView) old.findViewById(R.id.tv_user_name)).getText().toString());
        old.findViewById(R.id.btn_logout).performClick();
        tap("退出");
        settle();
        assertTrue(DbManager.getInstance().isGuest());
        assertEquals("未登录", ((TextView) old.findViewById(R.id.tv_user_name)).getText().toString());
        assertFalse(old.findViewById(R.id.btn_logout).isEnabled());
    }

    private android.content.Intent lastStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent started = null;
        for (android.content.Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started = next;
        }
        return started;
    }

    private static void tap(String label) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean visible(Class<?> type) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(20);
    }
}
