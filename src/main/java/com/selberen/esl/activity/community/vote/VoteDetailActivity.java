/*
 * Shows one vote in detail and lets the user submit a choice, open the statistics screen, or open
 * an attached file. init reads the VoteInfoBean passed as "bean", hides the content and requests
 * "votedetail"; VoteDetailListener then fills the text, stores mVoteDetailBean and sets FileList.
 * Tapping an attachment checks read-storage permission, downloads the file with this activity as
 * the listener, and opens it in onSuccess. Submitting posts to "vote" and sets isVote, which makes
 * leaving the screen return 153 so VoteActivity reloads.
 */
package com.selberen.esl.activity.community.vote;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.ImageFileAdapter;
import com.selberen.esl.adapter.pager.ImagePagerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.vote.VoteDetailBean;
import com.selberen.esl.bean.vote.VoteDetailResultsBean;
import com.selberen.esl.bean.vote.VoteInfoBean;
import com.selberen.esl.download.FileDownloader;
import com.selberen.esl.download.callback.DownloadListener2;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.StringUtils;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.NoScrollListView;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.viewpagerindicator.CirclePageIndicator;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class VoteDetailActivity extends BaseActivity implements View.OnClickListener, BaseListAdapter.OnItemClickListener, DownloadListener2 {
	private Gson gson = new Gson();

	private VoteInfoBean mBean;
	private ImageView ivBack;
	private TextView tvTJ;
	private TextView tvCommit;
	TextView tvTitle, tvDate, tvContent;
	private RadioGroup rgTyOrBty;
	private RadioButton rbTy, rbBty;

	ImageFileAdapter mAdapter;
	/**
	 * Attachments from the detail response. When the list is null or empty its view is hidden, so
	 * taps, and therefore loadFile, only happen when the list has items.
	 */
	List<ImageBean> FileList;

	NoScrollListView listView;

	ScrollView svContent;

	/**
	 * Set only when the detail response has status 0. The commit branch of onClick reads its sign
	 * to decide whether voting is still open.
	 */
	VoteDetailBean mVoteDetailBean;

	/**
	 * Must run after initView, since it uses the views found there. isVote starts false, so
	 * backing out without voting returns no 153 result.
	 */
	private void init() {
		mBean = (VoteInfoBean) getIntent().getSerializableExtra("bean");
		ivBack.setOnClickListener(this);
		tvCommit.setOnClickListener(this);
		tvTJ.setOnClickListener(this);

		showLoading("加载中...");
		svContent.setVisibility(View.GONE);
		isVote = false;
		loadData();
	}

	private void initView() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		svContent = (ScrollView) findViewById(R.id.svContent);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvDate = (TextView) findViewById(R.id.tvDate);
		tvContent = (TextView) findViewById(R.id.tvContent);
		tvCommit = (TextView) findViewById(R.id.tvCommit);
		tvTJ = (TextView) findViewById(R.id.tvTJ);

		rgTyOrBty = (RadioGroup) findViewById(R.id.rgTyOrBty);
		rbTy = (RadioButton) findViewById(R.id.rbTy);
		rbBty = (RadioButton) findViewById(R.id.rbBty);

		viewPager = (AutoScrollViewPager) findViewById(R.id.viewPager);
		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);

		topAdapter = new ImagePagerAdapter(context);
		viewPager.setBackgroundResource(R.drawable.banner_bg);
		// The pager advances every 3000 ms and, because stopping on touch is off, keeps cycling
		// while the user touches it.
		viewPager.setInterval(3000);
		viewPager.setStopScrollWhenTouch(false);
		viewPager.setAdapter(topAdapter);
		mIndicator.setViewPager(viewPager);

		// The indicator radius is 3 dp turned into pixels; at density 2.0 that is 6 px.
		final float density = getResources().getDisplayMetrics().density;
		mIndicator.setRadius(3 * density);
		mIndicator.setPageColor(getResources().getColor(R.color.transparent));
		mIndicator.setFillColor(getResources().getColor(R.color.blue_app));
		mIndicator.setStrokeWidth(0f);

		listView = (NoScrollListView) findViewById(R.id.listview);
		mAdapter = new ImageFileAdapter(context);
		mAdapter.setOnItemClickListener(this);
		listView.setAdapter(mAdapter);
	}

	private void loadData() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "votedetail");
			Map<String, Object> params = new HashMap<>();
			params.put("Guid", mBean.getGuid());

			JSONObject jsonObject = new JSONObject(gson.toJson(params));
			Logger.d((Object) jsonObject.toString());

			GsonJsonRequest<VoteDetailResultsBean> gsonRequest = new GsonJsonRequest<VoteDetailResultsBean>(url,
					VoteDetailResultsBean.class, jsonObject, new VoteDetailListener(this),
					new VoteDetailErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Index of the tapped attachment. It is kept in a field so loadFile can still use it after the
	 * asynchronous permission callback.
	 */
	private int mPosition = 0;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			// A result is set only after a submit was attempted, and VoteActivity reloads only
			// when it sees 153.
			if (isVote)
				setResult(153, new Intent());
			finish();
			break;
		case R.id.tvCommit:
			// A sign of 1 means voting has ended; any other value lets the submit go ahead. isVote
			// is set before the request, so even a failed submit returns 153 on exit.
			if (mVoteDetailBean.getSign() != 1) {
				isVote = true;
				vote();
			} else {
				showToast("投票已结束！");
			}
			break;
		case R.id.tvTJ:
			// Statistics are keyed by the vote's guid; an empty guid shows an error toast instead
			// of opening the screen.
			if (!StringUtils.isEmpty(mBean.getGuid())) {
				Intent i = new Intent(context, VoteTJActivity.class);
				i.putExtra("guid", mBean.getGuid());
				startActivity(i);
			} else
				showToast("数据异常");
			return;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vote_detail);
		initView();
		init();
	}

	@Override
	public void onError(Throwable ex, boolean isOnCallback) {
		showToast("下载失败请重试！");
	}

	private boolean isVote = false;

	@Override
	public void onItemClick(View view, int position) {
		mPosition = position;
		// If permission is missing, it is requested with code 100 and the download resumes in
		// onRequestPermissionsResult; otherwise the file loads at once.
		if (!selfPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
			ActivityCompat.requestPermissions(
					this,
					new String[] { Manifest.permission.READ_EXTERNAL_STORAGE },
					100);
		} else {
			loadFile();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first grant result is checked. A denial or an empty result does nothing, so no
		// download starts.
		if (requestCode == 100 && grantResults.length > 0
				&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			loadFile();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isVote)
				setResult(153, new Intent());
			finish();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onSuccess(File file) {
		hideLoading();
		QbSdk.openFileReader(context, file.getAbsolutePath(), null, new ValueCallback<String>() {
			@Override
			public void onReceiveValue(String s) {

			}
		});
	}

	private CirclePageIndicator mIndicator;
	private AutoScrollViewPager viewPager;

	private ImagePagerAdapter topAdapter;

	/**
	 * The saved file name is the last "/" segment of the file URL: "a/b/c.pdf" gives "c.pdf", and
	 * a URL with no slash is used whole. Because split drops trailing empty strings, "a/b/" gives
	 * "b".
	 */
	private void loadFile() {
		showLoading("加载中...");
		String url = server.buildFileUrl(FileList.get(mPosition).getFileUrl());
		FileDownloader downloadTask2 = new FileDownloader(context);
		downloadTask2.setListener(this);
		String[] files = FileList.get(mPosition).getFileUrl().split("/");
		downloadTask2.downloadFile(url, files[files.length - 1]);
	}

	/**
	 * Sends State 0 when rbTy is the checked button and 1 otherwise. Because
	 * getCheckedRadioButtonId returns -1 when nothing is checked, submitting with no choice also
	 * sends 1.
	 */
	private void vote() {
		showLoading("提交中...");
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "vote");
			Map<String, Object> params = new HashMap<>();
			params.put("Guid", mBean.getGuid());
			params.put(
					"State",
					rbTy.getId() == rgTyOrBty.getCheckedRadioButtonId() ? 0
							: 1);

			JSONObject jsonObject = new JSONObject(gson.toJson(params));
			Logger.d((Object) jsonObject.toString());

			GsonJsonRequest<BaseBean> gsonRequest = new GsonJsonRequest<BaseBean>(url, BaseBean.class, jsonObject,
					new VoteSubmitListener(this), new VoteSubmitErrorListener(this));
			reqQueue.addRequest(gsonRequest);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}
}
