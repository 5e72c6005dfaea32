package com.selberen.esl.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.AppHost;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.chat.ManagerChatActivity;
import com.selberen.esl.activity.chat.ManagerListActivity;
import com.selberen.esl.activity.community.tztg.TztgActivity;
import com.selberen.esl.activity.discover.DiscoverMapActivity;
import com.selberen.esl.activity.discover.TicketDetailActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.message.SystemMessageActivity;
import com.selberen.esl.activity.medical.HospitalListActivity;
import com.selberen.esl.activity.my.attention.MyAttentionActivity;
import com.selberen.esl.activity.my.user.UserDetailsActivityNew;
import com.selberen.esl.activity.news.ActivityDetailActivity;
import com.selberen.esl.activity.news.NewsActivityActivity;
import com.selberen.esl.activity.news.NewsDetailsActivity;
import com.selberen.esl.activity.news.NewsTabFragment;
import com.selberen.esl.activity.vote.ShowADActivity;
import com.selberen.esl.activity.vote.VoteIntroduceActivity;
import com.selberen.esl.activity.vote.VoteLoginActivity;
import com.selberen.esl.activity.vote.VoteProjectActivity;
import com.selberen.esl.activity.vote.VoteProjectDetailActivity;
import com.selberen.esl.activity.vote.VoteRankActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.bridge.VoiceJsBridge;
import com.selberen.esl.bean.sys.DictionaryWrapBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Jurisdiction;
import com.selberen.esl.db.Session;
import com.selberen.esl.fragment.activity.AddActivityActivity;
import com.selberen.esl.fragment.activity.MarketDetailActivity;
import com.selberen.esl.fragment.activity.MarketFragment;
import com.selberen.esl.fragment.news.CorrelationFragment;
import com.selberen.esl.fragment.notification.MessageListFragment;
import com.selberen.esl.notice.ReadNoticeListFragment;
import com.selberen.esl.activity.my.activity.ActivityNewActivity;
import com.selberen.esl.service.SignalRService;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.SerializedPrefs;
import com.selberen.esl.web.FragmentUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Random;
import java.util.Scanner;

import server.Store;

/**
 * The jobs of part more, each from the screen the app opens, with a resident signed in through
 * the stand-in's own services: the manager chat, news and activities, the vote campaign, the
 * park market, and the system messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

    private static final String NONE = "00000000-0000-0000-0000-000000000000";
    private Session session;

    @Before
    public void signIn() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig.getInstance().init(app);
        DbManager.getInstance().init(app);
        // As LaunchActivity loads it.
        DbManager.getInstance().replaceDictionaries(new Gson().fromJson(call("dictionary", NONE, "{\"Android\":\"ESL_\"}"),
                DictionaryWrapBean.class).getResults());
        DbManager.getInstance().clearJurisdiction();
        String phone = "137" + String.format("%08d", new Random().nextInt(100000000));
        String code = call("sendsms", NONE, "{\"Phone\":\"" + phone + "\"}").getAsJsonObject("Results").get("Code").getAsString();
        call("registerlogin", NONE, "{\"Phone\":\"" + phone + "\",\"Code\":\"" + code + "\",\"PassWord\":\"pw\",\"Name\":\"李四\"}");
        JsonObject login = call("loginpassword", NONE, "{\"LoginName\":\"" + phone + "\",\"PassWord\":\"pw\"}")
                .getAsJsonObject("Results").getAsJsonObject("Results");
        session = new Session();
        session.setKey(login.get("Key").getAsString());
        session.setGuid(login.getAsJsonObject("UserInfo").get("Guid").getAsString());
        session.setLoginName(phone);
        session.setMobile(phone);
        session.setUserName("李四");
        DbManager.getInstance().saveSession(session);
        choosePark("阳光花园");
        // ButterKnife's click debounce is static; a looper reset between tests drops its re-enabling.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @Test
    public void chatWithTheParksManager() throws Exception {
        ManagerListActivity list = open(ManagerListActivity.class, new Intent());
        ListView managers = list.findViewById(R.id.lvManager);
        assertEquals(1, managers.getAdapter().getCount());
        managers.performItemClick(managers.getAdapter().getView(0, null, managers), 0, 0);
        Intent chat = shadowOf(list).getNextStartedActivity();
        SignalRService service = Robolectric.buildService(SignalRService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SignalRService.class), service.onBind(chat));
        ManagerChatActivity screen = open(ManagerChatActivity.class, chat);
        ((EditText) screen.findViewById(R.id.edtContent)).setText("楼道灯坏了");
        screen.findViewById(R.id.tvSend).performClick();
        settle();
        JsonObject sent = Store.find("chatmessage", "Context", "楼道灯坏了");
        assertEquals(session.getGuid(), sent.get("FromUserId").getAsString());

        // The manager answers from his own session; the open chat hears of it on its next poll.
        String manager = sent.get("ToUserId").getAsString();
        JsonObject managerUser = Store.find("user", "Guid", manager);
        String key = call("loginpassword", NONE, "{\"LoginName\":\"" + managerUser.get("LoginName").getAsString()
                + "\",\"PassWord\":\"123456\"}").getAsJsonObject("Results").getAsJsonObject("Results").get("Key").getAsString();
        post(ServerConfig.getInstance().getChatServer() + "/api/" + key + "/chathub",
                "{\"H\":\"ChatHub\",\"M\":\"sendMessage_To\",\"A\":[\"明天上午修\",\"" + session.getGuid() + "\"]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle();
        RecyclerView messages = screen.findViewById(R.id.lvChat);
        assertEquals(2, messages.getAdapter().getItemCount());
    }

    @Test
    public void newsReplyAndActivityJoin() throws Exception {
        NewsActivityActivity tabs = open(NewsActivityActivity.class, new Intent());
        ListView news = ((PullToRefreshListView) tabs.findViewById(R.id.refreshListView)).getRefreshableView();
        assertEquals("共" + (news.getAdapter().getCount() - news.getHeaderViewsCount() - news.getFooterViewsCount()) + "条",
                ((TextView) tabs.findViewById(R.id.countView)).getText().toString());
        news.getAdapter().getView(news.getHeaderViewsCount(), null, news).performClick();
        NewsDetailsActivity detail = (NewsDetailsActivity) next(tabs);
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("好消息");
        detail.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals(1, Store.where("neighborreply", "Contents", "好消息").size());

        tabs.findViewById(R.id.activity_tab).performClick();
        settle();
        ListView activities = null;
        for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child.isVisible()) {
                    activities = ((PullToRefreshListView) child.getView().findViewById(R.id.refreshListView)).getRefreshableView();
                }
            }
        }
        activities.getAdapter().getView(activities.getHeaderViewsCount(), null, activities).performClick();
        ActivityDetailActivity activity = (ActivityDetailActivity) next(tabs);
        activity.findViewById(R.id.b_join).performClick();
        settle();
        assertTrue(((TextView) activity.findViewById(R.id.tv_join)).getText().toString().startsWith("1"));
        assertEquals(session.getGuid(), Store.find("activityjoin", "UserID", session.getGuid()).get("UserID").getAsString());
        activity.findViewById(R.id.b_join).performClick();
        settle();
        assertEquals("参加失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Store.where("activityjoin", "UserID", session.getGuid()).size());
    }

    @Test
    public void theNewsTabsHoldOneListEachAfterTheScreenIsRecreated() throws Exception {
        ActivityController<NewsActivityActivity> screen = Robolectric.buildActivity(NewsActivityActivity.class, new Intent()).setup();
        settle();
        screen.recreate();
        settle();
        int tabs = 0, lists = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            tabs += f instanceof NewsTabFragment ? 1 : 0;
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                lists += child instanceof CorrelationFragment ? 1 : 0;
            }
        }
        assertEquals(1, tabs);
        assertEquals(1, lists);
    }

    @Test
    public void voteCampaignFromLoginToAVote() throws Exception {
        MainActivityNew main = launchedMain();
        main.findViewById(R.id.tv_vote).performClick();
        settle();
        VoteIntroduceActivity introduce = (VoteIntroduceActivity) next(main);
        introduce.findViewById(R.id.btn_project).performClick();
        VoteProjectActivity projects = (VoteProjectActivity) next(introduce);
        AbsListView grid = projects.findViewById(R.id.ngv_project);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        VoteProjectDetailActivity detail = (VoteProjectDetailActivity) next(projects);
        assertEquals("阳光物业", ((TextView) detail.findViewById(R.id.tv_manager)).getText().toString());
        detail.findViewById(R.id.btn_confirm).performClick();
        settle();
        Intent advert = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShowADActivity.class.getName(), advert.getComponent().getClassName());
        ShowADActivity ad = open(ShowADActivity.class, advert);
        TextView voteButton = ad.findViewById(R.id.tv_time);
        assertFalse(voteButton.isEnabled());
        shadowOf((android.widget.VideoView) ad.findViewById(R.id.videoView)).getOnPreparedListener().onPrepared(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(advert.getIntExtra("time", 0) + 1));
        assertEquals("点击投票", voteButton.getText().toString());
        voteButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
        shadowOf(detail).receiveResult(advert, Activity.RESULT_OK, shadowOf(ad).getResultIntent());
        settle();
        assertEquals(1, Store.find("votecompany", "ID", "1").get("TicketNumber").getAsInt());

        projects.findViewById(R.id.ll_notice).performClick();
        settle();
        assertEquals("物业服务评选投票进行中", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_explain)).getText().toString());
        projects.findViewById(R.id.ll_rank_first).performClick();
        VoteRankActivity ranking = (VoteRankActivity) next(projects);
        ListView rank = ranking.findViewById(R.id.list_view);
        View first = rank.getAdapter().getView(0, null, rank);
        assertEquals("阳光花园", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("92.0", ((TextView) first.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(2, rank.getAdapter().getCount());
        // The people's vote tab scores each project by its votes.
        ranking.findViewById(R.id.tv_vote_people).performClick();
        settle();
        first = rank.getAdapter().getView(0, null, rank);
        assertEquals("阳光花园", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.0", ((TextView) first.findViewById(R.id.tv_score)).getText().toString());
    }

    /** The user details screen's hidden entry: tvTest tapped 21 times opens the vote log-in. */
    @Test
    public void voteLoginFromTheUserDetails() throws Exception {
        MainActivityNew main = launchedMain();
        main.findViewById(R.id.rl_my).performClick();
        settle();
        main.findViewById(R.id.my_yh_rl).performClick();
        UserDetailsActivityNew details = (UserDetailsActivityNew) next(main);
        for (int i = 0; i < 21; i++) {
            details.findViewById(R.id.tvTest).performClick();
        }
        VoteLoginActivity login = (VoteLoginActivity) next(details);
        ((EditText) login.findViewById(R.id.edt_mobile)).setText("123");
        ((EditText) login.findViewById(R.id.edt_code)).setText("1");
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertEquals("请输入正确的手机号和密码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.edt_mobile)).setText(session.getMobile());
        login.findViewById(R.id.login_button).performClick();
        settle();
        assertEquals(VoteIntroduceActivity.class, next(login).getClass());
    }

    @Test
    public void marketPostAndItsComment() throws Exception {
        choosePark("安居集市");
        AddActivityActivity add = open(AddActivityActivity.class, new Intent());
        ((EditText) add.findViewById(R.id.edt_content)).setText("出售九成新自行车");
        // One picture picked: it is uploaded with the post.
        com.lzy.imagepicker.bean.ImageItem picture = new com.lzy.imagepicker.bean.ImageItem();
        picture.path = java.io.File.createTempFile("photo", ".png").getPath();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", new java.io.File(picture.path));
        add.onActivityResult(AddActivityActivity.REQUEST_CODE_SELECT, 1004,
                new Intent().putExtra("extra_result_items", new java.util.ArrayList<>(java.util.List.of(picture))));
        add.findViewById(R.id.submit_button).performClick();
        settle();
        ActivityNewActivity host = open(ActivityNewActivity.class, new Intent());
        MarketFragment market = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            market = f instanceof MarketFragment ? (MarketFragment) f : market;
        }
        if (!market.isResumed()) {
            host.getSupportFragmentManager().beginTransaction().show(market).commitNow();
        }
        settle();
        RecyclerView posts = market.getView().findViewById(R.id.rv_list);
        posts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        posts.layout(0, 0, 1000, 2000);
        assertEquals(1, posts.getAdapter().getItemCount());
        View row = posts.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("出售九成新自行车", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
        row.performClick();
        MarketDetailActivity detail = (MarketDetailActivity) next(host);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ngv_pic).getVisibility());
        detail.findViewById(R.id.llReplyMessage).performClick();
        EditText comment = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comment_et);
        comment.setText("还在吗");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_comment_btn_comment).performClick();
        settle();
        String post = Store.find("neighbor", "Contents", "出售九成新自行车").get("Guid").getAsString();
        assertEquals(post, Store.find("neighborreply", "Contents", "还在吗").get("BbsID").getAsString());
    }

    @Test
    public void systemMessagesListTheNoticeToEveryone() throws Exception {
        JsonObject own = new JsonObject();
        own.addProperty("UserInfoID", session.getGuid());
        own.addProperty("Title", "快递已到");
        Store.add("message", own);
        SystemMessageActivity messages = open(SystemMessageActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        TextView title = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.tv_title);
        assertEquals("系统通知", title.getText().toString());
        messages.findViewById(R.id.ll_completed).performClick();
        settle();
        ListView mine = shownList(messages, MessageListFragment.class, R.id.mPullRefreshListView);
        assertEquals(1, mine.getAdapter().getCount() - mine.getHeaderViewsCount() - mine.getFooterViewsCount());
        assertEquals("快递已到", ((TextView) mine.getAdapter().getView(mine.getHeaderViewsCount(), null, mine)
                .findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void noticeMovesFromUnreadToReadOnceOpened() throws Exception {
        TztgActivity notices = open(TztgActivity.class, new Intent());
        ListView unread = ((PullToRefreshListView) notices.findViewById(R.id.home_list_view)).getRefreshableView();
        int before = unread.getAdapter().getCount() - unread.getHeaderViewsCount() - unread.getFooterViewsCount();
        View opened = unread.getAdapter().getView(unread.getHeaderViewsCount(), null, unread);
        opened.performClick();
        next(notices);
        notices.findViewById(R.id.ll_completed).performClick();
        settle();
        ListView read = shownList(notices, ReadNoticeListFragment.class, R.id.home_list_view);
        assertEquals(((TextView) opened.findViewById(R.id.tvTitle)).getText().toString(), ((TextView) read.getAdapter()
                .getView(read.getHeaderViewsCount(), null, read).findViewById(R.id.tvTitle)).getText().toString());
        notices = open(TztgActivity.class, new Intent());
        unread = ((PullToRefreshListView) notices.findViewById(R.id.home_list_view)).getRefreshableView();
        assertEquals(before - 1, unread.getAdapter().getCount() - unread.getHeaderViewsCount() - unread.getFooterViewsCount());
        assertEquals(1, Store.where("noticeread", "BodyID", session.getKey()).size());
    }

    @Test
    public void followedNeighbourIsListedUnderAttention() throws Exception {
        JsonObject other = Store.find("user", "LoginName", "13900000001");
        call("myattentionadd", session.getKey(), "{\"UserInfoID\":\"" + session.getGuid() + "\",\"SubUserInfoID\":\""
                + other.get("Guid").getAsString() + "\"}");
        MyAttentionActivity attention = open(MyAttentionActivity.class, new Intent());
        ListView list = ((PullToRefreshListView) attention.findViewById(R.id.refresh_list_view)).getRefreshableView();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertTrue(texts(row).contains(other.get("UserName").getAsString()));
    }

    @Test
    public void shopPageReachesEachBridgeHandler() throws Exception {
        Jurisdiction owner = new Jurisdiction();
        owner.setGuid("owner-role");
        owner.setName("业主");
        DbManager.getInstance().saveJurisdiction(owner);
        // The app has run in this version before, so the main screen keeps the sign-in.
        SerializedPrefs.saveObject(RuntimeEnvironment.getApplication(), AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        MainActivityNew main = open(MainActivityNew.class, new Intent());
        WebView web = shopPage(main);
        String page = ServerConfig.getInstance().getServer() + "/Shopping/ShopIndex.html";
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        pageCalls(web, "getLoginKey", "", "js_1");
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"js_1\",\"" + session.getGuid() + "\""));
        pageCalls(web, "getCache", "", "js_2");
        JsonObject cache = new JsonParser().parse(new JsonParser().parse(shadowOf(web).getLastEvaluatedJavascript()
                .replaceAll("(?s).*\"js_2\",(\".*\")\\);$", "$1")).getAsString()).getAsJsonObject();
        assertEquals(Store.find("park", "Name", "阳光花园").get("Guid").getAsString(), cache.get("ParkKey").getAsString());
        assertEquals("业主", cache.get("JurisdictionsName").getAsString());
        pageCalls(web, "toast", "已加入购物车", "");
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        pageCalls(web, "showloading", "提交中", "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        pageCalls(web, "hideloading", "", "");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        pageCalls(web, "call", "", "");
        assertEquals("电话号为空！", ShadowToast.getTextOfLatestToast());
        pageCalls(web, "call", "4008001234", "");
        assertEquals("tel:4008001234", shadowOf(main).getNextStartedActivity().getDataString());
        pageCalls(web, "getPark", "", "");
        assertEquals(SearchParkActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        pageCalls(web, "getWebView", page + "?goods=1", "");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(BridgeWebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(page + "?goods=1", detail.getStringExtra("url"));

        VoiceJsBridge voice = (VoiceJsBridge) shadowOf(web).getJavascriptInterface("native");
        voice.refreshPage();
        settle();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        voice.closeWebView();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shopPageGetsThePickedPark() throws Exception {
        MainActivityNew main = open(MainActivityNew.class, new Intent());
        WebView web = shopPage(main);
        pageCalls(web, "getPark", "", "");
        JsonObject park = Store.find("park", "Name", "和平小区");
        Intent picked = new Intent().putExtra("parkId", park.get("Guid").getAsString()).putExtra("parkName", "和平小区");
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), 108, picked);
        String js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        assertTrue(js, js.contains("\"setPark\"") && js.contains(park.get("Guid").getAsString()));
    }

    /** The page's voice input, called on the page's own thread, answers once its dialog closes. */
    @Test
    public void voiceInputAnswersThePageWhenItsDialogCloses() throws Exception {
        WebView web = shopPage(open(MainActivityNew.class, new Intent()));
        VoiceJsBridge voice = (VoiceJsBridge) shadowOf(web).getJavascriptInterface("native");
        java.util.concurrent.FutureTask<String> heard = new java.util.concurrent.FutureTask<>(voice::voiceToString);
        Thread page = new Thread(heard);
        page.setDaemon(true);
        page.start();
        settle();
        assertFalse(heard.isDone());
        ShadowDialog.getLatestDialog().dismiss();
        settle();
        // No speech engine is here, so nothing was heard.
        assertEquals("", heard.get(5, java.util.concurrent.TimeUnit.SECONDS));
    }

    @Test
    public void shopPageAsksAGuestToLogInForTheKey() throws Exception {
        DbManager.getInstance().clearSession();
        WebView web = shopPage(open(MainActivityNew.class, new Intent()));
        pageCalls(web, "getLoginKey", "", "js_1");
        assertNull(shadowOf(web).getLastEvaluatedJavascript());
        assertEquals("您尚未登录，请登录使用！", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_message)).getText().toString());
    }

    /** The shop tab of the main screen, and the web view of its page. */
    @Test
    public void discoverAndHospitalsOpenFromTheirBanners() throws Exception {
        assertFalse(fromBanner(DiscoverMapActivity.class).isFinishing());
        assertFalse(fromBanner(HospitalListActivity.class).isFinishing());
    }

    @Test
    public void aTicketIsPaidWithTheChosenOption() throws Exception {
        Activity ticket = fromBanner(TicketDetailActivity.class);
        ticket.findViewById(R.id.ll_pay_score).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.confirm_green_s, shadowOf(((ImageView) ticket.findViewById(R.id.iv_pay_score)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_check, shadowOf(((ImageView) ticket.findViewById(R.id.iv_pay_money)).getDrawable()).getCreatedFromResId());
        ticket.findViewById(R.id.tv_pay).performClick();
        assertEquals("支付", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A start after the guide, in a version that ran before (so the sign-in stays): the launch
     * keeps the campaign's times and opens the main screen.
     */
    private static MainActivityNew launchedMain() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("history", 0).edit().putBoolean("isFirst", true).commit();
        SerializedPrefs.saveObject(RuntimeEnvironment.getApplication(), AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        return (MainActivityNew) AppHost.start(2).get(1);
    }

    /** The screen that the home tab's banner naming it opens. */
    private static Activity fromBanner(Class<? extends Activity> screen) throws Exception {
        return open(screen, HomeBanner.tap(open(MainActivityNew.class, null), screen));
    }

    /** The list of the screen's tab fragment of the type. */
    private static ListView shownList(FragmentActivity screen, Class<? extends Fragment> type, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return ((PullToRefreshListView) f.getView().findViewById(id)).getRefreshableView();
            }
        }
        return null;
    }

    private static WebView shopPage(MainActivityNew main) throws Exception {
        main.findViewById(R.id.rl_shop).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentUtil) {
                return webView(f.getView());
            }
        }
        return null;
    }

    /** What the page's WebViewJavascriptBridge.callHandler sends: Robolectric runs no script. */
    private static void pageCalls(WebView web, String handler, String data, String replyId) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("JsBridgeAndroid");
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, handler, data, replyId);
        settle();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private void choosePark(String name) throws Exception {
        JsonObject park = Store.find("park", "Name", name);
        ParkBean parkBean = new ParkBean();
        parkBean.setGuid(park.get("Guid").getAsString());
        parkBean.setName(name);
        DbManager.getInstance().setParkBean(parkBean);
    }

    private static JsonObject call(String service, String key, String json) throws Exception {
        return post(ServerConfig.getInstance().buildServiceUrl(key, service), json);
    }

    private static JsonObject post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(in.next()).getAsJsonObject();
        }
    }

    private static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(20);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }
}
