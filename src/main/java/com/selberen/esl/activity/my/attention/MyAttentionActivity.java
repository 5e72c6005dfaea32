/*
 * Hosts AttentionFragment and ParkAttentionFragment in one container and switches between them
 * with two tabs. init creates both fragments but adds only the AttentionFragment. Each tab click
 * restyles the tabs through setTable, adds its fragment the first time, hides the other fragment
 * and shows its own. The add button starts MyAttentionAddActivity with request code 131. When
 * saved state exists, removeRestoredFragments is called for the container before the views and new
 * fragments are set up.
 */
package com.selberen.esl.activity.my.attention;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.attention.AttentionFragment;
import com.selberen.esl.attention.ParkAttentionFragment;

public class MyAttentionActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivBack;
    private Button bAdd;
    private TextView tvUnderway, tvCompleted, tvUnderwayLine, tvCompletedLine;
    private LinearLayout llUnderway, llCompleted;

    /**
     * Index 0 is mUser and index 1 is mPark; the ll_1 and ll_2 handlers depend on this order.
     */
    private Fragment[] fragments;
    private AttentionFragment mUser = null;
    private ParkAttentionFragment mPark = null;

    private void init() {
        ivBack.setOnClickListener(this);
        bAdd.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llCompleted.setOnClickListener(this);


        mUser = new AttentionFragment();
        mPark = new ParkAttentionFragment();

        fragments = new Fragment[]{mUser, mPark};
        // Only mUser goes into the container here; mPark is first added when ll_2 is tapped.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, mUser)
                .show(mPark)
                .commit();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        bAdd = (Button) findViewById(R.id.b_add);
        tvUnderway = (TextView) findViewById(R.id.tv_underway);
        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
        tvCompletedLine = (TextView) findViewById(R.id.tv_completed_line);
        llUnderway = (LinearLayout) findViewById(R.id.ll_1);
        llCompleted = (LinearLayout) findViewById(R.id.ll_2);
    }

    /**
     * true highlights the first tab (tv_underway) with main_three and shows its underline; false
     * does the same for the second tab. The other tab gets color two and no underline.
     */
    private void setTable(boolean b) {
        if (b) {
            tvUnderway.setTextColor(getResources().getColor(R.color.main_three));
            tvUnderwayLine.setVisibility(View.VISIBLE);
            tvCompleted.setTextColor(getResources().getColor(R.color.two));
            tvCompletedLine.setVisibility(View.GONE);
        } else {
            tvUnderway.setTextColor(getResources().getColor(R.color.two));
            tvUnderwayLine.setVisibility(View.GONE);
            tvCompleted.setTextColor(getResources().getColor(R.color.main_three));
            tvCompletedLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        // A transaction is begun on every click but committed only in the two tab cases.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.b_add:
                Intent intent = new Intent(context, MyAttentionAddActivity.class);
                startActivityForResult(intent, 131);
                break;
            case R.id.ll_1:
                setTable(true);
                // The isAdded check keeps the fragment from being added twice, which
                // FragmentManager rejects with an exception; after the first tap the fragment is
                // only shown or hidden.
                if (!fragments[0].isAdded()) {
                    ft.add(R.id.fl_container, fragments[0]);
                }
                // Hiding instead of removing keeps the other fragment's views and state for the
                // next switch.
                ft.hide(fragments[1])
                        .show(fragments[0])
                        .commit();
                break;
            case R.id.ll_2:
                setTable(false);
                if (!fragments[1].isAdded()) {
                    ft.add(R.id.fl_container, fragments[1]);
                }
                ft.hide(fragments[0])
                        .show(fragments[1])
                        .commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_attention);
        // Runs before initView and init, so the container is cleared of restored fragments before
        // new instances are added.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.fl_container);
        initView();
        init();
    }
}
