/*
 * Tabbed order list: three fragments (all orders, unpaid orders and ShoppingOrderListFragment) sit
 * in a ViewPager, with a header tab for each. Tapping a tab and swiping both end in the same
 * highlight state. resetTabBtn greys all tabs and hides their underlines, then the chosen tab gets
 * the highlight color and underline, and the pager moves without animation. The order of the
 * fragments list fixes the index each tab uses, so tab and page indexes must stay aligned.
 */
package com.selberen.esl.activity.my.shopping;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.order.OrderListFragment;
import com.selberen.esl.order.ShoppingOrderListFragment;
import com.selberen.esl.order.UnpaidOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Backs OrderPagerAdapter. Index 0 is all, 1 is pending and 2 is pickup, matching the cases in
     * onClick and setSelItem.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ImageView ivBack;
    private LinearLayout llAll, llPending, llPickup;
    private TextView tvAll, tvPending, tvPickup;
    private TextView tvAllLine, tvPendingLine, tvPickupLine;
    private ViewPager viewPager;
    private OrderPageChangeListener pageListener;

    private OrderListFragment mOrderAllFragment = null;
    private UnpaidOrderListFragment mOrderPendingFragment = null;
    private ShoppingOrderListFragment mOrderPickupFragment = null;

    /**
     * Needs initView first. It builds the three fragments once, fills the list before creating the
     * adapter, and wires swipes to setSelItem.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llPending.setOnClickListener(this);
        llPickup.setOnClickListener(this);

        mOrderAllFragment = new OrderListFragment();
        mOrderPendingFragment = new UnpaidOrderListFragment();
        mOrderPickupFragment = new ShoppingOrderListFragment();

        fragments.add(mOrderAllFragment);
        fragments.add(mOrderPendingFragment);
        fragments.add(mOrderPickupFragment);
        // The adapter reads the fragments list live through getCount and getItem, so the list must
        // be filled before the pager asks for pages.
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        pageListener = new OrderPageChangeListener();
        // Swipes call setSelItem, so the header follows the visible page.
        viewPager.setOnPageChangeListener(pageListener);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        viewPager = (ViewPager) findViewById(R.id.vp_view_pager);
        llAll = (LinearLayout) findViewById(R.id.ll_all);
        llPending = (LinearLayout) findViewById(R.id.ll_pending);
        llPickup = (LinearLayout) findViewById(R.id.ll_pickup);
        tvAll = (TextView) findViewById(R.id.tv_all);
        tvPending = (TextView) findViewById(R.id.tv_pending);
        tvPickup = (TextView) findViewById(R.id.tv_pickup);
        tvAllLine = (TextView) findViewById(R.id.tv_all_line);
        tvPendingLine = (TextView) findViewById(R.id.tv_pending_line);
        tvPickupLine = (TextView) findViewById(R.id.tv_pickup_line);
    }

    @Override
    public void onClick(View view) {
        // Each tab case does what setSelItem does for its index. When the page actually changes,
        // the pager's onPageSelected applies the same state again.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
                resetTabBtn();
                tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvAllLine.setVisibility(View.VISIBLE);
                // Passing false skips the scroll animation and jumps straight to the page.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.ll_pending:
                resetTabBtn();
                tvPending.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvPendingLine.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.ll_pickup:
                resetTabBtn();
                tvPickup.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvPickupLine.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        initView();
        init();
    }

    /**
     * Puts all three tabs back to the plain text color with no underline; callers then highlight a
     * single tab.
     */
    protected void resetTabBtn() {
        tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_my_text));
        tvPending.setTextColor(ContextCompat.getColor(context, R.color.color_my_text));
        tvPickup.setTextColor(ContextCompat.getColor(context, R.color.color_my_text));

        tvAllLine.setVisibility(View.GONE);
        tvPendingLine.setVisibility(View.GONE);
        tvPickupLine.setVisibility(View.GONE);
    }

    /**
     * Highlights the tab for index and shows its page. An index outside 0..2 leaves every tab
     * plain and the pager where it was.
     */
    public void setSelItem(int index) {
        resetTabBtn();

        switch (index) {
            case 0:
                tvAll.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvAllLine.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(0, false);
                break;
            case 1:
                tvPending.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvPendingLine.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1, false);
                break;
            case 2:
                tvPickup.setTextColor(ContextCompat.getColor(context, R.color.color_my_btn));
                tvPickupLine.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(2, false);
                break;
        }

    }

    /**
     * Forwards only page selection; scroll progress and state changes are ignored.
     */
    public class OrderPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            setSelItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Serves pages straight from the activity's fragments list. FragmentPagerAdapter keeps created
     * fragments in the FragmentManager, so getItem is asked only for pages not yet created.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position beyond the list would throw IndexOutOfBoundsException; the pager asks
            // only for positions below getCount.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
