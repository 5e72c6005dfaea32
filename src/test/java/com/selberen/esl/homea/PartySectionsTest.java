package com.selberen.esl.homea;

import static com.selberen.esl.homea.HomeATest.follow;
import static com.selberen.esl.homea.HomeATest.list;
import static com.selberen.esl.homea.HomeATest.open;
import static com.selberen.esl.homea.HomeATest.opened;
import static com.selberen.esl.homea.HomeATest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.party.PartyActivity;
import com.selberen.esl.activity.home.party.PartyDjsqjjActivity;
import com.selberen.esl.activity.home.party.PartyDjxfDetailActivity;
import com.selberen.esl.activity.home.party.PartyDetailActivity;
import com.selberen.esl.activity.home.party.PartyDjzzActivity;
import com.selberen.esl.activity.home.party.PartyDwgkDetailActivity;
import com.selberen.esl.activity.home.party.PartyDyfcDetailActivity;
import com.selberen.esl.activity.home.party.PartyLxyzDetailActivity;
import com.selberen.esl.activity.home.party.PartyXsgzDetailActivity;
import com.selberen.esl.activity.home.party.PartyZzzActivity;
import com.selberen.esl.activity.home.party.PartyZzzAddActivity;
import com.selberen.esl.activity.home.party.PartyZzzDetailActivity;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The sections of the party home, each from its button: the list of the stand-in's rows and a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class PartySectionsTest {

    private PartyActivity home;

    @Before
    public void signIn() throws Exception {
        new HomeATest().signIn();
        home = open(PartyActivity.class, new Intent(RuntimeEnvironment.getApplication(), PartyActivity.class));
    }

    /** The view of the first row that the section's own adapter shows (headers skipped). */
    private static View firstRow(AdapterView<?> rows) {
        int i = rows instanceof ListView ? ((ListView) rows).getHeaderViewsCount() : 0;
        while (rows.getAdapter().getItem(i) == null) {
            i++;
        }
        return rows.getAdapter().getView(i, null, rows);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Activity tapFirst(Activity section, AdapterView<?> rows) throws Exception {
        firstRow(rows).performClick();
        return opened(section);
    }

    @Test
    public void postSectionsListTheirPostsAndOpenThem() throws Exception {
        Activity lxyz = follow(home, R.id.lxyz);
        ListView rows = list(lxyz, R.id.lv_neighborInfo);
        assertEquals("两学一做学习教育", text(firstRow(rows), R.id.tv_community_neighborinfo_row_1));
        Activity detail = tapFirst(lxyz, rows);
        assertEquals(PartyLxyzDetailActivity.class, detail.getClass());
        ListView replies = list(detail, R.id.reply_list);
        assertEquals("两学一做学习教育", text(replies.getAdapter().getView(replies.getHeaderViewsCount() - 1, null, replies), R.id.detail_title));

        Activity dyfc = follow(home, R.id.dyfc);
        rows = list(dyfc, R.id.lv_neighborInfo);
        assertEquals("党员风采：社区志愿服务", text(firstRow(rows), R.id.textF));
        detail = tapFirst(dyfc, rows);
        assertEquals(PartyDyfcDetailActivity.class, detail.getClass());
        assertEquals("党员风采：社区志愿服务", text(detail.getWindow().getDecorView(), R.id.tv_title));

        Activity dwgk = follow(home, R.id.dwgk);
        rows = list(dwgk, R.id.lv_neighborInfo);
        assertEquals("党务公开：本季度党费收缴情况", text(firstRow(rows), R.id.el_item_text8));
        detail = tapFirst(dwgk, rows);
        assertEquals(PartyDwgkDetailActivity.class, detail.getClass());
        assertEquals("社区党委", text(detail.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void patrolFocusPioneersAndMembersListTheParkRows() throws Exception {
        Activity patrol = follow(home, R.id.xsgz);
        ListView rows = list(patrol, R.id.pull_refresh_list);
        Activity detail = tapFirst(patrol, rows);
        assertEquals(PartyXsgzDetailActivity.class, detail.getClass());
        assertEquals("巡视整改工作进展", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("阳光花园党支部", text(detail.getWindow().getDecorView(), R.id.tv_name));

        Activity focus = follow(home, R.id.djsqjj);
        assertEquals(PartyDjsqjjActivity.class, focus.getClass());
        assertEquals("社区聚焦：垃圾分类进小区", text(firstRow(list(focus, R.id.plListView)), R.id.tv_title));

        Activity pioneers = follow(home, R.id.djxf);
        AdapterView<?> grid = ((PullToRefreshGridView) pioneers.findViewById(R.id.plListView)).getRefreshableView();
        detail = tapFirst(pioneers, grid);
        assertEquals(PartyDjxfDetailActivity.class, detail.getClass());
        assertEquals("张建国", text(detail.getWindow().getDecorView(), R.id.tvName));
        assertEquals("优秀共产党员", text(detail.getWindow().getDecorView(), R.id.tvType1));

        Activity members = follow(home, R.id.djzz);
        assertEquals(PartyDjzzActivity.class, members.getClass());
        assertEquals("李红梅", text(firstRow(grid(members)), R.id.el_item_text6));
        members.findViewById(R.id.llVolunteer).performClick();
        settle();
        assertEquals("王晓明", text(firstRow(grid(members)), R.id.el_item_text6));
    }

    /** A guest opens a 两学一做 post and reads it; only the reply bar is left out. */
    @Test
    public void aGuestReadsTheContentOfAPost() throws Exception {
        DbManager.getInstance().clearSession();
        Activity lxyz = follow(home, R.id.lxyz);
        Activity detail = tapFirst(lxyz, list(lxyz, R.id.lv_neighborInfo));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reply_list).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.llSendReply).getVisibility());
        ListView replies = list(detail, R.id.reply_list);
        assertEquals("两学一做学习教育", text(replies.getAdapter().getView(replies.getHeaderViewsCount() - 1, null, replies), R.id.detail_title));
    }

    /** A guest pulls the patrol list, whose request needs a login: the pull still ends. */
    @Test
    public void aGuestsPullOnThePatrolListEndsItsRefreshing() throws Exception {
        DbManager.getInstance().clearSession();
        Activity patrol = follow(home, R.id.xsgz);
        PullToRefreshListView pull = patrol.findViewById(R.id.pull_refresh_list);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        settle();
        assertFalse(pull.isRefreshing());
    }

    /** A post's detail shows its author's avatar and its picture, which opens full size. */
    @Test
    public void aPostDetailShowsItsAuthorAndPicture() throws Exception {
        NeighborInfoBean post = new NeighborInfoBean();
        post.setGuid("p1");
        post.setContents("社区党员学习会");
        post.setUserHead("head/zhang.png");
        post.setImages("img/meeting.png");
        Activity detail = open(PartyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartyDetailActivity.class).putExtra("bean", post));
        assertEquals(ServerConfig.getInstance().buildFileUrl("head/zhang.png"), detail.findViewById(R.id.ivAvatar).getTag());
        AdapterView<?> photos = detail.findViewById(R.id.gvPhoto);
        assertEquals(1, photos.getAdapter().getCount());
        assertEquals(ViewPagerActivity.class, tapFirst(detail, photos).getClass());
    }

    /** The grid of the tab that the member screen shows. */
    private static AdapterView<?> grid(Activity members) {
        for (android.support.v4.app.Fragment f : ((android.support.v7.app.AppCompatActivity) members).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return ((PullToRefreshGridView) f.getView().findViewById(R.id.recycler_view)).getRefreshableView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    @Test
    public void organisationIsSearchedJoinedListedAndOpened() throws Exception {
        PartyZzzActivity mine = (PartyZzzActivity) follow(home, R.id.zzz);
        Activity add = follow(mine, R.id.b_add);
        assertEquals(PartyZzzAddActivity.class, add.getClass());
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_key)).setText("阳光花园党支部");
        add.findViewById(R.id.b_add).performClick();
        settle();
        ListView found = add.findViewById(R.id.listView);
        firstRow(found).findViewById(R.id.b_attention).performClick();
        settle();
        assertTrue(add.isFinishing());
        assertEquals(132, shadowOf(add).getResultCode());

        // The list screen reloads on the add screen's result and shows the organisation joined.
        shadowOf(mine).receiveResult(new Intent(mine, PartyZzzAddActivity.class), 132, new Intent());
        settle();
        ListView rows = list(mine, R.id.pull_refresh_list);
        assertEquals("阳光花园党支部", text(firstRow(rows), R.id.tv_name));
        Activity detail = tapFirst(mine, rows);
        assertEquals(PartyZzzDetailActivity.class, detail.getClass());
        assertEquals("阳光花园党支部", text(detail.getWindow().getDecorView(), R.id.tv_nickName));
    }
}
