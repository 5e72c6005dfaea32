/*
 * Fragment with two tabs sharing one content frame: a correlation page and an activity page.
 * onCreateView inflates the layout, binds the tab views, then sets up the child fragments so the
 * correlation page shows first. A tab click restyles both headers, hides every child fragment,
 * adds the chosen page on first use and shows it. Each page is therefore created once, kept in the
 * child fragment manager and found again by its tag.
 */
package com.selberen.esl.activity.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.base.BaseFragment;
import com.selberen.esl.fragment.news.ActivityFragment;
import com.selberen.esl.fragment.news.CorrelationFragment;

public class NewsTabFragment extends BaseFragment implements View.OnClickListener {

    private RelativeLayout correlationTab;
    private TextView correlationTabText;
    private View correlationIndicator;

    private RelativeLayout activityTab;
    private TextView activityTabText;
    private View activityIndicator;

    /**
     * The tags let setupFragments reuse fragments the child manager already holds, for example
     * after the view is recreated, instead of adding them a second time.
     */
    private static final String TAG_CORRELATION = "correlation";
    private static final String TAG_ACTIVITY = "activity";

    private CorrelationFragment correlationFragment = null;
    private ActivityFragment activityFragment = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);

        // bindViews must run before setupFragments, which registers click listeners on the bound
        // tab views.
        bindViews(view);
        setupFragments();

        return view;
    }

    // 隐藏所有已创建的Fragment
    private void hideFragments(FragmentTransaction transaction) {
        // Each non-null page is queued for hiding; nothing is committed here, so the caller's
        // transaction decides when it takes effect.
        if (correlationFragment != null) {
            transaction.hide(correlationFragment);
        }
        if (activityFragment != null) {
            transaction.hide(activityFragment);
        }
    }

    private void bindViews(View view) {
        correlationTab = (RelativeLayout) view.findViewById(R.id.rll_correlation);
        activityTab = (RelativeLayout) view.findViewById(R.id.activity_tab);
        correlationIndicator = view.findViewById(R.id.v_correlation_indicator);
        activityIndicator = view.findViewById(R.id.activity_indicator);
        correlationTabText = (TextView) view.findViewById(R.id.rl_correlation_text);
        activityTabText = (TextView) view.findViewById(R.id.activity_text);
    }

    private void setupFragments() {
        correlationTab.setOnClickListener(this);
        activityTab.setOnClickListener(this);

        // Both fragments are taken from the child manager if it already holds them, or created
        // here, but only correlationFragment is added. activityFragment is added the first time
        // its tab is clicked.
        FragmentManager manager = getChildFragmentManager();
        correlationFragment = (CorrelationFragment) manager.findFragmentByTag(TAG_CORRELATION);
        if (correlationFragment == null) {
            correlationFragment = new CorrelationFragment();
        }
        activityFragment = (ActivityFragment) manager.findFragmentByTag(TAG_ACTIVITY);
        if (activityFragment == null) {
            activityFragment = new ActivityFragment();
        }

        FragmentTransaction transaction = manager.beginTransaction();
        // A restored activity page is hidden so that only the correlation page is visible at
        // start.
        if (activityFragment.isAdded()) {
            transaction.hide(activityFragment);
        }
        if (!correlationFragment.isAdded()) {
            transaction.add(R.id.flayout_content, correlationFragment, TAG_CORRELATION);
        }
        // show is applied even when the page is already added, which makes a restored correlation
        // page visible again if it had been hidden.
        transaction.show(correlationFragment);
        transaction.commit();
    }

    /**
     * Returns both headers to the unselected grey colour and hides both indicators, so onClick
     * only has to highlight the chosen tab; colours are resolved through the inherited context.
     */
    protected void resetTabs() {
        // 通过代码动态修改颜色代码
        correlationTabText.setTextColor(ContextCompat.getColor(context, R.color.gray_3a3a3a));
        activityTabText.setTextColor(ContextCompat.getColor(context, R.color.gray_3a3a3a));
        // 设置隐藏
        correlationIndicator.setVisibility(View.GONE);
        activityIndicator.setVisibility(View.GONE);
    }


    // 切换标签，替换显示内容
    @Override
    public void onClick(View v) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Both cases follow the same order: reset the headers, highlight the chosen one, hide all
        // pages, add the chosen page if absent, then show it and commit in one transaction.
        switch (v.getId()) {
            case R.id.rll_correlation: {
                resetTabs();
                correlationTabText.setTextColor(ContextCompat.getColor(context, R.color.orange));
                correlationIndicator.setVisibility(View.VISIBLE);
                hideFragments(transaction);
                // The isAdded check stops a repeated tap from adding the fragment twice; a second
                // tap only hides and reshows it.
                if (!correlationFragment.isAdded()) {
                    transaction.add(R.id.flayout_content, correlationFragment, TAG_CORRELATION);
                }
                transaction.show(correlationFragment).commit();
                break;
            }
            case R.id.activity_tab: {
                resetTabs();
                activityTabText.setTextColor(ContextCompat.getColor(context, R.color.orange));
                activityIndicator.setVisibility(View.VISIBLE);
                hideFragments(transaction);
                if (!activityFragment.isAdded()) {
                    transaction.add(R.id.flayout_content, activityFragment, TAG_ACTIVITY);
                }
                transaction.show(activityFragment).commit();
                break;
            }
            // Clicks from any other view begin a transaction that is never committed, so nothing
            // changes.
            default: {

            }
        }
    }
}
