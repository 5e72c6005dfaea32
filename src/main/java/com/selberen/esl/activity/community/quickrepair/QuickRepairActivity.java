/*
 * Hosts four repair-list tabs that share one container, R.id.content, and switches between them by
 * hiding every fragment and showing the chosen one in a single transaction. onCreate finds the
 * views, clears restored fragments when the activity is recreated, and then init picks the
 * starting tab from the "type" intent extra. init adds only that tab's fragment; the other
 * fragments are added the first time their tab is clicked. A tab looks selected through its label
 * color and underline visibility, which resetTabBtn clears before a new tab is highlighted.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.quickrepair.ui.QuickRepairEventFragment;
import com.selberen.esl.quickrepair.ui.QuickRepairOverFragment;
import com.selberen.esl.quickrepair.ui.QuickRepairUnderwayFragment;
import com.selberen.esl.quickrepair.ui.RepairListFragment;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class QuickRepairActivity extends BaseActivity implements View.OnClickListener {
	private ImageView ivBack;//返回按钮
	private Button bConsult;//报修按钮
	private LinearLayout llUnderway;
	private LinearLayout llCompleted;
	private LinearLayout llYiBan;
	private LinearLayout llEvent;
	private TextView tvUnderway, tvCompleted, tvYiBan, tvEvent;
	private TextView tvUnderwayLine, tvCompletedLine, tvYiBanLine, tvEventLine;

	/**
	 * The four tab fragments stay null until init runs, which is why hideFragments checks each one
	 * before hiding it.
	 */
	private QuickRepairEventFragment mEvent = null;
	private QuickRepairUnderwayFragment mUnderway = null;
	private RepairListFragment mYiBan = null;
	private QuickRepairOverFragment mCompleted = null;
	/**
	 * The index order matters because onClick uses it: 0 is event, 1 is underway, 2 is yibanjie
	 * and 3 is completed.
	 */
	private Fragment[] fragments;
	private Gson gson = new Gson();
	/**
	 * init reads this from the intent. "banjie" and "underway" each select a starting tab, and any
	 * other value, including a missing extra (null), falls back to the event tab.
	 */
	private String mType = "";

	/**
	 * Queues a hide for every fragment created so far on the caller's transaction but does not
	 * commit it, so the hides and the caller's show take effect together when the caller commits.
	 */
	private void hideFragments(FragmentTransaction fragmentTransaction) {
		if (mEvent != null)
			fragmentTransaction.hide(mEvent);
		if (mUnderway != null)
			fragmentTransaction.hide(mUnderway);
		if (mYiBan != null)
			fragmentTransaction.hide(mYiBan);
		if (mCompleted != null)
			fragmentTransaction.hide(mCompleted);
	}

	/**
	 * Must run after initView, because it sets listeners on those views. It creates all four
	 * fragment instances but adds only the starting one; onClick adds the rest through its isAdded
	 * checks.
	 */
	private void init() {
		mType = getIntent().getStringExtra("type");
		ivBack.setOnClickListener(this);
		bConsult.setOnClickListener(this);
		llUnderway.setOnClickListener(this);
		llYiBan.setOnClickListener(this);
		llCompleted.setOnClickListener(this);
		llEvent.setOnClickListener(this);
		mEvent = new QuickRepairEventFragment();
		mUnderway = new QuickRepairUnderwayFragment();
		mYiBan = new RepairListFragment();
		mCompleted = new QuickRepairOverFragment();
		fragments = new Fragment[] { mEvent, mUnderway, mYiBan, mCompleted };
		FragmentTransaction fragmentTransaction;
		// The constant comes first so that a null extra compares false instead of throwing.
		if ("banjie".equals(mType)) {
			resetTabBtn();
			tvCompleted.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvCompletedLine.setVisibility(View.VISIBLE);
			fragmentTransaction = getSupportFragmentManager().beginTransaction().add(R.id.content, mCompleted);
			fragmentTransaction.show(mCompleted).commit();
		} else if ("underway".equals(mType)) {
			resetTabBtn();
			tvUnderway.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvUnderwayLine.setVisibility(View.VISIBLE);
			fragmentTransaction = getSupportFragmentManager().beginTransaction().add(R.id.content, mUnderway);
			fragmentTransaction.show(mUnderway).commit();
		} else {
			// This default branch does not call resetTabBtn, so the event tab keeps the look the
			// layout gives it.
			fragmentTransaction = getSupportFragmentManager().beginTransaction().add(R.id.content, mEvent);
			fragmentTransaction.show(mEvent).commit();
		}
	}

	/**
	 * Must run before init and resetTabBtn, which use every field filled here without null checks.
	 */
	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		bConsult = (Button) findViewById(R.id.b_consult);
		tvUnderway = (TextView) findViewById(R.id.tv_underway);
		tvCompleted = (TextView) findViewById(R.id.tv_completed);
		tvYiBan = (TextView) findViewById(R.id.tv_yibanjie);
		tvEvent = (TextView) findViewById(R.id.tv_event);
		tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
		tvCompletedLine =(TextView)findViewById(R.id.tv_completed_line);
		tvYiBanLine =(TextView)findViewById(R.id.tv_yibanjie_line);
		tvEventLine=(TextView)findViewById(R.id.tv_event_line);
		llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
		llCompleted = (LinearLayout) findViewById(R.id.ll_completed);
		llYiBan = (LinearLayout) findViewById(R.id.ll_yibanjie);
		llEvent = (LinearLayout) findViewById(R.id.ll_event);
	}

	/**
	 * 上报报修类消息状态
	 */
	private void setMessage() {
		try {
			// Builds a body of Guid, CategoryID and a Header bean from the current session.
			// Serializing the map with Gson and reparsing the result as a JSONObject turns the
			// HeaderBean into a nested JSON object.
			String url = server.buildServiceUrl(manager.getSession().getKey(),"setmessage");
			HeaderBean headerBean = new HeaderBean();
			headerBean.setLoginKey(manager.getSession().getKey());
			headerBean.setVersion(AppVersionUtil.getVersionCode(context) + "");
			headerBean.setClientVersion(DeviceInfo.getOsVersion());
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", manager.getSession().getGuid());
			map.put("CategoryID", manager.getDictionaryValue("ESL_MSG_BX"));
			map.put("Header", headerBean);
			JSONObject json = new JSONObject(gson.toJson(map));
			LogUtil.log(json.toString());
			// Success goes to ReadSettingListener and errors go to QuickRepairErrorListener, both
			// bound to this activity. The request is queued rather than sent here, and any
			// exception thrown while building it is caught below and shown as a toast.
			GsonJsonRequest<BaseBean> gsonRequest = new GsonJsonRequest<BaseBean>(url, BaseBean.class, json,
					new ReadSettingListener(this), new QuickRepairErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		// The transaction is begun for every click, including consult and back, which return
		// without committing it.
		FragmentTransaction fTransaction = getSupportFragmentManager().beginTransaction();
		// This runs before the switch, but only for the tabs, so the consult and back buttons
		// leave the current tab highlighted.
		if (v.getId() != R.id.b_consult && v.getId() != R.id.iv_back)
			resetTabBtn();
		switch (v.getId()) {
		case R.id.b_consult:
			startActivity(new Intent(context, QuickRepairAddActivity.class));
			return;
		case R.id.iv_back:
			// Uses the same result code as the hardware back key in onKeyDown, so the caller sees
			// one outcome either way.
			setResult(162);
			finish();
			return;
		case R.id.ll_event:
			tvEvent.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvEventLine.setVisibility(View.VISIBLE);
			hideFragments(fTransaction);
			// The first click on a tab adds its fragment, and later clicks only show it, so a
			// hidden fragment stays alive between switches.
			if (!fragments[0].isAdded()) {
				fTransaction.add(R.id.content, fragments[0]);
			}
			fTransaction.show(fragments[0]).commit();
			break;
		case R.id.ll_underway:
			tvUnderway.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvUnderwayLine.setVisibility(View.VISIBLE);
			hideFragments(fTransaction);
			if (!fragments[1].isAdded()) {
				fTransaction.add(R.id.content, fragments[1]);
			}
			fTransaction.show(fragments[1]).commit();
			break;
		case R.id.ll_yibanjie:
			tvYiBan.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvYiBanLine.setVisibility(View.VISIBLE);
			hideFragments(fTransaction);
			if (!fragments[2].isAdded()) {
				fTransaction.add(R.id.content, fragments[2]);
			}
			fTransaction.show(fragments[2]).commit();
			break;
		case R.id.ll_completed:
			tvCompleted.setTextColor(ContextCompat.getColor(context,R.color.btn_green_background));
			tvCompletedLine.setVisibility(View.VISIBLE);
			hideFragments(fTransaction);
			if (!fragments[3].isAdded()) {
				fTransaction.add(R.id.content, fragments[3]);
			}
			fTransaction.show(fragments[3]).commit();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quick_repair);
		initView();
		// Runs only when the activity is recreated from saved state, and before init, which always
		// creates new fragment instances and adds one to R.id.content.
		if (savedInstanceState != null)
			removeRestoredFragments(R.id.content);
		init();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	setResult(162);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Refreshes the underway fragment whichever tab is showing; mUnderway is non-null here
		// because init already ran in onCreate.
		mUnderway.refresh();
	}

	/**
	 * 重置tab按钮颜色样式
	 */
	protected void resetTabBtn() {
		tvEvent.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
		tvUnderway.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
		tvYiBan.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
		tvCompleted.setTextColor(ContextCompat.getColor(context,R.color.text_gray));
		tvUnderwayLine.setVisibility(View.GONE);
		tvEventLine.setVisibility(View.GONE);
		tvYiBanLine.setVisibility(View.GONE);
		tvCompletedLine.setVisibility(View.GONE);
	}
}
