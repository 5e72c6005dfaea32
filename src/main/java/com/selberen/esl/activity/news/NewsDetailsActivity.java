/*
 * Shows a news item identified by a guid string from the launching intent, with its replies listed
 * under a header view and a reply bar for signed-in users. onCreate inflates the header, initView
 * binds the widgets, and init configures the list and starts loadDetail, plus read when the
 * session has a user guid. Each request serializes a map with Gson into a JSONObject and queues a
 * GsonJsonRequest whose listener classes are given this activity; NewsDetailsLoadListener, for
 * one, writes page, pageNumber and mList back into it. Leaving through the back icon or back key
 * sets result 134 with a "type" extra.
 */
package com.selberen.esl.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.bean.news.NewsResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class NewsDetailsActivity extends BaseActivity implements
		View.OnClickListener {
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	NeighborReplyAdapter mAdapter;
	PageBean page = new PageBean();
	List<NeighborReplyInfoBean> mList = new ArrayList<NeighborReplyInfoBean>();
	/**
	 * Read only on leaving, where a null value is allowed and yields type "null".
	 */
	NewsBean mBean;
	private ImageView ivBack;
	ImageView ivPic;
	TextView tvTitle, tvContents, tvReply, tvCreateTime;
	EditText etContent;
	private TextView tvSend;
	private LinearLayout llSend;
	private Gson gson = new Gson();
	private String guid;
	/**
	 * pageNumber is the next reply page to request; mReply is compared with mBean's review count
	 * on leaving.
	 */
	int pageNumber = 1, mGood, mReply;

	/**
	 * Must run after initView; the intent is expected to carry the item's guid as the string extra
	 * "guid".
	 */
	private void init(View footview) {
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		guid = this.getIntent().getStringExtra("guid");
		ivBack.setOnClickListener(this);
		tvSend.setOnClickListener(this);

		llSend.setVisibility(manager.isGuest() ? View.GONE : View.VISIBLE);
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mPullRefreshListView.getLoadingLayoutProxy()
				.setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy()
				.setReleaseLabel("释放开始刷新");
		// Reaching the last visible row is the paging trigger, while pull gestures stay disabled.
		mPullRefreshListView
				.setOnLastItemVisibleListener(new NewsDetailsLoadMoreListener(this));
		mPullRefreshListView
				.setOnRefreshListener(new NewsDetailsPullRefreshListener(this));
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new NeighborReplyAdapter(context);
		// The header must be added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		mListView.addHeaderView(footview);
		mListView.setAdapter(mAdapter);
		showLoading("加载中...");
		// loadDetail runs for guests too, since it falls back to a fixed key when there is no
		// session.
		loadDetail();
		if (manager.getSession() != null
				&& manager.getSession().getGuid() != null
				&& !manager.getSession().getGuid().equals(""))
			read();

	}

	private void initView(View view) {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
		tvCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
		tvContents = (TextView) view.findViewById(R.id.tv_contents);
		tvReply = (TextView) view.findViewById(R.id.tv_reply);
		ivPic = (ImageView) view.findViewById(R.id.iv_pic);
		etContent = (EditText) findViewById(R.id.et_content);
		tvSend = (TextView) findViewById(R.id.tv_send);
		llSend = (LinearLayout) findViewById(R.id.ll_send);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.list);
	}

	/**
	 * Requests the reply page described by page; NewsDetailsLoadListener replaces page with the
	 * server's copy and advances pageNumber, so repeated calls walk forward one page at a time, 20
	 * rows each as set in init.
	 */
	final void loadData() {
		try {
			String url = server.buildServiceUrl(
					"00000000-0000-0000-0000-000000000000", "neighbordetail");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", guid);
			map.put("Page", page);

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<NeighborReplyResultsBean> request = new GsonJsonRequest<NeighborReplyResultsBean>(
					url, NeighborReplyResultsBean.class, jsonObject,
					new NewsDetailsLoadListener(this), new NewsDetailsLoadErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Fetches the item itself. With no session, both the URL key and the header's login key fall
	 * back to the same fixed key; the header also carries the app version code as a string and the
	 * OS version.
	 */
	private void loadDetail() {
		try {
			String url = server.buildServiceUrl(
					manager.getSession() != null ? manager.getSession().getKey()
							: "00000000-0000-0000-0000-000000000000",
					"newsdetails");
			HeaderBean header = new HeaderBean();
			header.setLoginKey(manager.getSession() != null ? manager.getSession()
					.getKey() : "00000000-0000-0000-0000-000000000000");
			header.setVersion(AppVersionUtil.getVersionCode(context) + "");
			header.setClientVersion(DeviceInfo.getOsVersion());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", guid);
			map.put("Header", header);

			JSONObject jsonObject = new JSONObject(gson.toJson(map));

			GsonJsonRequest<NewsResultsBean> request = new GsonJsonRequest<NewsResultsBean>(
					url, NewsResultsBean.class, jsonObject,
					new NewsDetailsFetchListener(this), new NewsDetailsFetchErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Reports the item as read; init calls it only when the session user guid is non-empty, so
	 * getSession() is non-null here.
	 */
	private void read() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"neighborread");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", guid);

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject, new NewsDetailsStatusListener(this),
					new NewsDetailsToastErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Posts the guid to "neighborgood"; onClick checks the session user guid and shows the loading
	 * indicator first.
	 */
	private void good() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"neighborgood");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", guid);

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject,
					new NewsDetailsLikeListener(this), new NewsDetailsLikeErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Sends the trimmed text. onClick rejects a field that is empty after trimming.
	 */
	private void reply() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"neighborreply");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("BbsID", guid);
			map.put("Contents", etContent.getText().toString().trim());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject,
					new NewsDetailsReplyListener(this),
					new NewsDetailsReplyErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		// Send is refused with a toast when the text is blank after trimming; the like action
		// returns silently without a signed-in user guid.
		switch (v.getId()) {
		case R.id.tv_send:
			if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
				showToast("请填写内容");
				return;
			}
			reply();
			break;
		case R.id.tv_good:
			if (manager.getSession() == null
					|| manager.getSession().getGuid() == null
					|| manager.getSession().getGuid().equals(""))
				return;
			showLoading("提交中...");
			good();
			break;
		case R.id.iv_back:
			// The type extra is "reply" only when mBean is loaded and mReply differs from its
			// review count, for example 3 reviews and mReply 4; otherwise it is the literal string
			// "null". Result 134 is set either way.
			Intent intent = new Intent();
			String type = mBean != null && mReply != mBean.getReviewCount() ? "reply"
					: "null";
			intent.putExtra("type", type);
			setResult(134, intent);
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_details);
		View view = View.inflate(context,
				R.layout.fragment_active_detail, null);
		initView(view);
		init(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Same result as the back button; returning true consumes the key so the superclass does
		// not handle it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果是返回键
			Intent intent = new Intent();
			String type = mBean != null && mReply != mBean.getReviewCount() ? "reply"
					: "null";
			intent.putExtra("type", type);
			setResult(134, intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Restarts replies from page 1: the list is emptied and the adapter refreshed before loadData,
	 * so the load listener appends to an empty list.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}

}
