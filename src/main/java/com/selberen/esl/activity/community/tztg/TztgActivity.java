/*
 * Shows notices in two tabs, an unread list and a read list, each held in a fragment inside the
 * fl_content container. onCreate inflates the layout and calls initView to bind the tab views,
 * then calls init, which wires the clicks, creates both fragments and selects the first tab. Tab
 * clicks recolour the labels through setTable and swap the fragments in one transaction. The back
 * arrow and the hardware back key both finish with result code 162.
 */
package com.selberen.esl.activity.community.tztg;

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
import com.selberen.esl.notice.ReadNoticeListFragment;
import com.selberen.esl.notice.UnreadNoticeListFragment;

/**
 * 通知公告页
 */

public class TztgActivity extends BaseActivity
        implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvUnderway, tvCompleted,
            tvUnderwayLine, tvCompletedLine;
    private LinearLayout llUnderway, llCompleted;//进行中llUnderway，已完成llCompleted

    private UnreadNoticeListFragment mUnderway = null;
    private ReadNoticeListFragment mCompleted = null;
    /**
     * Index 0 holds the unread-list fragment and index 1 the read-list fragment; onClick relies on
     * this order.
     */
    private Fragment fragments[];

    /**
     * Must run after initView, because it sets listeners on the views bound there.
     */
    private void init() {
        ivBack.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llCompleted.setOnClickListener(this);

        mUnderway = new UnreadNoticeListFragment();
        mCompleted = new ReadNoticeListFragment();
        fragments = new Fragment[]{mUnderway, mCompleted};
        // Only the unread-list fragment is added here; onClick adds the read-list fragment the
        // first time its tab is chosen.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, mUnderway)
                .show(mCompleted)
                .commit();
        setTable(true);
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUnderway = (TextView) findViewById(R.id.tv_underway);
        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
        tvCompletedLine = (TextView) findViewById(R.id.tv_completed_line);
        llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
        llCompleted = (LinearLayout) findViewById(R.id.ll_completed);
    }

    /**
     * true highlights the first tab with the theme colour and its underline, and false highlights
     * the second; the other tab gets the title colour and its underline is hidden.
     */
    private void setTable(boolean type) {
        if(type){
            tvUnderway.setTextColor(getResources().getColor(R.color.theme_color));
            tvUnderwayLine.setVisibility(View.VISIBLE);

            tvCompleted.setTextColor(getResources().getColor(R.color.title_color));
            tvCompletedLine.setVisibility(View.GONE);
        }else{
            tvUnderway.setTextColor(getResources().getColor(R.color.title_color));
            tvUnderwayLine.setVisibility(View.GONE);

            tvCompleted.setTextColor(getResources().getColor(R.color.theme_color));
            tvCompletedLine.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void onClick(View v) {
        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.ll_underway:
                setTable(true);
                // A fragment is added only the first time. Later switches just hide the other
                // fragment and show this one, so each fragment instance is kept rather than
                // recreated.
                if (!fragments[0].isAdded()) {
                    trx.add(R.id.fl_content, fragments[0]);
                }
                trx.hide(fragments[1]);
                trx.show(fragments[0]).commit();
                break;
            case R.id.ll_completed:
                setTable(false);
                if (!fragments[1].isAdded()) {
                    trx.add(R.id.fl_content, fragments[1]);
                }
                trx.hide(fragments[0]);
                trx.show(fragments[1]).commit();
                break;

            case R.id.iv_back:
                // The back key sets the same result code 162, so the caller gets the same result
                // either way.
                setResult(162);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        // When the activity is recreated, restored fragments are removed from fl_content before
        // init adds a new unread-list fragment.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.fl_content);
        initView();
        init();
    }

    /**
     * 返回键
     *
     * @param keyCode 键值
     * @param event   键事件
     * @return 键事件结果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(162);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
