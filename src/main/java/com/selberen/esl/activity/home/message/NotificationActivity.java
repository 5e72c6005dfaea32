/*
 * Shows three message categories as tabs over a ViewPager, each tab backed by its own fragment.
 * onCreate calls initView to find the views by id, then init, which needs them, to create the
 * fragments, style the tab strip, attach the pager adapter and select the first tab. The tab
 * titles and the fragment list are matched by index.
 */
package com.selberen.esl.activity.home.message;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.fragment.notification.LifeFragment;
import com.selberen.esl.fragment.notification.PropertyFragment;
import com.selberen.esl.fragment.notification.SystemFragment;
import com.selberen.esl.view.PagerSlidingTabStrip;

import java.util.ArrayList;

public class NotificationActivity extends BaseActivity {
    private PropertyFragment mPropertyFragment;
    private LifeFragment mLifeFragment;
    private SystemFragment mSystemFragment;

    public PagerSlidingTabStrip mPagerSlidingTabStrip;
    public ViewPager mViewPager;

    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index-aligned with mFragmentList: getPageTitle reads this array with the same position, so a
     * fragment added without a matching title would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mTitleItems = {"物业消息", "生活消息", "系统消息"};

    private ImageView ivBack;

    private void init() {
        ivBack.setOnClickListener(new NotificationCloseListener(this));
        mPropertyFragment = new PropertyFragment();
        mLifeFragment = new LifeFragment();
        mSystemFragment = new SystemFragment();
        mFragmentList.add(mPropertyFragment);
        mFragmentList.add(mLifeFragment);
        mFragmentList.add(mSystemFragment);

        mPagerSlidingTabStrip.setBackgroundColor(getResources().getColor(R.color.white));
        mPagerSlidingTabStrip.setTextColor(getResources().getColor(R.color.gray35));
        // getDimension returns pixels as a float; the int casts here and below drop the fraction,
        // so any size under one pixel becomes 0.
        mPagerSlidingTabStrip.setTextSize((int) getResources().getDimension(R.dimen.font_14));
        mPagerSlidingTabStrip.setTabs(null, 0);
        mPagerSlidingTabStrip.setDividerColor(getResources().getColor(R.color.line));
        mPagerSlidingTabStrip.setIndicatorColor(getResources().getColor(R.color.blue1));
        mPagerSlidingTabStrip.setIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
        mPagerSlidingTabStrip.setUnderlineColor(Color.rgb(0xE0, 0xE0, 0xE0));
        mPagerSlidingTabStrip.setUnderlineHeight((int) getResources().getDimension(R.dimen.dp_0_5));
        mPagerSlidingTabStrip.setTabPaddingLeftRight((int) getResources().getDimension(R.dimen.dp_15));
        mPagerSlidingTabStrip.setShouldExpand(true);

        // The adapter is set before the strip is linked to the pager, so the strip is linked to a
        // pager that already has its three pages.
        mViewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        setViewPage(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        initView();
        init();
    }

    private void initView() {
        ivBack = findViewById(R.id.back);
        mPagerSlidingTabStrip = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.viewpager);
    }

    /**
     * Hands out the fragments created in init rather than new ones; getCount comes from the list
     * size, so the pager has three pages.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleItems[position];
        }
    }

    /**
     * false jumps to the page without the scroll animation.
     */
    public void setViewPage(int pos) {
        mViewPager.setCurrentItem(pos, false);
    }
}
