/*
 * Shows a screen with four tabs, each backed by one fragment hosted in frame_content, and switches
 * tabs by hiding all four fragments and showing the chosen one. The fragments array holds them in
 * tab order, and each fragment's index, as a string, is the tag it is added under. That tag lets
 * the cleanup after recreation find the fragments again. The "type" extra picks the starting tab,
 * and both the back icon and the hardware back key finish with result code 162.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.complaint.ComplainEventFragment;
import com.selberen.esl.complaint.ComplainOverFragment;
import com.selberen.esl.complaint.ComplainUnderwayFragment;
import com.selberen.esl.complaint.ComplaintListFragment;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ComplaintActivity extends BaseActivity implements View.OnClickListener {

	private ImageView ivBack;
	private LinearLayout llUnderway, llCompleted, llYiBan, llEvent;
	private TextView tvEvent, tvUnderway, tvCompleted, tvYiBan, tvUnderwayLine,
		tvCompletedLine, tvYiBanLine, tvEventLine;
	private Fragment[] fragments;
	private ComplainEventFragment mEvent = null;
	private ComplainUnderwayFragment mUnderway = null;
	private ComplaintListFragment mYiBan = null;
	private ComplainOverFragment mCompleted = null;
	private Gson gson = new Gson();
	private String mType = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_complaint);
		// initView must run before init, because init attaches listeners to the views that
		// initView looks up and recolours them.
		initView();
		// After recreation the fragment manager restores the fragments added earlier under tags
		// "0" to "3". They are removed here so init can add fresh instances without two fragments
		// stacking in frame_content.
		if (savedInstanceState != null) {
			removeRestoredFragments();
		}
		init();
	}

	private void removeRestoredFragments() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Covers the four tags used by init and onClick, so any new tab also needs its tag covered
		// here.
		for (int i = 0; i < 4; i++) {
			Fragment old = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
			if (old != null) {
				transaction.remove(old);
			}
		}
		transaction.commit();
	}

	private void init() {
		// getStringExtra returns null when the extra is absent. The comparisons below put the
		// literal first, so null falls through to the default event tab.
		mType = getIntent().getStringExtra("type");
		ivBack.setOnClickListener(this);
		llUnderway.setOnClickListener(this);
		llYiBan.setOnClickListener(this);
		llCompleted.setOnClickListener(this);
		llEvent.setOnClickListener(this);
		mEvent = new ComplainEventFragment();
		mUnderway = new ComplainUnderwayFragment();
		mYiBan = new ComplaintListFragment();
		mCompleted = new ComplainOverFragment();
		// Index i in this array must match the tag String.valueOf(i) used when adding: mEvent is
		// 0, mUnderway 1, mYiBan 2 and mCompleted 3.
		fragments = new Fragment[]{ mEvent, mUnderway, mYiBan, mCompleted };
		// Only the starting fragment is added here. The others are added the first time their tab
		// is clicked.
		if ("banjie".equals(mType)) {
			resetTabBtn();
			tvCompleted.setTextColor(ContextCompat.getColor(context, R.color
				.text_color_f4));
			tvCompletedLine.setVisibility(View.VISIBLE);
			getSupportFragmentManager().beginTransaction().add(R.id.frame_content,
					mCompleted, "3")
				.show(mCompleted).commit();
		} else if ("underway".equals(mType)) {
			resetTabBtn();
			tvUnderway.setTextColor(ContextCompat.getColor(context, R.color
				.text_color_f4));
			tvUnderwayLine.setVisibility(View.VISIBLE);
			getSupportFragmentManager().beginTransaction().add(R.id.frame_content,
					mUnderway, "1")
				.show(mUnderway).commit();
		} else {
			// Runs for null or any type other than the two above. It shows the event fragment
			// without calling resetTabBtn.
			getSupportFragmentManager().beginTransaction().add(R.id.frame_content,
					mEvent, "0")
				.show(mEvent).commit();
		}
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvUnderway = (TextView) findViewById(R.id.tv_underway);
		tvCompleted = (TextView) findViewById(R.id.tv_completed);
		tvYiBan = (TextView) findViewById(R.id.tv_yiban);
		tvEvent = (TextView) findViewById(R.id.tv_event);
		tvUnderwayLine = (TextView) findViewById(R.id.tv_underway_line);
		tvCompletedLine = (TextView) findViewById(R.id.tv_completed_line);
		tvYiBanLine = (TextView) findViewById(R.id.tv_yiban_line);
		tvEventLine = (TextView) findViewById(R.id.tv_event_line);
		llUnderway = (LinearLayout) findViewById(R.id.ll_underway);
		llCompleted = (LinearLayout) findViewById(R.id.ll_completed);
		llYiBan = (LinearLayout) findViewById(R.id.ll_yiban);
		llEvent = (LinearLayout) findViewById(R.id.ll_event);
	}

	/**
	 * Builds a body from the session guid, the ESL_MSG_TS dictionary value and a header carrying
	 * the login key, app version code and OS version. It serialises the body with Gson into a
	 * JSONObject and queues it with the read-setting listeners.
	 */
	private void setMessage() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "setmessage");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession().getKey());
			header.setVersion(AppVersionUtil.getVersionCode(context) + "");
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String, Object> map = new HashMap<>();
			map.put("Guid", manager.getSession().getGuid());
			map.put("CategoryID", manager.getDictionaryValue("ESL_MSG_TS"));
			map.put("Header", header);
			JSONObject object = new JSONObject(gson.toJson(map));
			Logger.d((Object) object.toString());
			GsonJsonRequest<BaseBean> request =
				new GsonJsonRequest<BaseBean>(url, BaseBean.class, object,
					new ReadSettingResponseListener
						(this), new ReadSettingErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Runs for every click, the back icon included, so all tabs are greyed and every underline
		// hidden before the chosen tab is highlighted.
		resetTabBtn();
		switch (v.getId()) {
			case R.id.iv_back:
				// Uses the same result code as the back key in onKeyDown, so the caller sees one
				// outcome either way.
				setResult(162);
				finish();
				break;
			case R.id.ll_completed:
				tvCompleted.setTextColor(ContextCompat.getColor(context, R.color
					.text_color_f4));
				tvCompletedLine.setVisibility(View.VISIBLE);
				hideFragments(transaction);
				// A fragment is added only on its first selection. Later clicks just show the
				// existing instance again.
				if (!fragments[3].isAdded()) {
					transaction.add(R.id.frame_content, fragments[3], "3");
				}
				transaction.show(fragments[3]).commit();
				break;

			case R.id.ll_event:
				tvEvent.setTextColor(ContextCompat.getColor(context, R.color
					.text_color_f4));
				tvEventLine.setVisibility(View.VISIBLE);
				hideFragments(transaction);
				if (!fragments[0].isAdded()) {
					transaction.add(R.id.frame_content, fragments[0], "0");
				}
				transaction.show(fragments[0]).commit();
				break;
			case R.id.ll_underway:
				tvUnderway.setTextColor(ContextCompat.getColor(context, R.color
					.text_color_f4));
				tvUnderwayLine.setVisibility(View.VISIBLE);
				hideFragments(transaction);
				if (!fragments[1].isAdded()) {
					transaction.add(R.id.frame_content, fragments[1], "1");
				}
				transaction.show(fragments[1]).commit();
				break;
			case R.id.ll_yiban:
				tvYiBan.setTextColor(ContextCompat.getColor(context, R.color
					.text_color_f4));
				tvYiBanLine.setVisibility(View.VISIBLE);
				hideFragments(transaction);
				if (!fragments[2].isAdded()) {
					transaction.add(R.id.frame_content, fragments[2], "2");
				}
				transaction.show(fragments[2]).commit();
				break;
		}
	}

	/**
	 * 重置tab按钮颜色
	 */
	protected void resetTabBtn() {
		tvEvent.setTextColor(ContextCompat.getColor(context, R.color
			.text_color_99));
		tvUnderway.setTextColor(ContextCompat.getColor(context, R.color
			.text_color_99));
		tvYiBan.setTextColor(ContextCompat.getColor(context, R.color
			.text_color_99));
		tvCompleted.setTextColor(ContextCompat.getColor(context, R.color
			.text_color_99));
		tvUnderwayLine.setVisibility(View.GONE);
		tvEventLine.setVisibility(View.GONE);
		tvYiBanLine.setVisibility(View.GONE);
		tvCompletedLine.setVisibility(View.GONE);
	}

	/**
	 * Hides all four fragments in the caller's transaction. The caller then shows one fragment and
	 * commits, so only the chosen tab stays visible.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (mEvent != null) {
			transaction.hide(mEvent);
		}
		if (mUnderway != null) {
			transaction.hide(mUnderway);
		}
		if (mYiBan != null) {
			transaction.hide(mYiBan);
		}
		if (mCompleted != null) {
			transaction.hide(mCompleted);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Finishes with result 162 instead of the default back handling. Returning true stops
		// further processing of the key.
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
		// init always runs in onCreate and sets mUnderway, so it is non-null by the time a new
		// intent arrives here.
		mUnderway.reload();
	}
}
