package com.selberen.esl.sys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.kyleduo.switchbutton.SwitchButton;
import com.selberen.esl.HomeBanner;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.base.CopyActivity;
import com.selberen.esl.activity.base.MipushTestActivity;
import com.selberen.esl.activity.base.ShowPictureActivity;
import com.selberen.esl.activity.sys.AbnormalActivity;
import com.selberen.esl.activity.sys.AboutActivity;
import com.selberen.esl.activity.sys.AgreementActivity;
import com.selberen.esl.activity.sys.ChangePwdActivity;
import com.selberen.esl.activity.sys.ChooseBuildActivity;
import com.selberen.esl.activity.sys.ChooseHouseActivity;
import com.selberen.esl.activity.sys.ChooseOrgActivity;
import com.selberen.esl.activity.sys.ChooseParkActivity;
import com.selberen.esl.activity.sys.CopyrightActivity;
import com.selberen.esl.activity.sys.GuideActivity;
import com.selberen.esl.activity.sys.LaunchActivity;
import com.selberen.esl.activity.sys.LoginActivity;
import com.selberen.esl.activity.sys.NotificationSetActivity;
import com.selberen.esl.activity.sys.ParkAddActivity;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.SerializedPrefs;
import com.selberen.esl.activity.sys.ParkMapActivity;
import com.selberen.esl.activity.sys.RegisterActivity;
import com.selberen.esl.activity.sys.ResetPwdActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.activity.sys.SearchParkKeywordActivity;
import com.selberen.esl.activity.sys.SearchParkMapActivity;
import com.selberen.esl.activity.sys.SettingActivity;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.application.ESLApplication;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.park.ParkBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.util.DigestUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import server.Store;

/**
 * The sys part's jobs, each through its real screens and the server stand-in: guide, register,
 * log in by hand and automatically, reset and change the password, find a park nearby and by
 * keyword, add a park, choose a category, log out; with the checks these screens make first.
 */
@RunWith(RobolectricTestRunner.class)
public class SysJobsTest {

    @Before
    public void setUp() throws Exception {
        server.StubServer.startOnce();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        System.setProperty("esl.location.latitude", "39.915");
        System.setProperty("esl.location.longitude", "116.404");
        System.setProperty("esl.location.address", "幸福路1号");
        DbManager.getInstance().init(RuntimeEnvironment.getApplication());
        DbManager.getInstance().clearSession();
        // LocalBroadcastManager is a static singleton: screens left open by earlier test classes keep
        // their receivers in it, so each test starts with a fresh one.
        Field broadcasts = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // ButterKnife's click debounce is static and re-enables through a posted runnable, which a
        // looper reset between tests drops.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @Test
    public void guideLastPageOpensTheMainScreen() throws Exception {
        GuideActivity guide = open(GuideActivity.class, null);
        ((ViewPager) guide.findViewById(R.id.guideviewpager)).setCurrentItem(2);
        settle();
        guide.findViewById(R.id.btnGuide).performClick();
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerWithTheSmsCode() throws Exception {
        String phone = phone();
        RegisterActivity register = register(phone, "123456");
        assertTrue(register.isFinishing());
        assertEquals(110, shadowOf(register).getResultCode());
        assertEquals(phone, shadowOf(register).getResultIntent().getStringExtra("phone"));
    }

    @Test
    public void registerChecksItsFieldsFirst() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_phone, "123");
        register.findViewById(R.id.b_register).performClick();
        assertToast("请输入正确的手机号");
        type(register, R.id.et_phone, phone());
        type(register, R.id.et_password, "12345");
        register.findViewById(R.id.b_register).performClick();
        assertToast("请输入6-8位数字或字母");
        type(register, R.id.et_password, "123456");
        type(register, R.id.et_yzm, "000000");
        register.findViewById(R.id.b_register).performClick();
        assertToast("请阅读《易安居新用户注册协议》");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        register.findViewById(R.id.b_register).performClick();
        settle();
        assertToast("验证码错误");
    }

    @Test
    public void readingTheAgreementTicksItsBox() throws Exception {
        open(LaunchActivity.class, null);
        settle();
        RegisterActivity register = open(RegisterActivity.class, null);
        while (nextStarted() != null) ;
        register.findViewById(R.id.tv_agreement).performClick();
        Intent toAgreement = nextStarted();
        AgreementActivity agreement = open(AgreementActivity.class, toAgreement);
        settle();
        assertTrue(((TextView) agreement.findViewById(R.id.tv_contents)).getText().toString().startsWith("用户注册"));
        agreement.findViewById(R.id.tv_button).performClick();
        shadowOf(register).receiveResult(toAgreement, shadowOf(agreement).getResultCode(), null);
        assertTrue(((CheckBox) register.findViewById(R.id.cb_agreement)).isChecked());
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        String phone = phone();
        register(phone, "123456");
        LoginActivity login = login(phone, "654321");
        assertToast("用户名或密码错误");
        assertNull(DbManager.getInstance().getSession());
        login = login(phone, "123456");
        assertNotNull(DbManager.getInstance().getSession().getKey());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginEndsWhenTheDoorListFails() throws Exception {
        String phone = phone();
        register(phone, "123456");
        // A house without its registration time: the server fails on the door list.
        withHouses(phone, "阳光花园").get(0).remove("CreateTime");
        LoginActivity login = login(phone, "123456");
        assertToast("获取门禁列表失败！");
        assertTrue(login.isFinishing());
    }

    @Test
    public void launchLogsInAgainWithTheSavedAccount() throws Exception {
        String phone = phone();
        register(phone, "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit()
                .putBoolean("rememberLogin", true).putString("phone", phone)
                .putString("pwd", DigestUtil.encrypt("123456")).commit();
        open(LaunchActivity.class, null);
        settle();
        settle();
        assertNotNull(DbManager.getInstance().getSession());
    }

    @Test
    public void resetTheForgottenPassword() throws Exception {
        String phone = phone();
        register(phone, "123456");
        LoginActivity login = open(LoginActivity.class, null);
        while (nextStarted() != null) ;
        login.findViewById(R.id.tv_forget_password).performClick();
        Intent toReset = nextStarted();
        ResetPwdActivity reset = open(ResetPwdActivity.class, toReset);
        type(reset, R.id.et_phone, phone);
        reset.findViewById(R.id.tb_code).performClick();
        settle();
        type(reset, R.id.et_yzm, reset.mCode);
        type(reset, R.id.et_password, "abcdef");
        type(reset, R.id.et_password_confim, "abcdef");
        reset.findViewById(R.id.b_changepwd_confim).performClick();
        settle();
        assertToast("重置成功");
        type(login, R.id.et_phone, "");
        shadowOf(login).receiveResult(toReset, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertEquals(phone, ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
        login(phone, "abcdef");
        assertNotNull(DbManager.getInstance().getSession());
    }

    @Test
    public void changeThePassword() throws Exception {
        String phone = phone();
        register(phone, "123456");
        login(phone, "123456");
        ChangePwdActivity change = open(ChangePwdActivity.class, null);
        type(change, R.id.et_old_pwd, "123456");
        type(change, R.id.et_pwd, "1234567");
        type(change, R.id.et_pwd_confirm, "7654321");
        change.findViewById(R.id.b_change_pwd).performClick();
        assertToast("两次新密码输入不一致");
        type(change, R.id.et_pwd_confirm, "1234567");
        change.findViewById(R.id.b_change_pwd).performClick();
        settle();
        assertToast("密码修改成功!");
        login(phone, "1234567");
        assertNotNull(DbManager.getInstance().getSession());
    }

    @Test
    public void nearbyParksFollowTheLocation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchParkActivity.class);
        intent.putExtra("changePark", true);
        SearchParkActivity search = open(SearchParkActivity.class, intent);
        settle();
        ListView nearby = search.findViewById(R.id.lv_nearby);
        assertTrue(nearby.getAdapter().getCount() >= 2);
        nearby.getAdapter().getView(0, null, nearby).performClick();
        assertEquals(108, shadowOf(search).getResultCode());
        assertEquals("阳光花园", shadowOf(search).getResultIntent().getStringExtra("parkName"));
        assertEquals("阳光花园", DbManager.getInstance().getParkBean().getName());
    }

    /** As on a first run without a location fix: the launch opens the park search, the keyword search picks the park and the main screen opens with it. */
    @Test
    public void searchParksByKeyword() throws Exception {
        System.clearProperty("esl.location.address");
        open(LaunchActivity.class, null);
        settle();
        Intent toParks = nextStarted();
        while (!toParks.getComponent().getClassName().equals(SearchParkActivity.class.getName())) toParks = nextStarted();
        assertTrue(toParks.getBooleanExtra("goMain", false));
        SearchParkActivity parks = open(SearchParkActivity.class, toParks);
        while (nextStarted() != null) ;
        parks.findViewById(R.id.btn_to_search).performClick();
        Intent toSearch = nextStarted();
        SearchParkKeywordActivity search = open(SearchParkKeywordActivity.class, toSearch);
        search.findViewById(R.id.search_tv_search).performClick();
        assertToast("请输入小区名称");
        type(search, R.id.search_et_search, "和平");
        search.findViewById(R.id.search_tv_search).performClick();
        settle();
        ListView list = search.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals(108, shadowOf(search).getResultCode());
        shadowOf(parks).receiveResult(toSearch, 108, shadowOf(search).getResultIntent());
        assertEquals(MainActivityNew.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("和平小区", DbManager.getInstance().getParkBean().getName());
    }

    @Test
    public void addAParkPickedOnTheMap() throws Exception {
        String phone = phone();
        register(phone, "123456");
        login(phone, "123456");
        // The app has run this version before, so the main screen keeps the login.
        SerializedPrefs.saveObject(RuntimeEnvironment.getApplication(), AppVersionUtil.getVersionCode(RuntimeEnvironment.getApplication()));
        ParkAddActivity add = fromBanner(ParkAddActivity.class);
        add.findViewById(R.id.b_commit).performClick();
        assertToast("请填写小区名称！");
        type(add, R.id.et_parkName, "新建小区" + phone);
        add.findViewById(R.id.b_commit).performClick();
        assertToast("请获取小区详细地址！");

        add.findViewById(R.id.ll_address).performClick();
        Intent toMap = nextStarted();
        ParkMapActivity map = open(ParkMapActivity.class, toMap);
        map.onRequestPermissionsResult(100, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0, 0});
        settle();
        map.findViewById(R.id.b_commit).performClick();
        shadowOf(add).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals("幸福路1号", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());

        type(add, R.id.et_companyName, "阳光物业");
        add.findViewById(R.id.b_commit).performClick();
        settle();
        assertEquals(108, shadowOf(add).getResultCode());

        SearchParkKeywordActivity search = open(SearchParkKeywordActivity.class, null);
        type(search, R.id.search_et_search, "新建小区" + phone);
        search.findViewById(R.id.search_tv_search).performClick();
        settle();
        assertEquals(1, ((ListView) search.findViewById(R.id.list_view)).getAdapter().getCount());
    }

    @Test
    public void chooseACategory() throws Exception {
        open(LaunchActivity.class, null);
        settle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseOrgActivity.class);
        intent.putExtra("type", "ESL_BX");
        ChooseOrgActivity choose = open(ChooseOrgActivity.class, intent);
        settle();
        ListView first = choose.findViewById(R.id.lv_first);
        assertTrue(first.getAdapter().getCount() > 0);
        first.getAdapter().getView(0, null, first).performClick();
        assertEquals(122, shadowOf(choose).getResultCode());
        assertEquals("ESL_BX", shadowOf(choose).getResultIntent().getStringExtra("state"));
    }

    @Test
    public void logOutInTheSettings() throws Exception {
        String phone = phone();
        register(phone, "123456");
        login(phone, "123456");
        SettingActivity settings = open(SettingActivity.class, null);
        settings.findViewById(R.id.btn_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DbManager.getInstance().isGuest());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void thePushSwitchTurnsEveryNotificationOff() throws Exception {
        NotificationSetActivity settings = open(NotificationSetActivity.class, null);
        ((SwitchButton) settings.findViewById(R.id.sb_push)).setChecked(false);
        settings = open(NotificationSetActivity.class, null);
        assertFalse(((SwitchButton) settings.findViewById(R.id.sb_push)).isChecked());
        assertFalse(((SwitchButton) settings.findViewById(R.id.sb_monitor)).isChecked());
    }

    @Test
    public void aWrongSavedPasswordAtLaunchOpensTheGuide() throws Exception {
        String phone = phone();
        register(phone, "123456");
        RuntimeEnvironment.getApplication().getSharedPreferences("history", Context.MODE_PRIVATE).edit()
                .putBoolean("rememberLogin", true).putString("phone", phone)
                .putString("pwd", DigestUtil.encrypt("654321")).commit();
        LaunchActivity launch = open(LaunchActivity.class, null);
        settle();
        assertToast("自动登录失败!");
        assertNull(DbManager.getInstance().getSession());
        assertTrue(launch.isFinishing());
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatSignInEndsWhereWeChatIsMissing() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.findViewById(R.id.b_weixin_login).performClick();
        settle();
        assertFalse(ESLApplication.wxApi.isWXAppInstalled());
        assertEquals("发起微信登录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.loading_message)).getText().toString());
        assertNull(nextStarted());
        assertNull(DbManager.getInstance().getSession());
    }

    @Test
    public void theCopyrightAtLoginMustBeAgreedTo() throws Exception {
        SPUtils.getInstance().put("isRead", false);
        LoginActivity login = open(LoginActivity.class, null);
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.version_cancel).performClick();
        assertTrue(login.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("isRead", true));

        open(LoginActivity.class, null);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("本应用内容受版权保护，未经许可不得转载。",
                ((TextView) dialog.findViewById(R.id.version_copy)).getText().toString());
        dialog.findViewById(R.id.version_ok).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("isRead", false));
    }

    @Test
    public void aPushNotificationOpensTheApp() throws Exception {
        MipushTestActivity push = open(MipushTestActivity.class, null);
        assertTrue(push.isFinishing());
        assertEquals(LaunchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCopyrightScreenShowsTheStatement() throws Exception {
        CopyrightActivity copyright = open(CopyrightActivity.class, null);
        settle();
        assertEquals("本应用内容受版权保护，未经许可不得转载。",
                ((TextView) copyright.findViewById(R.id.text_message)).getText().toString());
    }

    @Test
    public void chooseOneOfMyParks() throws Exception {
        String phone = phone();
        register(phone, "123456");
        withHouses(phone, "阳光花园", "和平小区");
        login(phone, "123456");
        ChooseParkActivity choose = open(ChooseParkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseParkActivity.class));
        settle();
        ListAdapter parks = rows(choose.findViewById(R.id.my_house_list));
        assertEquals(2, parks.getCount());
        parks.getView(1, null, null).performClick();
        assertEquals(108, shadowOf(choose).getResultCode());
        assertEquals("和平小区", shadowOf(choose).getResultIntent().getStringExtra("parkName"));
    }

    @Test
    public void reloadMyParksAfterAnEmptyList() throws Exception {
        String phone = phone();
        register(phone, "123456");
        login(phone, "123456");
        ChooseParkActivity choose = open(ChooseParkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChooseParkActivity.class));
        settle();
        assertFalse(((PullToRefreshListView) choose.findViewById(R.id.my_house_list)).getRefreshableView().isShown());
        withHouses(phone, "阳光花园");
        assertTrue(choose.findViewById(R.id.b_load).isShown());
        choose.findViewById(R.id.b_load).performClick();
        settle();
        assertEquals(1, rows(choose.findViewById(R.id.my_house_list)).getCount());
    }

    @Test
    public void switchTheCurrentParkAndRole() throws Exception {
        String phone = phone();
        register(phone, "123456");
        List<JsonObject> houses = withHouses(phone, "阳光花园", "和平小区");
        login(phone, "123456");
        assertEquals("阳光花园", DbManager.getInstance().getParkBean().getName());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchParkActivity.class);
        intent.putExtra("changePark", true);
        SearchParkActivity search = open(SearchParkActivity.class, intent);
        settle();
        ListView mine = search.findViewById(R.id.lv_my);
        mine.getAdapter().getView(1, null, mine).performClick();
        settle();
        assertEquals("和平小区", shadowOf(search).getResultIntent().getStringExtra("parkName"));
        assertEquals(houses.get(1).get("BodyID").getAsString(), DbManager.getInstance().getJurisdiction().getBodyID());
        JsonObject session = Store.find("session", "Key", DbManager.getInstance().getSession().getKey());
        assertEquals(houses.get(1).get("ParkID").getAsString(), session.get("ParkID").getAsString());
        assertEquals(houses.get(1).get("BodyID").getAsString(), session.get("BodyID").getAsString());
    }

    @Test
    public void chooseABuildingThenAHouse() throws Exception {
        String phone = phone();
        register(phone, "123456");
        login(phone, "123456");
        String parkId = Store.find("park", "Name", "阳光花园").get("Guid").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseBuildActivity.class);
        intent.putExtra("parkId", parkId);
        ChooseBuildActivity builds = open(ChooseBuildActivity.class, intent);
        settle();
        ListAdapter buildRows = rows(builds.findViewById(R.id.gv_parks));
        assertEquals(2, buildRows.getCount());
        buildRows.getView(0, null, null).performClick();
        assertEquals(158, shadowOf(builds).getResultCode());
        assertEquals("1号楼", shadowOf(builds).getResultIntent().getStringExtra("buildName"));

        intent = new Intent(RuntimeEnvironment.getApplication(), ChooseHouseActivity.class);
        intent.putExtra("parkId", parkId);
        intent.putExtra("buildId", shadowOf(builds).getResultIntent().getStringExtra("buildId"));
        ChooseHouseActivity houses = open(ChooseHouseActivity.class, intent);
        settle();
        ListAdapter houseRows = rows(houses.findViewById(R.id.my_house_list));
        assertEquals(8, houseRows.getCount());
        houseRows.getView(1, null, null).performClick();
        assertEquals(160, shadowOf(houses).getResultCode());
        assertEquals("1单元1层102号", shadowOf(houses).getResultIntent().getStringExtra("houseName"));
    }

    @Test
    public void pickAParkOnTheMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchParkMapActivity.class);
        intent.putExtra("changePark", false);
        SearchParkMapActivity map = open(SearchParkMapActivity.class, intent);
        settle();
        // a tap on the nearest park's marker, which the map hands to the screen
        Marker nearest = (Marker) ((MapView) map.findViewById(R.id.search_map_mv_map)).getMap()
                .addOverlay(new MarkerOptions().zIndex(0));
        map.onMarkerClick(nearest);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("阳光花园", ((TextView) card.findViewById(R.id.search_map_tv_name)).getText().toString());
        assertEquals("幸福路1号", ((TextView) card.findViewById(R.id.search_map_tv_address)).getText().toString());
        card.findViewById(R.id.search_map_tv_navigate).performClick();
        assertEquals(108, shadowOf(map).getResultCode());
        assertEquals("阳光花园", ((ParkBean) shadowOf(map).getResultIntent().getSerializableExtra("bean")).getName());
    }

    @Test
    public void showThePicturesFromTheTappedOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowPictureActivity.class);
        intent.putStringArrayListExtra("pics", new ArrayList<>(Arrays.asList("/upload/a.jpg", "/upload/b.jpg")));
        intent.putExtra("position", 1);
        ShowPictureActivity pictures = open(ShowPictureActivity.class, intent);
        ViewPager pager = pictures.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pictures.findViewById(R.id.iv_show_title_back).performClick();
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void browseThePhotosFromTheTappedOne() throws Exception {
        ArrayList<ImageBean> photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ImageBean photo = new ImageBean();
            photo.setFileUrl("/upload/" + name);
            photos.add(photo);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class);
        intent.putExtra("data", photos);
        intent.putExtra("position", 2);
        ViewPagerActivity viewer = open(ViewPagerActivity.class, intent);
        ViewPager pager = viewer.findViewById(R.id.vp_photo);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        viewer.findViewById(R.id.iv_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndTheAgreementAndGoesBack() throws Exception {
        AboutActivity about = fromBanner(AboutActivity.class);
        assertEquals("版本号：V1.0", ((TextView) about.findViewById(R.id.tv_versionName)).getText().toString());
        about.findViewById(R.id.tv_disclaimer).performClick();
        assertEquals(AgreementActivity.class.getName(), nextStarted().getComponent().getClassName());
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void theNoDataScreenGoesBackAndTheCopyScreenShows() throws Exception {
        AbnormalActivity abnormal = fromBanner(AbnormalActivity.class);
        abnormal.findViewById(R.id.iv_back).performClick();
        assertTrue(abnormal.isFinishing());
        assertFalse(fromBanner(CopyActivity.class).isFinishing());
    }

    /** The screen that the home tab's banner naming it opens. */
    private static <T extends Activity> T fromBanner(Class<T> screen) throws Exception {
        MainActivityNew main = open(MainActivityNew.class, null);
        settle();
        return open(screen, HomeBanner.tap(main, screen));
    }

    private static List<JsonObject> withHouses(String phone, String... parks) {
        JsonObject user = Store.find("user", "LoginName", phone);
        List<JsonObject> houses = new ArrayList<>();
        for (String name : parks) {
            JsonObject park = Store.find("park", "Name", name);
            JsonObject room = Store.find("room", "ParkID", park.get("Guid").getAsString());
            JsonObject house = new JsonObject();
            house.addProperty("UserGuid", user.get("Guid").getAsString());
            house.addProperty("JurisdictionID", Store.find("role", "Name", "业主").get("Guid").getAsString());
            house.addProperty("ParkID", park.get("Guid").getAsString());
            house.addProperty("ParkName", name);
            house.addProperty("BodyID", room.get("Guid").getAsString());
            house.addProperty("BodyName", "1号楼1单元" + room.get("Number").getAsString());
            houses.add(Store.add("house", house));
        }
        return houses;
    }

    private static ListAdapter rows(com.handmark.pulltorefresh.library.PullToRefreshListView list) {
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    private static RegisterActivity register(String phone, String password) throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        type(register, R.id.et_phone, phone);
        register.findViewById(R.id.tb_code).performClick();
        settle();
        type(register, R.id.et_yzm, register.mCode);
        type(register, R.id.et_password, password);
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        register.findViewById(R.id.b_register).performClick();
        settle();
        return register;
    }

    private static LoginActivity login(String phone, String password) throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.b_login).performClick();
        settle();
        settle();
        return login;
    }

    private static String phone() {
        return "139" + String.format("%08d", new Random().nextInt(100000000));
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertToast(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void settle() throws InterruptedException {
        com.selberen.esl.Idle.settle(30);
    }
}
