package com.selberen.esl.homeb;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.home.steward.StewardActivity;
import com.selberen.esl.activity.home.steward.StewardAddActivity;
import com.selberen.esl.activity.home.steward.StewardDetailActivity;
import com.selberen.esl.activity.home.steward.StewardListActivity;
import com.selberen.esl.activity.home.steward.StewardMerchantActivity;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Stewards: a category's posts, posting to it, a post's detail, and the park's merchants. */
@RunWith(RobolectricTestRunner.class)
public class StewardTest {

    private StewardActivity home;

    @Before
    public void openTheStewards() throws Exception {
        HomeB.login();
        home = HomeB.open(StewardActivity.class, HomeB.intent(StewardActivity.class));
    }

    private static ListAdapter list(android.app.Activity screen) {
        return HomeB.rows(screen.findViewById(R.id.plv));
    }

    @Test
    public void aPostToTheLawAdvisersIsListedThereAndOpens() throws Exception {
        home.findViewById(R.id.ll_law).performClick();
        Intent lawIntent = HomeB.next();
        StewardListActivity law = HomeB.open(StewardListActivity.class, lawIntent);
        assertEquals("法律顾问", ((TextView) law.findViewById(R.id.tv_title)).getText().toString());
        int before = list(law).getCount();
        law.findViewById(R.id.b_add).performClick();
        StewardAddActivity add = HomeB.open(StewardAddActivity.class, HomeB.next());
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("租房合同怎么签？");
        add.findViewById(R.id.b_add).performClick();
        HomeB.settle();

        StewardListActivity again = HomeB.open(StewardListActivity.class, lawIntent);
        ListAdapter posts = list(again);
        assertEquals(before + 1, posts.getCount());
        int mine = 0;
        while (!"租房合同怎么签？".equals(((NeighborInfoBean) posts.getItem(mine)).getContents())) {
            mine++;
        }
        posts.getView(mine, null, null).performClick();
        StewardDetailActivity detail = HomeB.open(StewardDetailActivity.class, HomeB.next());
        assertEquals("租房合同怎么签？", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void theParksMerchantsAreListed() throws Exception {
        home.findViewById(R.id.b_add).performClick();
        StewardMerchantActivity merchants = HomeB.open(StewardMerchantActivity.class, HomeB.next());
        assertEquals(2, list(merchants).getCount());
    }

    /** A post in the medical advisers, then a pull up past it: no more posts come, and it stays listed. */
    @Test
    @Config(qualifiers = "h1000dp") // a screen tall enough to show the list below the advisers' rows
    public void pullingUpPastTheLastPostKeepsThePostsShown() throws Exception {
        home.findViewById(R.id.ll_medical).performClick();
        Intent medical = HomeB.next();
        HomeB.open(StewardListActivity.class, medical).findViewById(R.id.b_add).performClick();
        StewardAddActivity add = HomeB.open(StewardAddActivity.class, HomeB.next());
        ((EditText) add.findViewById(R.id.et_content)).setText("感冒了挂哪个科？");
        add.findViewById(R.id.b_add).performClick();
        HomeB.settle();

        StewardListActivity posts = HomeB.open(StewardListActivity.class, medical);
        int shown = list(posts).getCount();
        PullToRefreshListView plv = posts.findViewById(R.id.plv);
        for (int[] touch : new int[][] {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            plv.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 0, touch[1], 0));
        }
        HomeB.settle();
        assertEquals(View.VISIBLE, plv.getRefreshableView().getVisibility());
        assertEquals(View.GONE, posts.findViewById(R.id.ll_no_data).getVisibility());
        assertEquals(shown, list(posts).getCount());
    }
}
