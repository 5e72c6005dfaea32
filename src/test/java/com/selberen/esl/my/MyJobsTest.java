package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.my.activity.ActivityActivity;
import com.selberen.esl.activity.my.activity.MyActivityActivity;
import com.selberen.esl.activity.my.attention.AttentionMineActivity;
import com.selberen.esl.activity.my.attention.AttentionMineDetailActivity;
import com.selberen.esl.activity.my.attention.MyAttentionActivity;
import com.selberen.esl.activity.my.attention.MyAttentionAddActivity;
import com.selberen.esl.activity.my.attention.MyAttentionDetailActivity;
import com.selberen.esl.activity.my.pay.House2PayActivity;
import com.selberen.esl.activity.my.pay.PayActivity;
import com.selberen.esl.activity.my.score.ScoreActivity;
import com.selberen.esl.bean.attention.AttentionInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The "my" tab's score and activities; follows, followers and the houses to pay for, from the home banners. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    @Before
    public void setUp() throws Exception {
        My.login();
    }

    /** The screen that the my tab's entry opens. */
    private static Intent fromMyTab(int entry) throws InterruptedException {
        MainActivityNew main = My.open(MainActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityNew.class));
        My.click(main, R.id.rl_my);
        My.settle();
        My.click(main, entry);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent().getClassName().equals(MainActivityNew.class.getName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void scoreOpensFromTheMyTabAndGoesBack() throws Exception {
        Intent intent = fromMyTab(R.id.my_jf_ll);
        assertEquals(ScoreActivity.class.getName(), intent.getComponent().getClassName());
        ScoreActivity score = My.open(ScoreActivity.class, intent);
        My.click(score, R.id.iv_communityinfo_back);
        assertTrue(score.isFinishing());
    }

    @Test
    public void myActivitiesListTheJoinAndCancelIt() throws Exception {
        JsonObject activity = Store.find("neighbor", "Title", "小区亲子读书会");
        JsonObject join = new JsonObject();
        join.addProperty("BbsID", activity.get("Guid").getAsString());
        join.addProperty("UserID", My.user.get("Guid").getAsString());
        Store.add("activityjoin", join);

        MyActivityActivity screen = My.open(MyActivityActivity.class, fromMyTab(R.id.my_hd_tv));
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) screen.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        assertEquals(1, rows(list));
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(activity.get("Title").getAsString(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("地点：活动室", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("费用：免费", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("时间：" + activity.get("ActivityTime").getAsString(), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        // The other list of the joins, which the home banner opens, shows it too.
        ListView joins = ((PullToRefreshListView) My.fromBanner(ActivityActivity.class).findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        assertEquals(activity.get("Title").getAsString(), ((TextView) joins.getAdapter()
                .getView(joins.getHeaderViewsCount(), null, joins).findViewById(R.id.tvTitle)).getText().toString());

        row.findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        My.settle();
        assertTrue(Store.where("activityjoin", "UserID", My.user.get("Guid").getAsString()).isEmpty());
        assertEquals(0, rows(list));
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static String me() {
        return My.user.get("Guid").getAsString();
    }

    /** The first row of the follows screen's tab, tapped, and the detail screen it opens. */
    private static MyAttentionDetailActivity followDetail(MyAttentionActivity screen, int tab, String shown) throws InterruptedException {
        My.click(screen, tab);
        My.settle();
        ListView rows = null;
        for (android.support.v4.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            rows = f.isHidden() ? rows : ((PullToRefreshListView) f.getView().findViewById(2131296896)).getRefreshableView();
        }
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals(shown, ((TextView) row.findViewById(R.id.text1)).getText().toString());
        row.performClick();
        MyAttentionDetailActivity detail = My.open(MyAttentionDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(shown, ((TextView) detail.findViewById(R.id.id_tv_mamd_nickname)).getText().toString());
        detail.findViewById(R.id.id_tv_mamd_attention).performClick();
        My.settle();
        assertTrue(detail.isFinishing());
        return detail;
    }

    @Test
    public void followedPeopleAndParksListAndTheirFollowEnds() throws Exception {
        JsonObject other = Store.all("user").get(0);
        JsonObject follow = new JsonObject();
        follow.addProperty("UserInfoID", me());
        follow.addProperty("SubUserInfoID", other.get("Guid").getAsString());
        Store.add("attention", follow);
        JsonObject park = new JsonObject();
        park.addProperty("UserInfoID", me());
        park.addProperty("ParkID", My.park.get("Guid").getAsString());
        park.addProperty("ParkName", My.park.get("Name").getAsString());
        Store.add("parkattention", park);

        MyAttentionActivity screen = My.fromBanner(MyAttentionActivity.class);
        followDetail(screen, R.id.ll_1, other.get("UserName").getAsString());
        assertTrue(Store.where("attention", "UserInfoID", me()).isEmpty());
        followDetail(screen, R.id.ll_2, My.park.get("Name").getAsString());
        assertTrue(Store.where("parkattention", "UserInfoID", me()).isEmpty());
    }

    @Test
    public void anotherUsersFollowIsNotEnded() throws Exception {
        JsonObject other = Store.all("user").get(0);
        JsonObject follow = new JsonObject();
        follow.addProperty("UserInfoID", Store.all("user").get(1).get("Guid").getAsString());
        follow.addProperty("SubUserInfoID", other.get("Guid").getAsString());
        Store.add("attention", follow);
        JsonObject row = follow.deepCopy();
        row.addProperty("SubUserInfoName", other.get("UserName").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttentionDetailActivity.class);
        intent.putExtra("bean", new Gson().fromJson(row, AttentionInfoBean.class));
        MyAttentionDetailActivity screen = My.open(MyAttentionDetailActivity.class, intent);
        screen.findViewById(R.id.id_tv_mamd_attention).performClick();
        My.settle();
        assertEquals(1, Store.where("attention", "Guid", follow.get("Guid").getAsString()).size());
        assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aFollowerIsListedAndFollowedBack() throws Exception {
        JsonObject other = Store.all("user").get(0);
        JsonObject follow = new JsonObject();
        follow.addProperty("UserInfoID", other.get("Guid").getAsString());
        follow.addProperty("SubUserInfoID", me());
        Store.add("attention", follow);

        AttentionMineActivity screen = My.fromBanner(AttentionMineActivity.class);
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals(other.get("UserName").getAsString(), ((TextView) row.findViewById(R.id.text1)).getText().toString());
        row.performClick();
        AttentionMineDetailActivity detail = My.open(AttentionMineDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        My.click(detail, R.id.tv_attention);
        My.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(other.get("Guid").getAsString(), Store.find("attention", "UserInfoID", me()).get("SubUserInfoID").getAsString());
    }

    @Test
    public void aHouseToPayForOpensItsFeeList() throws Exception {
        JsonObject room = Store.where("room", "ParkID", My.park.get("Guid").getAsString()).get(0);
        My.ownHouse(room);
        House2PayActivity screen = My.fromBanner(House2PayActivity.class);
        ListView rows = ((PullToRefreshListView) screen.findViewById(R.id.typhoon_list)).getRefreshableView();
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals(My.park.get("Name").getAsString(), ((TextView) row.findViewById(R.id.text1)).getText().toString());
        row.findViewById(R.id.button2).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(room.get("Guid").getAsString(), pay.getStringExtra("houseID"));
    }

    /** The add screen, as the follows screen's add button opens it. */
    private static MyAttentionAddActivity add() throws InterruptedException {
        MyAttentionActivity screen = My.fromBanner(MyAttentionActivity.class);
        My.click(screen, R.id.b_add);
        return My.open(MyAttentionAddActivity.class, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void followingAParkFoundByItsName() throws Exception {
        MyAttentionAddActivity add = add();
        My.click(add, R.id.id_b_act_aas_attention);
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) add.findViewById(R.id.id_et_aass_key)).setText(My.park.get("Name").getAsString());
        My.click(add, R.id.id_b_act_aas_attention);
        My.settle();
        ListView parks = add.findViewById(R.id.id_lv_act_aass_park);
        parks.getAdapter().getView(0, null, parks).findViewById(R.id.button1).performClick();
        My.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(My.park.get("Guid").getAsString(),
                Store.find("parkattention", "UserInfoID", My.user.get("Guid").getAsString()).get("ParkID").getAsString());
    }

    @Test
    public void myDetailsShowFromTheirBanner() throws Exception {
        com.selberen.esl.activity.my.user.UserDetailsActivity details = My.fromBanner(com.selberen.esl.activity.my.user.UserDetailsActivity.class);
        assertEquals("李住户", ((TextView) details.findViewById(R.id.tvName)).getText().toString());
        assertEquals(My.phone, ((TextView) details.findViewById(R.id.tvMobile)).getText().toString());
    }

    @Test
    public void followingAPersonFoundByLoginName() throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("Guid", "person-found-by-name");
        other.addProperty("LoginName", "13911112222");
        other.addProperty("UserName", "邻居乙");
        Store.add("user", other);
        MyAttentionAddActivity add = add();
        ((android.widget.EditText) add.findViewById(R.id.id_et_aass_key)).setText("13911112222");
        My.click(add, R.id.id_b_act_aas_attention);
        My.settle();
        ListView users = add.findViewById(R.id.id_lv_act_aass_user);
        assertEquals(android.view.View.VISIBLE, users.getVisibility());
        users.getAdapter().getView(0, null, users).findViewById(R.id.button1).performClick();
        My.settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("person-found-by-name",
                Store.find("attention", "UserInfoID", My.user.get("Guid").getAsString()).get("SubUserInfoID").getAsString());
    }
}
