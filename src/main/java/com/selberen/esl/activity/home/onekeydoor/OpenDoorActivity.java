/*
 * Hosts three door-opening fragments in one container, switched by three tab layouts, with a
 * button that opens the history screen. init creates all three fragments and keeps them in tab
 * order in the fragments array, but adds and shows only the bluetooth one. The other two are added
 * to the container the first time their tab is clicked, and after that they are only hidden and
 * shown. Each tab click also clears every tab background, marks the chosen tab, and calls the
 * bluetooth fragment's onPause or onStart directly, depending on which tab was chosen. Leaving by
 * the back arrow or the back key sets result code 162 before finishing.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.fragment.door.BluetoothDoorFragment;
import com.selberen.esl.fragment.door.ParkDoorFragment;
import com.selberen.esl.fragment.door.QrCodeFragment;

/**
 * 一键开门
 */
public class OpenDoorActivity extends BaseActivity implements View.OnClickListener {

    private Button bList;
    private ImageView ivBack;
    private LinearLayout llCompleted;
    private LinearLayout llUnderway;
    private LinearLayout llYiBan;
    private TextView tvCompleted;
    private TextView tvUnderway;
    private TextView tvYiBan;
    private BluetoothDoorFragment bluetooth = null;
    private QrCodeFragment qRCode = null;
    private ParkDoorFragment longRange = null;
    /**
     * Indexed by tab: 0 is bluetooth (ll_underway), 1 is qRCode (ll_yiban), 2 is longRange
     * (ll_completed); onClick relies on this order.
     */
    private Fragment[] fragments;

    /**
     * Hides every fragment created so far in the given transaction, so the one shown next is the
     * only one visible; the null checks cover any call made before init.
     */
    private void hideFragments(android.support.v4.app.FragmentTransaction transaction) {
        if (bluetooth != null) {
            transaction.hide(bluetooth);
        }
        if (qRCode != null) {
            transaction.hide(qRCode);
        }
        if (longRange != null) {
            transaction.hide(longRange);
        }
    }

    private void init() {
        ivBack.setOnClickListener(this);
        llUnderway.setOnClickListener(this);
        llYiBan.setOnClickListener(this);
        llCompleted.setOnClickListener(this);
        bList.setOnClickListener(this);
        bluetooth = new BluetoothDoorFragment();
        qRCode = new QrCodeFragment();
        longRange = new ParkDoorFragment();
        fragments = new Fragment[]{bluetooth, qRCode, longRange};
        // Only the bluetooth fragment goes into the container at start, so the first screen shows
        // it.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, bluetooth).show(bluetooth).commit();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvUnderway = (TextView) findViewById(R.id.tv_underway);
        tvCompleted = (TextView) findViewById(R.id.tv_completed);
        tvYiBan = (TextView) findViewById(R.id.tv_yiban);
        llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
        llCompleted = (LinearLayout) findViewById(R.id.ll_completed);
        llYiBan = (LinearLayout) findViewById(R.id.ll_yiban);
        bList = (Button) findViewById(R.id.b_list);
    }

    @Override
    public void onClick(View v) {
        // A transaction is begun on every click, but only the three tab cases add to it, show a
        // fragment and commit it.
        android.support.v4.app.FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.b_list:
                startActivity(new Intent(context, OneKeyDoorHistoryActivity.class));
                // Opening the history screen pauses the bluetooth fragment, the same as choosing a
                // tab other than its own.
                bluetooth.onPause();
                break;
            case R.id.iv_back:
                setResult(162);
                finish();
                break;
            case R.id.ll_completed:
                resetTabBtn();
                tvCompleted.setBackgroundResource(R.drawable.d_9);
                hideFragments(transaction);
                // The isAdded check keeps a fragment from being added a second time when its tab
                // is clicked again; later clicks only show it.
                if (!fragments[2].isAdded()) {
                    transaction.add(R.id.frame_layout, fragments[2]);
                }
                transaction.show(fragments[2]).commit();
                bluetooth.onPause();
                break;
            case R.id.ll_underway:
                resetTabBtn();
                tvUnderway.setBackgroundResource(R.drawable.d_9);
                hideFragments(transaction);
                if (!fragments[0].isAdded()) {
                    transaction.add(R.id.frame_layout, fragments[0]);
                }
                transaction.show(fragments[0]).commit();
                // Only this tab restarts the bluetooth fragment; the other two tabs pause it.
                bluetooth.onStart();
                break;
            case R.id.ll_yiban:
                resetTabBtn();
                tvYiBan.setBackgroundResource(R.drawable.d_9);
                hideFragments(transaction);
                if (!fragments[1].isAdded()) {
                    transaction.add(R.id.frame_layout, fragments[1]);
                }
                transaction.show(fragments[1]).commit();
                bluetooth.onPause();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_door);
        // On recreation, removeRestoredFragments is called on the container before init adds fresh
        // instances to the same container.
        if (savedInstanceState != null)
            removeRestoredFragments(R.id.frame_layout);
        initView();
        init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that the same result code as the back arrow is set before
        // finishing; all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(162);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears all three tab backgrounds; each tab case then sets d_9 on its own label.
     */
    protected void resetTabBtn() {
        tvUnderway.setBackgroundResource(R.color.transparent);
        tvYiBan.setBackgroundResource(R.color.transparent);
        tvCompleted.setBackgroundResource(R.color.transparent);
    }
}
