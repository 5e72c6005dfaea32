package com.selberen.esl.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.activity.my.activity.MyActivityActivity;
import com.selberen.esl.activity.my.attention.MyAttentionDetailActivity;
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

/** The "my" tab's score and activities, and ending a follow from its detail screen. */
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
        JsonObject activity = Store.where("news", "ActivityPlace", "小区广场").get(0);
        JsonObject join = new JsonObject();
        join.addProperty("BbsID", activity.get("Guid").getAsString());
        join.addProperty("UserID", My.user.get("Guid").getAsString());
        Store.add("activityjoin", join);

        MyActivityActivity screen = My.open(MyActivityActivity.class, fromMyTab(R.id.my_hd_tv));
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) screen.findViewById(R.id.mPullRefreshListView)).getRefreshableView();
        assertEquals(1, rows(list));
        android.view.View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals(activity.get("Title").getAsString(), ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        My.settle();
        assertTrue(Store.where("activityjoin", "UserID", My.user.get("Guid").getAsString()).isEmpty());
        assertEquals(0, rows(list));
    }

    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The detail screen as the follow list opens it, for a follow of the given follower. */
    private static MyAttentionDetailActivity followDetail(String follower, JsonObject follow) throws InterruptedException {
        JsonObject other = Store.all("user").get(0);
        follow.addProperty("UserInfoID", follower);
        follow.addProperty("SubUserInfoID", other.get("Guid").getAsString());
        Store.add("attention", follow);
        JsonObject row = follow.deepCopy();
        row.addProperty("SubUserInfoName", other.get("UserName").getAsString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAttentionDetailActivity.class);
        intent.putExtra("bean", new Gson().fromJson(row, AttentionInfoBean.class));
        MyAttentionDetailActivity screen = My.open(MyAttentionDetailActivity.class, intent);
        assertEquals(other.get("UserName").getAsString(), ((TextView) screen.findViewById(R.id.id_tv_mamd_nickname)).getText().toString());
        screen.findViewById(R.id.id_tv_mamd_attention).performClick();
        My.settle();
        return screen;
    }

    @Test
    public void unfollowingAPersonEndsTheFollow() throws Exception {
        JsonObject follow = new JsonObject();
        MyAttentionDetailActivity screen = followDetail(My.user.get("Guid").getAsString(), follow);
        assertTrue(Store.where("attention", "Guid", follow.get("Guid").getAsString()).isEmpty());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherUsersFollowIsNotEnded() throws Exception {
        JsonObject follow = new JsonObject();
        MyAttentionDetailActivity screen = followDetail(Store.all("user").get(1).get("Guid").getAsString(), follow);
        assertEquals(1, Store.where("attention", "Guid", follow.get("Guid").getAsString()).size());
        assertEquals("取消失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
