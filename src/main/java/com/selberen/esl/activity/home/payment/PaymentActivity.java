/*
 * Hosts two payment fragments in a ViewPager behind a two-tab header, and a third control opens a
 * record screen. The tab highlight follows the pager from two directions: a tab click sets the
 * page and highlights the tab itself, and a swipe reaches onPageSelected, which does the same.
 * Both paths call resetTabBtn() first, so a single tab text uses the selected colour and only its
 * underline view is visible. mList must be filled before the adapter is set, because the adapter
 * reads it for each item and for the count.
 */
package com.selberen.esl.activity.home.payment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.home.payment.fragment.APaymentFragment;
import com.selberen.esl.activity.home.payment.fragment.PaymentFragment;
import com.selberen.esl.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.v_payment)
    View vPayment;
    @BindView(R.id.tv_a_payment)
    TextView tvAPayment;
    @BindView(R.id.v_a_payment)
    View vAPayment;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Page order matters: index 0 is the PaymentFragment and index 1 the APaymentFragment, which
     * matches the positions used by the click and page handlers.
     */
    private List<Fragment> mList;
    private PaymentFragment mPaymentFragment;
    private APaymentFragment mAPaymentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this);

        init();
    }

    private void init() {

        StatusBarUtil.setRootViewFitsSystemWindows(activity,true);
        StatusBarUtil.setStatusBarColor(activity, R.color.green_bright);
        StatusBarUtil.setStatusBarDarkTheme(activity,true);


        mPaymentFragment = new PaymentFragment();
        mAPaymentFragment = new APaymentFragment();
        mList = new ArrayList<Fragment>();
        mList.add(mPaymentFragment);
        mList.add(mAPaymentFragment);
        PaymentFragmentAdapter mTabAdapter = new PaymentFragmentAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mTabAdapter);
        // The page listener is attached after this call, so selecting page 0 here triggers no tab
        // update.
        viewpager.setCurrentItem(0, false);
        viewpager.setOnPageChangeListener(new PageChangeListener());
    }

    @OnClick({R.id.iv_back, R.id.rl_payment, R.id.rl_a_payment, R.id.rl_payment_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                PaymentActivity.this.finish();
                break;
            case R.id.rl_payment:
                // Tab clicks switch pages without animation; if the pager was on another page,
                // onPageSelected also fires and repeats the same highlight.
                viewpager.setCurrentItem(0, false);
                resetTabBtn();
                tvPayment.setTextColor(getResources().getColor(R.color.colorTabSelected));
                vPayment.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_a_payment:
                viewpager.setCurrentItem(1, false);
                resetTabBtn();
                tvAPayment.setTextColor(getResources().getColor(R.color.colorTabSelected));
                vAPayment.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_payment_record:
                startActivity(new Intent(context, PaymentRecordActivity.class));
                break;
        }
    }

    /**
     * Serves the fragments already held in mList by position, so the count is two once init() has
     * run.
     */
    private class PaymentFragmentAdapter extends FragmentPagerAdapter {

        public PaymentFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }
    }

    /**
     * TabFragment页面跳转监听器
     *
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clearing both tabs first and then marking one keeps a single highlight; a position
            // other than 0 or 1 leaves both tabs unmarked.
            resetTabBtn();
            switch (position) {
                case 0:
                    viewpager.setCurrentItem(0, false);
                    tvPayment.setTextColor(getResources().getColor(R.color.colorTabSelected));
                    vPayment.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    viewpager.setCurrentItem(1, false);
                    tvAPayment.setTextColor(getResources().getColor(R.color.colorTabSelected));
                    vAPayment.setVisibility(View.VISIBLE);
                    break;

            }
        }

    }

    /**
     * Puts both tabs in the unselected state: dark text and an underline that is invisible rather
     * than gone, so the layout keeps its space.
     */
    protected void resetTabBtn() {

        tvPayment.setTextColor(getResources().getColor(R.color.colorTextDark));
        tvAPayment.setTextColor(getResources().getColor(R.color.colorTextDark));

        vPayment.setVisibility(View.INVISIBLE);
        vAPayment.setVisibility(View.INVISIBLE);
    }
}
