/*
 * Shows one post, passed in the launching Intent under "bean", as a list header with its title,
 * trimmed creation date, avatar, HTML body, an optional single image and an optional auto-playing
 * video, with its replies listed below from the "neighbordetail" service. onCreate inflates the
 * header, initView binds views from both layouts, and init fills them, attaches the adapter and
 * calls rLoad, which clears the rows and requests page 1 through loadData. Signed-in users also
 * trigger read() and can post through reply(). Responses go to listener classes that are given
 * this activity. Leaving returns result code 130 with a "type" extra of "read" or "reply".
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

public class PartyLxyzDetailActivity extends BaseActivity implements
		OnClickListener {
	private ImageView ivBack;// 返回按钮
	private CircleImageView ivAvatar;// 头像
	private TextView tvDate;// 日期
	private TextView tvTitle;// 标题
	private TextView tvContent;// 内容
	private TextView tvSend;// 发布
	private ListView mListView;
	EditText etContent;// 回复
	private LinearLayout llImg;//图片
	private Button bLoad;// 重新加载
	private NoScrollGridView gvPhoto;// 照片墙
	private LinearLayout llSend;
	LinearLayout llNoData;// 数据加载失败时的布局
	LinearLayout llContent;// 主布局，在数据加载成功时才显示
	private RelativeLayout rlVideoView;// 视频布局
	VideoView videoView;// 播放视频
	/**
	 * Post shown on this screen, taken from the "bean" extra in init; its guid keys the detail,
	 * read and reply requests.
	 */
	NeighborInfoBean mBean;
	/**
	 * Reply rows for the list; rLoad empties it before each first-page request, so a reload never
	 * keeps rows from an earlier load.
	 */
	List<NeighborReplyInfoBean> mList = new ArrayList<>();
	private ImageAdapter2 adapter;//图片适配器
	NeighborReplyAdapter mAdapter;
	/**
	 * Paging state serialized as "Page" in every detail request: 20 rows per page, starting at
	 * page 1 and not marked as the last page.
	 */
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	/**
	 * Current page index; rLoad sets it back to 1 and copies it into page.
	 */
	int pageNumber = 1;// 页数
	PullToRefreshListView mPullRefreshListView;
	int mGood = 0;// 是否点赞
	/**
	 * Decides the result type sent back on exit: 0 gives "read", any other value gives "reply".
	 */
	int mReply = 0;// 是否回复

	/**
	 * Needs initView to have run first, because it calls methods on the bound views straight away;
	 * it also starts the first reply load and, when a session exists, the read request.
	 */
	private void init(View view) {
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);

		// Every later step dereferences mBean, so the activity must be started with this extra.
		mBean = (NeighborInfoBean) getIntent().getSerializableExtra("bean");//邻里圆桌bean
		ivBack.setOnClickListener(this);// 返回按钮
		tvSend.setOnClickListener(this);// 发布按钮
		bLoad.setOnClickListener(this);

		tvTitle.setText(mBean.getTitle());
		// Keeps only the first 11 characters of the creation time, so the value needs at least
		// that many; for a "YYYY-MM-DD hh:mm:ss" string the label shows "YYYY-MM-DD " (the date
		// plus the space).
		tvDate.setText("发布时间:" + mBean.getCreateTime().substring(0, 11));
		// Null contents become an empty string, so Html.fromHtml always gets text to parse.
		tvContent.setText(Html.fromHtml(mBean.getContents() == null ? ""
				: mBean.getContents()));
		ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(
				mBean.getUserHead()), ivAvatar);

		// Guests do not see the reply bar; the list stays visible because it holds the post header.
		if (manager.isGuest()) {
			llSend.setVisibility(View.GONE);
			mPullRefreshListView.setVisibility(View.VISIBLE);
		} else {
			llSend.setVisibility(View.VISIBLE);
			mPullRefreshListView.setVisibility(View.VISIBLE);
		}

		// The whole images string is used as one file URL, so the photo grid holds exactly one
		// item; a null or empty string hides the section.
		if (mBean.getImages() != null && !mBean.getImages().equals("")) {
			llImg.setVisibility(View.VISIBLE);//显示图片
			adapter = new ImageAdapter2(context);//加载图片适配器
			adapter.setOnItemClickListener(new PartyLxyzDetailImageClickListener(this));//点击进入大图
			gvPhoto.setAdapter(adapter);

			List<ImageBean> list = new ArrayList<>();
			ImageBean bean = new ImageBean();
			bean.setFileUrl(mBean.getImages());//设置图片地址
			list.add(bean);
			adapter.setData(list);
			adapter.notifyDataSetChanged();
		} else {
			llImg.setVisibility(View.GONE);//不显示图片
		}

		// 上拉加载下拉刷新
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel(
				"正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel(
				"释放开始刷新");
		mPullRefreshListView
				.setOnLastItemVisibleListener(new PartyLxyzDetailLoadRefreshListener(this));
		mPullRefreshListView
				.setOnRefreshListener(new PartyLxyzDetailPullRefreshListener(this));
		// 加载数据
		mListView = mPullRefreshListView.getRefreshableView();
		mListView.addHeaderView(view);
		mAdapter = new NeighborReplyAdapter(context);
		mListView.setAdapter(mAdapter);
		llContent.setVisibility(View.GONE);//加载中页面
		showLoading("加载中...");
		// Loading starts only after the adapter is attached, because rLoad notifies mAdapter.
		rLoad();
		//判断是否为游客，阅读邻里圆桌圈子+1
		if (manager.getSession() != null
				&& manager.getSession().getGuid() != null
				&& !manager.getSession().getGuid().equals("")) {
			read();
		}

		// 视频
		if (mBean.getVideo() != null && !mBean.getVideo().equals("")) {
			rlVideoView.setVisibility(View.VISIBLE);
			videoView.setVideoURI(Uri.parse(server.buildFileUrl(mBean.getVideo())));
			videoView.setMediaController(new MediaController(this));
			// Playback begins as soon as the URI is set; the completion listener receives this
			// activity.
			videoView.start();
			videoView.setOnCompletionListener(new PartyLxyzDetailVideoCompletionListener(this));
		} else {
			rlVideoView.setVisibility(View.GONE);
		}
	}

	/**
	 * Header views are looked up on the inflated header view, because it is not part of the
	 * activity layout until init adds it to the list; the rest come from the content layout.
	 */
	private void initView(View view) {
		ivBack = (ImageView) findViewById(R.id.back_btn);
		ivAvatar = (CircleImageView) view.findViewById(R.id.detail_biaoti);
		tvDate = (TextView) view.findViewById(R.id.detail_date);
		tvTitle = (TextView) view.findViewById(R.id.detail_title);
		tvContent = (TextView) view.findViewById(R.id.detail_contents);
		mListView = (ListView) findViewById(R.id.content_list);
		etContent = (EditText) findViewById(R.id.pingjia_et);
		tvSend = (TextView) findViewById(R.id.detail_send);
		llImg = (LinearLayout) view.findViewById(R.id.llPhotoWall);
		llSend = (LinearLayout) findViewById(R.id.llSendReply);
		gvPhoto = (NoScrollGridView) view.findViewById(R.id.gvPhotoWall);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.reply_list);
		videoView = (VideoView) findViewById(R.id.videoView);
		bLoad = (Button) findViewById(R.id.bLoad);
		llNoData = (LinearLayout) findViewById(R.id.llNoData);
		llContent = (LinearLayout) findViewById(R.id.llContent);
		rlVideoView = (RelativeLayout) findViewById(R.id.rlVideoView);
	}

	// 加载数据
	final void loadData() {
		try {
			String url = server.buildServiceUrl(
					"00000000-0000-0000-0000-000000000000", "neighbordetail");
			Map<String, Object> map = new HashMap<>();
			map.put("Guid", mBean.getGuid());
			map.put("Page", page);
			// Gson turns the map, PageBean included, into JSON text, which is parsed into the
			// JSONObject that the request sends.
			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			LogUtil.log(jsonObject.toString());
			GsonJsonRequest<NeighborReplyResultsBean> request = new GsonJsonRequest<>(
					url, NeighborReplyResultsBean.class, jsonObject,
					new PartyLxyzDetailReplyListLoadListener(this), new PartyLxyzDetailLoadErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	// 阅读
	private void read() {
		try {
			String url = server.buildServiceUrl(
					manager.getSession().getKey(), "neighborread");
			Map<String, Object> map = new HashMap<>();
			map.put("Guid", mBean.getGuid());
			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			LogUtil.log(jsonObject.toString());
			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
					url, BaseBean.class, jsonObject,
					new PartyLxyzDetailGoodSuccessListener(this), new PartyLxyzDetailGoodErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	// 发布
	private void reply() {
		try {
			String url = server.buildServiceUrl(
					manager.getSession().getKey(), "neighborreply");
			Map<String, Object> map = new HashMap<>();
			map.put("BbsID", mBean.getGuid());
			map.put("Contents", etContent.getText().toString().trim());
			JSONObject jsonObject = new JSONObject(gson.toJson(map));
			LogUtil.log(jsonObject.toString());
			GsonJsonRequest<BaseBean> request = new GsonJsonRequest<>(
					url, BaseBean.class, jsonObject,
					new PartyLxyzDetailReplySuccessListener(this), new PartyLxyzDetailReplyErrorListener(this));
			reqQueue.addRequest(request);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_btn:// 返回按钮
			Intent intent = new Intent();
			// Result code 130 carries the type, so the caller can tell a reply from a plain read.
			intent.putExtra("type", mReply != 0 ? "reply" : "read");
			setResult(130, intent);
			finish();
			break;
		case R.id.detail_send://发布回复
			// 判空
			if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
				showToast("请填写内容");
				return;
			} else {
				reply();
			}
			break;
		case R.id.bLoad:// 重新加载
			// The failure layout is hidden before retrying; rLoad then restarts from page 1.
			llNoData.setVisibility(View.GONE);
			showLoading("加载中...");
			rLoad();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_party_lxyz_detail);
		View view = View.inflate(context, R.layout.home_party_lxyz_detail_header, null);
		initView(view);
		init(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("type", mReply != 0 ? "reply" : "read");
			setResult(130, intent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Restarts paging: the page number goes back to 1 and the rows are cleared and the adapter
	 * notified before the request, so the list is empty while page 1 loads.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}
}
