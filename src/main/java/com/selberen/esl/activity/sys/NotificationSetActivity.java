/*
 * Shows one switch per notification category and stores each switch's state as a boolean in the
 * "history" SharedPreferences file, under keys such as "voteState". In onCreate, initView binds
 * the thirteen switches, attaches this activity as their listener, and then restores each saved
 * state, with true as the default. onCheckedChanged writes every change back to preferences. The
 * push switch acts as a master: toggling it sets all twelve other switches and writes all thirteen
 * keys. Each other switch only writes its own key.
 */
package com.selberen.esl.activity.sys;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.kyleduo.switchbutton.SwitchButton;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;

public class NotificationSetActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener{
    private ImageView ivBack;
    /**
     * The push switch drives every switch below it. The others are independent categories whose
     * keys are listed in initView.
     */
    private SwitchButton sbPush;
    private SwitchButton sbComplaint;
    private SwitchButton sbSysMessage;
    private SwitchButton sbRepair;
    private SwitchButton sbVote;
    private SwitchButton sbResearch;
    private SwitchButton sbNotic;
    private SwitchButton sbSsp;
    private SwitchButton sbService;
    private SwitchButton sbDiscounts;
    private SwitchButton sbCounselor;
    private SwitchButton sbHouse;
    private SwitchButton sbMonitor;
    /**
     * Opened in onCreate before initView runs, because initView reads the saved states from it
     * straight away.
     */
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifi_set);
        sp= getSharedPreferences("history", Context.MODE_PRIVATE);
        initView();
    }

    private void initView() {
        ivBack=(ImageView)findViewById(R.id.iv_back);
        sbPush=(SwitchButton)findViewById(R.id.sb_push);
        sbComplaint=(SwitchButton)findViewById(R.id.sb_complaint);
        sbSysMessage=(SwitchButton)findViewById(R.id.sb_sysMessage);
        sbRepair=(SwitchButton)findViewById(R.id.sb_repair);
        sbVote=(SwitchButton)findViewById(R.id.sb_vote);
        sbResearch=(SwitchButton)findViewById(R.id.sb_research);
        sbNotic=(SwitchButton)findViewById(R.id.sb_notic);
        sbSsp=(SwitchButton)findViewById(R.id.sb_ssp);
        sbService=(SwitchButton)findViewById(R.id.sb_service);
        sbDiscounts=(SwitchButton)findViewById(R.id.sb_discounts);
        sbCounselor=(SwitchButton)findViewById(R.id.sb_counselor);
        sbHouse=(SwitchButton)findViewById(R.id.sb_house);
        sbMonitor=(SwitchButton)findViewById(R.id.sb_monitor);
        ivBack.setOnClickListener(this);
        // The listeners are attached before the saved states are applied, so the restore below
        // must use setCheckedNoEvent. A plain setChecked would call onCheckedChanged. For example,
        // with pushState=false and voteState=true saved, restoring push would fire the master case
        // and force vote back to false on screen and in storage.
        sbPush.setOnCheckedChangeListener(this);
        sbComplaint.setOnCheckedChangeListener(this);
        sbSysMessage.setOnCheckedChangeListener(this);
        sbRepair.setOnCheckedChangeListener(this);
        sbVote.setOnCheckedChangeListener(this);
        sbResearch.setOnCheckedChangeListener(this);
        sbNotic.setOnCheckedChangeListener(this);
        sbSsp.setOnCheckedChangeListener(this);
        sbService.setOnCheckedChangeListener(this);
        sbDiscounts.setOnCheckedChangeListener(this);
        sbCounselor.setOnCheckedChangeListener(this);
        sbHouse.setOnCheckedChangeListener(this);
        sbMonitor.setOnCheckedChangeListener(this);
         /*推送*/
        boolean pushState = sp.getBoolean("pushState", true);
        // When no value has been saved yet, getBoolean returns true, so every category starts
        // enabled.
        sbPush.setCheckedNoEvent(pushState);
        /*系统消息*/
        boolean sysMessageState = sp.getBoolean("sysMessageState", true);
        sbSysMessage.setCheckedNoEvent(sysMessageState);
         /*投诉建议*/
        boolean complaintState = sp.getBoolean("complaintState", true);
        sbComplaint.setCheckedNoEvent(complaintState);
        /*报修维修*/
        boolean repairState = sp.getBoolean("repairState", true);
        sbRepair.setCheckedNoEvent(repairState);
         /*投票*/
        boolean voteState = sp.getBoolean("voteState", true);
        sbVote.setCheckedNoEvent(voteState);
         /*问卷*/
        boolean researchState = sp.getBoolean("researchState", true);
        sbResearch.setCheckedNoEvent(researchState);
         /*通知*/
        boolean noticState = sp.getBoolean("noticState", true);
        sbNotic.setCheckedNoEvent(noticState);
        // Stored and restored like the other categories, under "sspState".
        boolean sspState = sp.getBoolean("sspState", true);
        sbSsp.setCheckedNoEvent(sspState);
        /*便民服务*/
        boolean serviceState = sp.getBoolean("serviceState", true);
        sbService.setCheckedNoEvent(serviceState);
        /*优惠*/
        boolean discountsState = sp.getBoolean("discountsState", true);
        sbDiscounts.setCheckedNoEvent(discountsState);
        boolean counselorState = sp.getBoolean("counselorState", true);
        sbCounselor.setCheckedNoEvent(counselorState);
        boolean houseState = sp.getBoolean("houseState", true);
        sbHouse.setCheckedNoEvent(houseState);
         /*小区安防*/
        boolean monitorState = sp.getBoolean("monitorState", true);
        sbMonitor.setCheckedNoEvent(monitorState);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case switches on the view id, so only the thirteen switches registered in initView
        // are handled. Any other id falls through without effect.
        switch (buttonView.getId()){
            /*推送*/
            case R.id.sb_push:
                // Calling setChecked on a switch that already has the given state does nothing. On
                // each child whose state differs, CompoundButton calls onCheckedChanged again, and
                // that child's case writes its key once more.
                sbPush.setChecked(isChecked);
                sbSysMessage.setChecked(isChecked);
                sbComplaint.setChecked(isChecked);
                sbRepair.setChecked(isChecked);
                sbVote.setChecked(isChecked);
                sbResearch.setChecked(isChecked);
                sbNotic.setChecked(isChecked);
                sbSsp.setChecked(isChecked);
                sbService.setChecked(isChecked);
                sbDiscounts.setChecked(isChecked);
                sbCounselor.setChecked(isChecked);
                sbHouse.setChecked(isChecked);
                sbMonitor.setChecked(isChecked);
                // These puts cover every key, including children whose state did not change and so
                // never re-entered their own case. Each edit/apply pair is a separate asynchronous
                // write.
                sp.edit().putBoolean("pushState", isChecked).apply();
                sp.edit().putBoolean("sysMessageState", isChecked).apply();
                sp.edit().putBoolean("complaintState", isChecked).apply();
                sp.edit().putBoolean("repairState", isChecked).apply();
                sp.edit().putBoolean("voteState", isChecked).apply();
                sp.edit().putBoolean("researchState", isChecked).apply();
                sp.edit().putBoolean("noticState", isChecked).apply();
                sp.edit().putBoolean("sspState", isChecked).apply();
                sp.edit().putBoolean("serviceState", isChecked).apply();
                sp.edit().putBoolean("discountsState", isChecked).apply();
                sp.edit().putBoolean("counselorState", isChecked).apply();
                sp.edit().putBoolean("houseState", isChecked).apply();
                sp.edit().putBoolean("monitorState", isChecked).apply();
                break;
            /*系统消息*/
            case R.id.sb_sysMessage:
                // Per-category cases touch only their own key. Turning one back on never updates
                // the push switch, so push can stay off while some categories are on.
                sbSysMessage.setChecked(isChecked);
                sp.edit().putBoolean("sysMessageState", isChecked).apply();
                break;
            /*投诉建议*/
            case R.id.sb_complaint:
                sbComplaint.setChecked(isChecked);
                sp.edit().putBoolean("complaintState", isChecked).apply();
                break;
            /*报修维修*/
            case R.id.sb_repair:
                sbRepair.setChecked(isChecked);
                sp.edit().putBoolean("repairState", isChecked).apply();
                break;
            /*投票*/
            case R.id.sb_vote:
                sbVote.setChecked(isChecked);
                sp.edit().putBoolean("voteState", isChecked).apply();
                break;
            /*问卷*/
            case R.id.sb_research:
                sbResearch.setChecked(isChecked);
                sp.edit().putBoolean("researchState", isChecked).apply();
                break;
            /*通知*/
            case R.id.sb_notic:
                sbNotic.setChecked(isChecked);
                sp.edit().putBoolean("noticState", isChecked).apply();
                break;
            case R.id.sb_ssp:
                sbSsp.setChecked(isChecked);
                sp.edit().putBoolean("sspState", isChecked).apply();
                break;
            /*便民服务*/
            case R.id.sb_service:
                sbService.setChecked(isChecked);
                sp.edit().putBoolean("serviceState", isChecked).apply();
                break;
            /*优惠*/
            case R.id.sb_discounts:
                sbDiscounts.setChecked(isChecked);
                sp.edit().putBoolean("discountsState", isChecked).apply();
                break;
            case R.id.sb_counselor:
                sbCounselor.setChecked(isChecked);
                sp.edit().putBoolean("counselorState", isChecked).apply();
                break;
            case R.id.sb_house:
                sbHouse.setChecked(isChecked);
                sp.edit().putBoolean("houseState", isChecked).apply();
                break;
            /*小区安防*/
            case R.id.sb_monitor:
                sbMonitor.setChecked(isChecked);
                sp.edit().putBoolean("monitorState", isChecked).apply();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered for clicks, and it closes the screen.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
