package com.selberen.esl.homea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.WebViewActivity;
import com.selberen.esl.activity.home.Information.CommitteeActivity;
import com.selberen.esl.activity.home.Information.CommitteeDetailActivity;
import com.selberen.esl.activity.home.Information.NoticeActivity;
import com.selberen.esl.activity.home.Information.ProjectActivity;
import com.selberen.esl.activity.home.Information.PropertyActivity;
import com.selberen.esl.activity.home.Information.TenderActivity;
import com.selberen.esl.activity.home.Information.TenderDetailsActivity;
import com.selberen.esl.activity.home.message.MessageActivity;
import com.selberen.esl.activity.home.message.MessageSecondListActivity;
import com.selberen.esl.activity.home.message.NotificationActivity;
import com.selberen.esl.activity.home.message.SystemMessageActivity;
import com.selberen.esl.activity.home.message.SystemMessageDetailsActivity;
import com.selberen.esl.activity.home.party.PartyActivity;
import com.selberen.esl.activity.home.party.PartyAddActivity;
import com.selberen.esl.activity.home.party.PartyListActivity;
import com.selberen.esl.activity.home.party.PartyStudyActivity;
import com.selberen.esl.activity.sys.SettingActivity;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bean.party.PartyInfoBean;
import com.selberen.esl.bean.sys.DictionaryWrapBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Session;
import com.selberen.esl.fragment.notification.LifeFragment;
import com.selberen.esl.fragment.notification.PropertyFragment;
import com.selberen.esl.fragment.notification.SystemFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.Scanner;

/** Party work and the park's information, each job through its real screens and the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeATest {

    private static final String NONE = "00000000-0000-0000-0000-000000000000";

    static JsonObject call(String service, String key, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.getInstance().buildServiceUrl(key, service)).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    /** A new resident, logged in, in the first park, with the app's dictionary loaded. */
    @Before
    public void signIn() throws Exception {
        server.StubServer.startOnce();
        ServerConfig.getInstance().init(RuntimeEnvironment.getApplication());
        DbManager db = DbManager.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        String phone = "138" + String.format("%08d", new Random().nextInt(100000000));
        String code = call("sendsms", NONE, "{\"Phone\":\"" + phone + "\"}").getAsJsonObject("Results").get("Code").getAsString();
        call("registerlogin", NONE, "{\"Phone\":\"" + phone + "\",\"Code\":\"" + code + "\",\"PassWord\":\"pw\",\"Name\":\"李四\"}");
        JsonObject login = call("loginpassword", NONE, "{\"LoginName\":\"" + phone + "\",\"PassWord\":\"pw\"}")
                .getAsJsonObject("Results").getAsJsonObject("Results");
        Session session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(login.getAsJsonObject("UserInfo").get("Guid").getAsString());
        session.setUserName("李四");
        db.saveSession(session);
        JsonObject park = call("searchpark", NONE, "{\"Name\":\"阳光花园\"}").getAsJsonArray("Results").get(0).getAsJsonObject();
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(park.get("Name").getAsString());
        db.setParkBean(parkBean);
        db.replaceDictionaries(new com.google.gson.Gson().fromJson(call("dictionary", NONE, "{\"Android\":\"ESL_\"}"),
                DictionaryWrapBean.class).getResults());
    }

    static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(20);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Clicks the view and opens the screen the app started for it. */
    static Activity follow(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        return opened(from);
    }

    /** Opens the screen that the app started last from this one. */
    static Activity opened(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static ListView list(Activity screen, int id) {
        return list(screen.getWindow().getDecorView(), id);
    }

    static ListView list(android.view.View screen, int id) {
        return ((PullToRefreshListView) screen.findViewById(id)).getRefreshableView();
    }

    @Test
    public void partyStudyListsThePostsOfItsSection() throws Exception {
        PartyActivity home = open(PartyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PartyActivity.class));
        Activity study = follow(home, R.id.study);
        assertEquals(PartyStudyActivity.class, study.getClass());
        ListView rows = list(study, R.id.reply_list);
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        assertEquals("学习党章党规", ((NeighborInfoBean) rows.getAdapter().getItem(rows.getHeaderViewsCount())).getTitle());
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
        ListView detail = list(opened(study), R.id.reply_list);
        assertEquals("学习党章党规", ((TextView) detail.getAdapter().getView(detail.getHeaderViewsCount() - 1, null, detail).findViewById(R.id.detail_title)).getText().toString());
    }

    @Test
    public void partyApplicationIsCheckedThenStoredAndListed() throws Exception {
        PartyAddActivity add = open(PartyAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), PartyAddActivity.class));
        add.findViewById(R.id.commit).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name)).setText("李四");
        ((EditText) add.findViewById(R.id.idcard)).setText("110105199003071238");
        add.findViewById(R.id.commit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.idcard)).setText("110105199003071239");
        ((EditText) add.findViewById(R.id.content)).setText("申请加入党组织");
        add.findViewById(R.id.commit).performClick();
        assertEquals("请选取申请类型", ShadowToast.getTextOfLatestToast());

        String type = DbManager.getInstance().getDictionaryGuid("ESL_DT");
        add.onActivityResult(121, 122, new Intent().putExtra("text", "入党申请").putExtra("Guid", type));
        add.findViewById(R.id.commit).performClick();
        settle();
        assertTrue(add.isFinishing());

        Activity mine = follow(open(PartyAddActivity.class, new Intent(RuntimeEnvironment.getApplication(), PartyAddActivity.class)), R.id.btn_add);
        assertEquals(PartyListActivity.class, mine.getClass());
        ListView rows = list(mine, R.id.lv_neighborInfo);
        PartyInfoBean row = (PartyInfoBean) rows.getAdapter().getItem(rows.getHeaderViewsCount());
        assertEquals("申请加入党组织", row.getContents());
        assertEquals("110105199003071239", row.getIdCard());
    }

    @Test
    public void tenderListOpensItsDetail() throws Exception {
        TenderActivity tenders = open(TenderActivity.class, new Intent(RuntimeEnvironment.getApplication(), TenderActivity.class));
        ListView rows = list(tenders, R.id.pull_refresh_list);
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
        Intent next = shadowOf(tenders).getNextStartedActivity();
        TenderDetailsActivity detail = open(TenderDetailsActivity.class, next);
        assertEquals("ZB-2026-001", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aTenderNotYetAwardedIsListedWithoutAWinTime() throws Exception {
        JsonObject tender = new JsonObject();
        tender.addProperty("TypeName", "绿化养护");
        tender.addProperty("BidNumber", "ZB-2026-002");
        tender.addProperty("Name", "小区绿化养护招标");
        server.Store.add("tender", tender);
        try {
            TenderActivity tenders = open(TenderActivity.class, new Intent(RuntimeEnvironment.getApplication(), TenderActivity.class));
            ListView rows = list(tenders, R.id.pull_refresh_list);
            View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
            assertEquals("ZB-2026-002", ((TextView) row.findViewById(R.id.tvBidNumber)).getText().toString());
            assertEquals("", ((TextView) row.findViewById(R.id.tvCreateTime)).getText().toString());
        } finally {
            server.Store.all("tender").remove(tender);
        }
    }

    @Test
    public void aGuestsPullOnTheTendersEndsItsRefreshing() throws Exception {
        DbManager.getInstance().clearSession();
        TenderActivity tenders = open(TenderActivity.class, new Intent(RuntimeEnvironment.getApplication(), TenderActivity.class));
        PullToRefreshListView pull = tenders.findViewById(R.id.pull_refresh_list);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        settle();
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void partyAddAsksAGuestToLogIn() throws Exception {
        DbManager.getInstance().clearSession();
        PartyActivity home = open(PartyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PartyActivity.class));
        home.findViewById(R.id.add).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.selberen.esl.view.ConfirmDialog);
    }

    @Test
    public void propertyShowsTheParkCompanyAndTheNoticeItsFees() throws Exception {
        Activity property = open(PropertyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PropertyActivity.class));
        assertEquals("安居物业服务有限公司", ((TextView) property.findViewById(R.id.tv_Name)).getText().toString());
        assertEquals("010-87654321", ((TextView) property.findViewById(R.id.tv_Phone)).getText().toString());
        // The app has run this version before, so the main screen keeps the login.
        com.selberen.esl.util.SerializedPrefs.saveObject(RuntimeEnvironment.getApplication(),
                com.selberen.esl.util.AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        MainActivityNew main = open(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class));
        Activity notice = open(NoticeActivity.class, HomeBanner.tap(main, NoticeActivity.class));
        assertTrue(((TextView) notice.findViewById(R.id.tv_SFBZ)).getText().toString().startsWith("收费标准"));
        notice.findViewById(R.id.iv_back).performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void projectShowsTheParkFigures() throws Exception {
        Activity project = open(ProjectActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProjectActivity.class));
        assertEquals("阳光花园", ((TextView) project.findViewById(R.id.tv_ParkName)).getText().toString());
        assertEquals("12", ((TextView) project.findViewById(R.id.tv_BuildingCount)).getText().toString());
        assertEquals("幸福街道", ((TextView) project.findViewById(R.id.tv_JieDao)).getText().toString());
    }

    @Test
    public void committeeListsItsFilesAndOpensItsMembers() throws Exception {
        Activity committee = open(CommitteeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommitteeActivity.class));
        assertEquals("2020-05-01", ((TextView) committee.findViewById(R.id.tv_CLSJ)).getText().toString());
        assertEquals(1, ((ListView) committee.findViewById(R.id.mListView)).getAdapter().getCount());
        assertEquals(CommitteeDetailActivity.class, follow(committee, R.id.tv_JBXX).getClass());
    }

    @Test
    public void messagesCountTheUnreadNotice() throws Exception {
        Activity messages = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        assertEquals("1未读消息", ((TextView) messages.findViewById(R.id.tv_num)).getText().toString());
        ListView rows = messages.findViewById(R.id.listView);
        assertEquals(1, rows.getAdapter().getCount());
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity second = open(MessageSecondListActivity.class, shadowOf(messages).getNextStartedActivity());
        assertEquals("通知通告", ((TextView) second.findViewById(R.id.tv_show_title)).getText().toString());
        ListView notices = list(second, R.id.listView);
        android.view.View row = notices.getAdapter().getView(notices.getHeaderViewsCount(), null, notices);
        assertEquals("系统通知", ((TextView) row.findViewById(R.id.tv_message_second_title)).getText().toString());
        row.findViewById(R.id.cl_item).performClick();
        assertEquals("系统通知", ((TextView) opened(second).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aFailedPullOnTheMessagesEndsItsRefreshing() throws Exception {
        Activity messages = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        PullToRefreshScrollView pull = messages.findViewById(R.id.pull_refresh_list);
        // A key with a slash leads the next request to a path the server doesn't serve.
        Session session = DbManager.getInstance().getSession();
        session.setKey(session.getKey() + "/x");
        DbManager.getInstance().saveSession(session);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        settle();
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void aComplaintMessageOpensItsComplaint() throws Exception {
        DbManager db = DbManager.getInstance();
        String complaint = server.Store.all("complaint").get(0).get("Guid").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("UserInfoID", db.getSession().getGuid());
        m.addProperty("PCategoryID", db.getDictionaryGuid("ESL_MSG_WY"));
        m.addProperty("CCategoryID", db.getDictionaryGuid("ESL_MSG_TS"));
        m.addProperty("Title", "投诉已受理");
        m.addProperty("BodyID", complaint);
        server.Store.add("message", m);
        Activity messages = open(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class));
        ListView rows = messages.findViewById(R.id.listView);
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Activity second = open(MessageSecondListActivity.class, shadowOf(messages).getNextStartedActivity());
        ListView items = list(second, R.id.listView);
        items.getAdapter().getView(items.getHeaderViewsCount(), null, items).findViewById(R.id.cl_item).performClick();
        settle();
        assertEquals(complaint, shadowOf(second).getNextStartedActivity().getStringExtra("guid"));
    }

    @Test
    public void systemMessageDetailIsShownAndMarkedRead() throws Exception {
        Activity system = open(SystemMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class));
        ListView rows = list(system, R.id.pull_refresh_list);
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
        Activity detail = open(SystemMessageDetailsActivity.class, shadowOf(system).getNextStartedActivity());
        assertEquals("系统通知", ((TextView) detail.findViewById(R.id.tv_item_message_title)).getText().toString());
        JsonObject after = call("newmessage", DbManager.getInstance().getSession().getKey(), "{}");
        assertEquals(0, after.getAsJsonObject("Results").get("NotReadCount").getAsInt());
    }

    @Test
    public void notificationTabsListThePropertyLifeAndNoticeKinds() throws Exception {
        DbManager db = DbManager.getInstance();
        String[][] kinds = {{"ESL_MSG_WY", "ESL_MSG_BX", "报修已受理"}, {"ESL_MSG_SH", "ESL_MSG_YQYH", "本周优惠活动"}};
        for (String[] kind : kinds) {
            JsonObject m = new JsonObject();
            m.addProperty("UserInfoID", db.getSession().getGuid());
            m.addProperty("PCategoryID", db.getDictionaryGuid(kind[0]));
            m.addProperty("CCategoryID", db.getDictionaryGuid(kind[1]));
            m.addProperty("Title", kind[2]);
            server.Store.add("message", m);
        }
        NotificationActivity notes = open(NotificationActivity.class, new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class));
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) notes.findViewById(R.id.tabs)).getChildAt(0);
        Class<?>[] fragments = {PropertyFragment.class, LifeFragment.class, SystemFragment.class};
        String[] shown = {"点击查看报修事件状态消息", "各类优惠活动信息提醒", "点击查看通知通告"};
        for (int i = 0; i < 3; i++) {
            tabs.getChildAt(i).performClick();
            settle();
            int index = i;
            android.view.View page = notes.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> fragments[index].isInstance(f)).findFirst().get().getView();
            ListView rows = list(page, i < 2 ? R.id.public_notice_list : R.id.mPullRefreshListView);
            assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
            assertEquals(shown[i], ((TextView) rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows)
                    .findViewById(R.id.tvDesc)).getText().toString());
        }
        assertEquals("系统消息", ((TextView) tabs.getChildAt(2)).getText().toString());
    }

    @Test
    public void aSurveyOpenedAfterTheLoginExpiredStopsLoading() throws Exception {
        DbManager db = DbManager.getInstance();
        JsonObject m = new JsonObject();
        m.addProperty("UserInfoID", db.getSession().getGuid());
        m.addProperty("PCategoryID", db.getDictionaryGuid("ESL_MSG_WY"));
        m.addProperty("CCategoryID", db.getDictionaryGuid("ESL_MSG_WJDC"));
        m.addProperty("Title", "业主满意度调查");
        server.Store.add("message", m);
        NotificationActivity notes = open(NotificationActivity.class, new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class));
        android.view.View page = notes.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PropertyFragment).findFirst().get().getView();
        ListView rows = list(page, R.id.public_notice_list);
        server.Store.all("session").remove(server.Store.find("session", "Key", db.getSession().getKey()));
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).performClick();
        settle();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutPageOpensFromTheStandInAndItsBridgeReachesJava() throws Exception {
        Activity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        Activity page = follow(settings, R.id.tv_about);
        assertEquals(BridgeWebViewActivity.class, page.getClass());
        assertFalse("a close button that does nothing", page.findViewById(R.id.b_finish).isShown());
        android.webkit.WebView web = webView(page.findViewById(R.id.webview));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(ServerConfig.getInstance().getServer() + "/APP/Pages/YeZhu/Home/About.html"));
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeAndroid");
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "toast", "来自页面", "");
        settle();
        assertEquals("来自页面", ShadowToast.getTextOfLatestToast());
        // The page asks for a file: once the user allows storage, it is downloaded and opened.
        send.invoke(bridge, "loadFile", ServerConfig.getInstance().buildFileUrl("rules.pdf"), "");
        settle();
        page.onRequestPermissionsResult(100, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        settle();
        assertTrue(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "download/rules.pdf").isFile());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass().getName().startsWith("com.tencent.smtt"));
    }

    @Test
    public void voiceInputWithoutStorageOpensNoRecognizer() throws Exception {
        Activity page = follow(open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)), R.id.tv_about);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Object bridge = shadowOf(webView(page.findViewById(R.id.webview))).getJavascriptInterface("JsBridgeAndroid");
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "startRecord", "", "");
        settle();
        assertEquals("此功能需要录音及存储权限，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.iflytek.cloud.ui.RecognizerDialog);
    }

    @Test
    public void helpPageOpensFromSettingsAndItsScriptReadsTheUser() throws Exception {
        Activity settings = open(SettingActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        WebViewActivity help = (WebViewActivity) follow(settings, R.id.tv_manual);
        assertEquals("帮助", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        assertFalse("a close button that does nothing", help.findViewById(R.id.b_finish).isShown());
        android.webkit.WebView web = help.findViewById(R.id.web_view);
        assertEquals(ServerConfig.getInstance().getServer() + "/SysHelper/WebSysHelperMb.html?t=yzApp", shadowOf(web).getLastLoadedUrl());
        WebViewActivity.JsInterface app = (WebViewActivity.JsInterface) shadowOf(web).getJavascriptInterface("app");
        assertEquals(DbManager.getInstance().getSession().getGuid(), app.getUserID());
        assertTrue(app.json().contains(DbManager.getInstance().getSession().getKey()));
    }

    @Test
    public void committeeFileIsDownloadedAndOpenedInTheReader() throws Exception {
        CommitteeActivity committee = open(CommitteeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommitteeActivity.class));
        ListView files = committee.findViewById(R.id.mListView);
        files.getAdapter().getView(0, null, files).performClick();
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(committee).getLastRequestedPermission().requestedPermissions[0]);
        // The user allows it in the system's prompt.
        committee.onRequestPermissionsResult(100, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        settle();
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "download/业主大会议事规则.pdf");
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF"));
        android.app.Dialog reader = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(reader.getClass().getName().startsWith("com.tencent.smtt") && reader.isShowing());
    }

    static android.webkit.WebView webView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.webkit.WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
