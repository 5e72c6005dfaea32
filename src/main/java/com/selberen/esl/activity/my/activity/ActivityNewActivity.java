/*
 * Hosts three tabs in a ViewPager tied to a TabLayout: ParkActivityFragment, MarketFragment and a
 * web page fragment from FragmentUtil. onCreate must bind views with ButterKnife before initAdd
 * and initFragment touch tv_add, the pager and the tab layout. The fragments list is shared with
 * TabPagerAdapter, which reads its size and items from it. TabPageChangeListener shows the publish
 * button only on the second tab. setTabWidth is a standalone helper that resizes tabs to fit their
 * text.
 */
package com.selberen.esl.activity.my.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.web.FragmentUtil;
import com.selberen.esl.fragment.activity.MarketFragment;
import com.selberen.esl.fragment.activity.ParkActivityFragment;
import com.selberen.esl.util.StatusBarUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ActivityNewActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.vpActivityFragment)
    ViewPager vpActivityFragment;

    @BindView(R.id.tv_add)
    TextView tv_add;


    /**
     * The page order here must match the titles array in initFragment, because the adapter looks
     * up titles by the same position.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_activity);

        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, R.color.black);

        showBack();
        setTitle("园区活动");

        initAdd();
        initFragment();
    }

    private void initAdd() {
        tv_add.setText("发布");
        tv_add.setTextColor(getResources().getColor(R.color.text_blue));
        // Tapping the button opens AddActivityActivity through AddClickListener.
        tv_add.setOnClickListener(new AddClickListener(this));
    }

    private void initFragment() {
        fragments.add(new ParkActivityFragment());
        fragments.add(new MarketFragment());
        fragments.add(FragmentUtil.newInstance("http://games.example/gamePage/index.html"));

        String[] titles = {"园区活动", "跳蚤市场", "在线游戏"};
        vpActivityFragment.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(),
                titles));
        vpActivityFragment.setOnPageChangeListener(new TabPageChangeListener(this));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter must
        // be set before this call.
        tablayout.setupWithViewPager(vpActivityFragment);
    }

    /**
     * Makes each tab exactly as wide as its label, with padding dp of margin on both sides. It
     * reaches the TabLayout's private mTabStrip field and each tab's mTextView field by
     * reflection.
     */
    public static void setTabWidth(final TabLayout tabLayout, final int padding) {
        // Posting defers the work until the tab layout has been laid out, so the tab views exist
        // and can report real widths.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabLayout);

                    // padding is given in dp. On a screen with density 3, a padding of 10 gives 30
                    // pixels of margin.
                    int dp10 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding,
                            tabLayout.getResources().getDisplayMetrics());

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Clearing the tab's own padding makes its width equal to the text width
                        // alone.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A text view that has not been laid out yet reports width 0. It is then
                        // measured with both specs 0 (UNSPECIFIED) to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //tab宽度设为文字宽度，并设置左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (Exception e) {
                }
            }
        });
    }
}
