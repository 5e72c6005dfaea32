/*
 * Switches between two message-list fragments in one container, using two header layouts as tabs.
 * init adds only the first fragment at start; each tab click updates the tab colors and underlines
 * through setTable, adds the chosen fragment the first time, hides the other and shows it. Both
 * the back icon and the hardware back key set the same result code and finish. When the activity
 * is recreated, removeRestoredFragments runs on the container before initView and init.
 */
package com.selberen.esl.activity.home.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.fragment.notification.MessageListFragment;
import com.selberen.esl.fragment.notification.SystemMessageListFragment;

public class SystemMessageActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvUnderway, tvCompleted, tvUnderwayLine, tvCompletedLine;
    private ImageView ivBack;
    private LinearLayout llUnderway, llCompleted;

    private SystemMessageListFragment mUnderway = null;
    private MessageListFragment mCompleted = null;
    /**
     * Index 0 holds mUnderway and index 1 holds mCompleted; onClick depends on this order.
     */
    private Fragment[] fragments;

    private void init() {
        ivBack.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llCompleted.setOnClickListener(this);

        mUnderway = new SystemMessageListFragment();
        mCompleted = new MessageListFragment();
        fragments = new Fragment[]{ mUnderway, mCompleted};
        getSupportFragmentManager().beginTransaction().add(R.id.data_container, mUnderway)
                .show(mCompleted).commit();
        // true matches the fragment added first, so the first tab starts highlighted.
        setTable(true);
    }

    private void initView() {
        ivBack = findViewById(R.id.back);
        tvUnderway = findViewById(R.id.tv_underway);
        tvCompleted = findViewById(R.id.tv_completed);
        tvUnderwayLine = findViewById(R.id.tv_underway_line);
        tvCompletedLine = findViewById(R.id.tv_completed_line);
        llUnderway = findViewById(R.id.ll_underway);
        llCompleted = findViewById(R.id.ll_completed);
    }

    /**
     * true gives the underway tab blue text and a visible underline and greys out the completed
     * tab; false does the reverse.
     */
    private void setTable(boolean table) {
        if (table) {
            tvUnderway.setTextColor(getResources().getColor(R.color.blue1));
            tvUnderwayLine.setVisibility(View.VISIBLE);
            tvCompleted.setTextColor(getResources().getColor(R.color.gray35));
            tvCompletedLine.setVisibility(View.GONE);
        } else {
            tvUnderway.setTextColor(getResources().getColor(R.color.gray35));
            tvUnderwayLine.setVisibility(View.GONE);
            tvCompleted.setTextColor(getResources().getColor(R.color.blue1));
            tvCompletedLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.back:
                setResult(0xA2);
                finish();
                break;
            case R.id.ll_underway:
                setTable(true);
                // A fragment can be added to a FragmentManager only once, so it is added only on
                // the first switch to its tab and only shown or hidden after that.
                if (!fragments[0].isAdded()) {
                    transaction.add(R.id.data_container, fragments[0]);
                }
                transaction.hide(fragments[1]);
                transaction.show(fragments[0]).commit();
                break;
            case R.id.ll_completed:
                setTable(false);
                if (!fragments[1].isAdded()) {
                    transaction.add(R.id.data_container, fragments[1]);
                }
                transaction.hide(fragments[0]);
                transaction.show(fragments[1]).commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Runs only when the activity is rebuilt from saved state, before init adds new fragment
        // instances to data_container.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.data_container);
        initView();
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the hardware back key finishes with the same result
        // code as the back icon and skips default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(0xA2);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
