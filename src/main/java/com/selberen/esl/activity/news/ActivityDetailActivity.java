/*
 * Shows one activity post that arrives in the launching intent, lists its replies under a header
 * view, and lets a signed-in user reply, mark interest or join. onCreate inflates the header,
 * initView binds widgets from both the header and the activity layout, and init fills the header
 * from the NewsBean and starts the requests. Every server call follows one pattern: a map is
 * serialized by Gson, turned into a JSONObject and queued as a GsonJsonRequest. The listener
 * classes for these requests are given this activity, and ActivityReplyListener, for one, reloads
 * the list and updates etContent and mReply through the package-visible fields.
 */
package com.selberen.esl.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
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
import com.selberen.esl.activity.home.shangpu.ShangPuImageGetter;
import com.selberen.esl.adapter.list.ActivityJoinAdapter;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.bean.activity.ActivityJoinResultsBean;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;
import com.selberen.esl.bean.news.NewsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.view.HorizontalListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

public class ActivityDetailActivity extends BaseActivity implements
		View.OnClickListener {
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	NeighborReplyAdapter mAdapter;
	ActivityJoinAdapter mJoinAdapter;
	/**
	 * Paging for the reply list, 20 rows per request; rLoad resets its page number to 1.
	 */
	PageBean page = new PageBean();
	/**
	 * Paging for the participant request kept apart from the reply paging; with 1000 rows per
	 * request the join list is asked for as a single page of up to 1000 users.
	 */
	private PageBean page1 = new PageBean();
	List<NeighborReplyInfoBean> mList = new ArrayList<NeighborReplyInfoBean>();
	List<ActivityJoinInfoBean> mJoionBean = new ArrayList<ActivityJoinInfoBean>();
	private NewsBean mBean;
	private ImageView ivBack, ivPic;
	private TextView tvTitle, tvContents, tvAddress, tvIype, tvDate, tvPost, tvName;
	TextView tvJoin, tvReply, tvInterested;
	private HorizontalListView hlListView;
	EditText etContent;
	private TextView tvSend;
	private LinearLayout llSend;
	private Gson gson = new Gson();
	private Button bInterested, bJoin;
	private int mGood;
	/**
	 * pageNumber is the next reply page to ask for; mInterested and mJoin are compared with the
	 * counts in mBean when leaving, to decide whether to report a change.
	 */
	int pageNumber = 1, mReply, mInterested, mJoin;

	/**
	 * Requires initView to have run, since every widget used here is bound there; footview is the
	 * inflated header that holds the post details and becomes the list's header view.
	 */
	private void init(View footview) {
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);

		page1.setRows(1000);
		page1.setPageNumber(pageNumber);
		page1.setLastPage(false);
		// The launching intent must carry a NewsBean under "bean"; the lines below dereference it
		// without a null check.
		mBean = (NewsBean) this.getIntent().getSerializableExtra("bean");
		ivBack.setOnClickListener(this);
		tvSend.setOnClickListener(this);
        bInterested.setOnClickListener(this);
        bJoin.setOnClickListener(this);

		mJoinAdapter = new ActivityJoinAdapter(context);
        hlListView.setAdapter(mJoinAdapter);

		tvTitle.setText(mBean.getTitle());
		// The starting count is kept so leaving the screen can tell whether it changed; a count of
		// 5 is shown as "5人感兴趣".
		mInterested = mBean.getActivityInterested();
        tvInterested.setText(mInterested + "人感兴趣");
        // The category is wrapped in full-width brackets, so a category named A shows as "【A】".
        tvIype.setText("【" + mBean.getCategoryName() + "】");
        tvDate.setText(mBean.getActivityTime());
        tvAddress.setText(mBean.getActivityPlace());
        tvPost.setText(mBean.getActivityCost());
        tvName.setText(mBean.getCreateUserInfoName());

		// The HTML body is rendered with an image getter for embedded pictures; a null body
		// becomes an empty string instead of reaching Html.fromHtml.
		tvContents.setText(mBean.getContents() != null ? Html.fromHtml(
				mBean.getContents(),
				new ShangPuImageGetter(tvContents, null, true), null) : "");
        ImageDisplayUtil.displayBanner(ServerConfig.getInstance().buildFileUrl(mBean.getImages()), ivPic);
		// Guests get no reply bar, so the send button and reply() are only reachable for signed-in
		// users.
		llSend.setVisibility(manager.isGuest() ? View.GONE : View.VISIBLE);
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mPullRefreshListView.getLoadingLayoutProxy()
				.setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy()
				.setReleaseLabel("释放开始刷新");
		mPullRefreshListView
				.setOnRefreshListener(new ActivityPullRefreshListener(this));
		// The header has to be added before setAdapter, because ListView on older Android versions
		// rejects addHeaderView once an adapter is set.
		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new NeighborReplyAdapter(context);
		mListView.addHeaderView(footview);
		mListView.setAdapter(mAdapter);
		// Loads the first reply page and the participant list; read() is sent only when the
		// session has a non-empty user guid.
		showLoading("加载中...");
		rLoad();
		if (manager.getSession() != null
				&& manager.getSession().getGuid() != null
				&& !manager.getSession().getGuid().equals(""))
			read();

	}

	private void initView(View view) {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvIype = (TextView) view.findViewById(R.id.tv_iype);
		tvContents = (TextView) view.findViewById(R.id.tv_contents);
        tvInterested = (TextView) view.findViewById(R.id.tv_interested);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        tvJoin = (TextView) view.findViewById(R.id.tv_join);
        tvPost = (TextView) view.findViewById(R.id.tv_post);
		tvReply = (TextView) view.findViewById(R.id.tv_reply);
		ivPic = (ImageView) view.findViewById(R.id.iv_pic);
		etContent = (EditText) findViewById(R.id.et_content);
		tvSend = (TextView) findViewById(R.id.tv_send);
		llSend = (LinearLayout) findViewById(R.id.ll_send);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.list);
		hlListView = (HorizontalListView) view.findViewById(R.id.lv_join_user);
		bInterested = (Button) view.findViewById(R.id.b_interested);
		bJoin = (Button) view.findViewById(R.id.b_join);
	}

	/**
	 * Posts the post's guid to "interested"; onClick has already shown the loading indicator. If
	 * there is no session, getSession().getKey() throws and the catch shows the generic error
	 * toast.
	 */
	private void interested() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"interested");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", mBean.getGuid());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject,
					new ActivityInterestedListener(this), new ActivityInterestedErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Registers the current user as a participant, sending the post guid as BbsID and the session
	 * user guid as UserID.
	 */
	private void join() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"addjoinuser");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("BbsID", mBean.getGuid());
			map.put("UserID", manager.getSession().getGuid());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject,
					new ActivityJoinSubmitListener(this),
					new ActivityJoinSubmitErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Requests the current reply page of this post. The URL uses a fixed key instead of the
	 * session key, so it does not read the session; the page object is serialized whole, carrying
	 * rows and page number.
	 */
	final void loadData() {
		try {
			String url = server.buildServiceUrl(
					"00000000-0000-0000-0000-000000000000", "neighbordetail");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", mBean.getGuid());
			map.put("Page", page);

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<NeighborReplyResultsBean> request = new GsonJsonRequest<NeighborReplyResultsBean>(
					url, NeighborReplyResultsBean.class, jsonObject,
					new ActivityCommentLoadListener(this), new ActivityCommentErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Uses page1, so asking for participants does not disturb the reply paging held in page.
	 */
	final void loadUser() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(), "activitylist");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Page", page1);
			map.put("BbsID", mBean.getGuid());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<ActivityJoinResultsBean> request = new GsonJsonRequest<ActivityJoinResultsBean>(
					url, ActivityJoinResultsBean.class, jsonObject,
					new ActivityJoinListener(this), new ActivityJoinErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	/**
	 * Reports the post as read; init calls it only when the session has a non-empty user guid, so
	 * getSession() is non-null here.
	 */
	private void read() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"neighborread");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("Guid", mBean.getGuid());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject, new ActivityStatusListener(this),
					new ActivityGenericErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}

	
	/**
	 * Sends the trimmed text. onClick rejects a field that is empty after trimming, so the text
	 * sent here is never empty.
	 */
	private void reply() {
		try {
			String url = server.buildServiceUrl(manager.getSession().getKey(),
					"neighborreply");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("BbsID", mBean.getGuid());
			map.put("Contents", etContent.getText().toString().trim());

			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			Logger.d(jsonObject.toString());

			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<BaseBean>(
					url, BaseBean.class, jsonObject, new ActivityReplyListener(this),
					new ActivityReplyErrorListener(this));
			reqQueue.addRequest(request);

		} catch (Exception ex) {
			ex.printStackTrace();
			showToast("数据异常");
		}
	}


	@Override
	public void onClick(View v) {
		// Send is refused with a toast when the field is blank after trimming, for example only
		// spaces; interest and join show the loading indicator before their request is queued.
		switch (v.getId()) {
		case R.id.tv_send:
			if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
				showToast("请填写内容");
				return;
			}
			reply();
			break;
            case R.id.b_interested:
			showLoading("加载中...");
			interested();
			break;
            case R.id.b_join:
			showLoading("加载中...");
			join();
			break;
		case R.id.iv_back:
			// Result code 134 is set only when the interest or join count differs from mBean, for
			// example 5 interested on entry and 6 now; otherwise no result is set and the caller
			// gets the default cancelled result.
			if (mInterested != mBean.getActivityInterested() || mJoin != mBean.getJoinUserCount()) {
				Intent intent = new Intent();
				setResult(134, intent);
			}
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_active_detail);
		View view = View.inflate(context,
				R.layout.fragment_activity_detail, null);
		initView(view);
		init(view);
	}

	/**
	 * Mirrors the back button; returning true consumes the key so the superclass handling is
	 * skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果是返回键
			if (mInterested != mBean.getActivityInterested() || mJoin != mBean.getJoinUserCount()) {
				Intent intent = new Intent();
				setResult(134, intent);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Restarts the reply list from page 1: the list is emptied and the adapter notified before
	 * both the reply and participant requests are queued, so old rows are not shown while they
	 * load.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
		loadUser();
	}
}
