/*
 * Shows a two-tab screen of unfinished and finished payment fragments that share the container
 * R.id.content. onCreate sets the layout, drops fragments restored from saved state, then initView
 * wires the clicks and adds the unfinished fragment. Tapping a tab recolors the headers through
 * setTable, then hides one fragment and shows the other, attaching the target first if it is not
 * yet added.
 */
package com.selberen.esl.activity.my.pay;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.pay.orderlist.FinishedPayFragment;
import com.selberen.esl.pay.orderlist.UnfinishedPayFragment;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Order matters: index 0 is the unfinished tab and index 1 the finished tab, and onClick
     * indexes by that.
     */
    private Fragment[] fragments;
    private UnfinishedPayFragment mUnderway = null;
    private FinishedPayFragment mCompleted = null;

    private ImageView ivBack;
    private TextView tvUnderway, tvCompleted;
    private TextView tvUnderwayLine, tvCompletedLine;
    private LinearLayout llUnderway, llCompleted;


    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUnderway = (TextView) findViewById(R.id.tv_underway);
        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
        tvCompletedLine = (TextView) findViewById(R.id.tv_completed_line);
        llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
        llCompleted = (LinearLayout) findViewById(R.id.ll_completed);

        ivBack.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llCompleted.setOnClickListener(this);

        mUnderway = new UnfinishedPayFragment();
        mCompleted = new FinishedPayFragment();
        fragments = new Fragment[]{mUnderway, mCompleted};
        // Only the unfinished fragment is added to the container here; the finished one gets added
        // on its first tab tap in onClick.
        getSupportFragmentManager().beginTransaction().add(R.id.content, mUnderway).show(mCompleted).commit();
    }


    /**
     * true highlights the unfinished tab in orange with its underline visible; false does the same
     * for the finished tab. The other tab turns gray and its underline is gone.
     */
    private void setTable(boolean type) {
        if (type) {
            tvUnderway.setTextColor(ContextCompat.getColor(context, R.color.orange));
            tvUnderwayLine.setVisibility(View.VISIBLE);
            tvCompleted.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            tvCompletedLine.setVisibility(View.GONE);
        } else {
            tvUnderway.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            tvUnderwayLine.setVisibility(View.GONE);
            tvCompleted.setTextColor(ContextCompat.getColor(context, R.color.orange));
            tvCompletedLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // A fresh transaction is begun on every click, since a committed transaction cannot be
        // reused.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_underway:
                setTable(true);
                // Checking isAdded keeps a fragment from being added to the container twice on
                // repeated taps.
                if (!fragments[0].isAdded()) {
                    transaction.add(R.id.content, fragments[0]);
                }
                transaction.hide(fragments[1]).show(fragments[0]).commit();
                break;
            case R.id.ll_completed:
                setTable(false);
                if (!fragments[1].isAdded()) {
                    transaction.add(R.id.content, fragments[1]);
                }
                transaction.hide(fragments[0]).show(fragments[1]).commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esl_zujin_layout);
        // Runs only on recreation, before initView adds new fragment instances to the same
        // container.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.content);
        initView();
    }
}
