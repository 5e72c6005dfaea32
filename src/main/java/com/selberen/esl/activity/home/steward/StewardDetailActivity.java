/*
 * Shows one entry's detail in a list header, with its replies listed below, and offers like, reply
 * and share actions. onCreate inflates the header, initView binds views from both the header and
 * the activity layout, and init registers the share-result receiver, sets up paging and the list,
 * then requests the entity and marks it read for logged-in users. Each action builds a
 * Gson-serialized map into a JSONObject and enqueues a GsonJsonRequest whose outcome goes to a
 * separate listener class that holds this activity. rLoad resets paging and requests the replies
 * again, and both back paths return result 134 to the caller.
 */
package com.selberen.esl.activity.home.steward;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.list.NeighborReplyAdapter;
import com.selberen.esl.adapter.list.StringArrayAdapter;
import com.selberen.esl.application.ESLApplication;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.bean.neighbor.NeighborInfoResultsBean;
import com.selberen.esl.bean.neighbor.NeighborReplyInfoBean;
import com.selberen.esl.bean.neighbor.NeighborReplyResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 详情/评论
 */
public class StewardDetailActivity extends BaseActivity implements View.OnClickListener
{	
	/**
	 * Taken from the "guid" intent extra and sent as "Guid", or as "BbsID" for replies, in every
	 * request; it is null if the extra is absent.
	 */
	private String guid;
	private ImageView ivBack;
	private TextView tvSend;
	private ESLApplication mESLApplication;
	
	NeighborInfoBean mBean;
	
	CircleImageView ivAvatar;                       // 头像
	TextView tvName;                                // 名字
	TextView tvDate;                                // 时间
	TextView tvContent;                             // 文本内容
	EditText etContent;                             // 评论内容
	TextView tvGood;                                // 点赞
	TextView tvReply;                               // 评论数
	LinearLayout llImg;                             // 图片布局
	NoScrollGridView gvPhoto;                       // 图片GridView
	ImageAdapter2 adapter;
	
	int mGood;
    int mReply;
	
    /**
     * Reply rows; rLoad empties this list before the first page is requested again.
     */
    List<NeighborReplyInfoBean> mList = new ArrayList<NeighborReplyInfoBean>();
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	NeighborReplyAdapter mAdapter;

	/**
	 * Paging state serialized as "Page" into the detail and entity requests: 20 rows per page,
	 * starting at pageNumber.
	 */
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	int pageNumber = 1;
	
	private LinearLayout llSend;
	
	private TextView tvShare;
	private WxShareResultReceiver receiver;
    /**
     * A new dialog is created on every shareDialog call, and it replaces the previous reference.
     */
    Dialog myDialog;
    
    /**
     * Posts the Guid to "neighborgood" under the session key. Success goes to
     * StewardDetailLikeListener and failure to StewardDetailActionErrorListener. onClick only
     * calls this with a non-null session, and any exception thrown while building the request is
     * caught and shown as a toast.
     */
    private void good() 
    {
		try
		{
			String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborgood");
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("Guid", guid);
			
			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(url,
				BaseBean.class, params, new StewardDetailLikeListener(this),
				new StewardDetailActionErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");		
		}	
	}
    
	/**
	 * Needs initView to have run first, because every view field used here is set there. page is
	 * configured before loadEntity because the entity request serializes it.
	 */
	private void init(View head) 
	{
		mESLApplication = (ESLApplication)getApplication();
		
		receiver = new WxShareResultReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.selberen.esl.WXShareResultReceiver");
		// Registered on the local broadcast manager, so it only receives broadcasts sent inside
		// this app; onDestroy unregisters it.
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
		
		page.setRows(20);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);
		
		guid = getIntent().getStringExtra("guid");
		
		ivBack.setOnClickListener(this);
		tvSend.setOnClickListener(this);
		tvGood.setOnClickListener(this);
		tvShare.setOnClickListener(this);
		
		// Guests get no comment bar, so they cannot reach reply().
		llSend.setVisibility(manager.isGuest() ? View.GONE : View.VISIBLE);
		
		// With pulling DISABLED, the labels and the OnRefreshListener stay idle; further loading
		// can only come through the last-item-visible listener.
		mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
		mPullRefreshListView.getLoadingLayoutProxy()
			.setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");

		mPullRefreshListView
			.setOnLastItemVisibleListener(new StewardDetailRefreshListener(this));
		mPullRefreshListView
			.setOnRefreshListener(new StewardDetailPullListener(this));

		mListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new NeighborReplyAdapter(context);
		// The header is added before setAdapter, because older ListView versions reject
		// addHeaderView once an adapter is set.
		mListView.addHeaderView(head);
		mListView.setAdapter(mAdapter);
		
		// Only the entity is requested here; in this file the reply list is requested only through
		// loadData, which rLoad calls.
		showLoading("加载中...");		
		loadEntity();
		
		// 未登录时不设置已读
		if(manager.getSession() != null && manager.getSession().getGuid() != null && !manager.getSession().getGuid().equals(""))
		{
			read();
		}
	}

	/**
	 * Header widgets are looked up in the inflated head view, while the back button, comment box,
	 * send bar and list come from the activity layout set in onCreate.
	 */
	private void initView(View view) 
	{	
		ivBack = (ImageView)findViewById(R.id.iv_back);
		
		ivAvatar = (CircleImageView)view.findViewById(R.id.iv_avatar);
		tvName = (TextView)view.findViewById(R.id.tv_name);
		tvDate = (TextView)view.findViewById(R.id.tv_date);
		tvContent = (TextView)view.findViewById(R.id.tv_content);
		etContent = (EditText)findViewById(R.id.et_content);
		tvGood = (TextView)view.findViewById(R.id.tv_good);
		tvReply = (TextView)view.findViewById(R.id.tv_reply);   
		tvSend = (TextView)findViewById(R.id.tv_send);
		tvShare = (TextView)view.findViewById(R.id.tv_share);
		
		llImg = (LinearLayout)view.findViewById(R.id.ll_img);
		llSend = (LinearLayout)findViewById(R.id.ll_send);
		gvPhoto = (NoScrollGridView)view.findViewById(R.id.gv_photo);

		mPullRefreshListView = (PullToRefreshListView)findViewById(R.id.plv);
	}

	/**
	 * Posts the Guid and the current page to "neighbordetail" and expects a
	 * NeighborReplyResultsBean. It is package-visible so that callers in this package, such as the
	 * listener classes, can start another request.
	 */
	final void loadData() 
	{
		try
		{
			// The URL is built with a fixed key instead of getSession(), so this request does not
			// need a session.
			String url = server.buildServiceUrl(
				"00000000-0000-0000-0000-000000000000",
				"neighbordetail");
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("Guid", guid);
			paramMap.put("Page", page);

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<NeighborReplyResultsBean> req = new GsonJsonRequest<NeighborReplyResultsBean>(
				url, NeighborReplyResultsBean.class, params,
				new StewardDetailReplyListener(this),
				new StewardDetailReplyErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");
		}	
	}
	
	/**
	 * Posts to "neighborentity" without a session. If building the request fails, this method
	 * closes the activity, unlike the other builders, which only show a toast.
	 */
	private void loadEntity() 
	{
		try
		{
			String url = server.buildServiceUrl(
				"00000000-0000-0000-0000-000000000000",
				"neighborentity");
			Map<String, Object> paramMap = new HashMap<String, Object>();
			paramMap.put("Guid", guid);
			paramMap.put("Page", page);

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<NeighborInfoResultsBean> req = new GsonJsonRequest<NeighborInfoResultsBean>(
				url, NeighborInfoResultsBean.class, params,
				new StewardDetailLoadListener(this),
				new StewardDetailLoadErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			showToast("数据异常");
			finish();
		}	
	}
	
	/**
	 * Posts the Guid to "neighborread" under the session key. It is called only when the session
	 * has a non-empty guid, and its success only leads to a log line in
	 * StewardDetailResponseListener.
	 */
	private void read() 
	{
		try
		{
			String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborread");
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("Guid", guid);

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(url,
				BaseBean.class, params, new StewardDetailResponseListener(this),
				new StewardDetailGenericErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");			
		}	
	}
	
	/**
	 * Sends the entry id as "BbsID" together with the trimmed comment text. onClick has already
	 * rejected blank text, so Contents is never empty here.
	 */
	private void reply() 
	{
		try
		{
			String url = server.buildServiceUrl(manager.getSession().getKey(), "neighborreply");
			Map<String, String> paramMap = new HashMap<String, String>();
			paramMap.put("BbsID", guid);
			paramMap.put("Contents", etContent.getText().toString().trim());

			JSONObject params = new JSONObject(gson.toJson(paramMap));
			LogUtil.debug(params.toString());
			GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(url,
				BaseBean.class, params, new StewardDetailCommentListener(this),
				new StewardDetailCommentErrorListener(this));

			reqQueue.addRequest(req);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			showToast("数据异常");			
		}	
	}
	
	// 流水号记录
	final String buildTransaction(final String type)
	{
	    return (type == null) ? String.valueOf(System.currentTimeMillis())
	    		: type + System.currentTimeMillis();
	}
	
	/**
	 * Opens a bottom-anchored dialog that is full width and as tall as its content, and dims what
	 * is behind it to 0.5. Its two-item grid sends clicks to StewardShareItemClickListener.
	 */
	private void shareDialog()
    {
		LayoutInflater inflater = LayoutInflater.from(StewardDetailActivity.this);
        final View contentView = inflater.inflate(R.layout.popup_wechat, null);
        
		myDialog = new Dialog(StewardDetailActivity.this, R.style.Dialogstyle);

		Window window = myDialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		window.setWindowAnimations(R.style.DialogBottomAnim1);

		myDialog.getWindow().setContentView(contentView);

		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		float density = getResources().getDisplayMetrics().density;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.dimAmount = 0.5f;

		window.setAttributes(lp);
        
        // The labels and the icon array are parallel, so position 0 pairs with icon_share and
        // position 1 with icon_friend.
        String[] text = {"微信", "朋友圈"};
        GridView gridView = (GridView)contentView.findViewById(R.id.gv_wechat);
        gridView.setAdapter(new StringArrayAdapter(this,text,
				new int[] { R.mipmap.icon_share, R.mipmap.icon_friend }));
        gridView.setOnItemClickListener(new StewardShareItemClickListener(this));
        
        myDialog.show();
    }

	@Override
	public void onClick(View v)
	{
		switch(v.getId())
		{
			case R.id.iv_back:
			{
				// Result 134 is 0x86, which is the value StewardListActivity's onActivityResult
				// checks for before it reloads its list.
				setResult(134, new Intent());
				finish();
				break;
			}
			
			case R.id.tv_send:
			{
				// The text is trimmed before the check, so input made only of spaces counts as
				// empty.
				if (TextUtils.isEmpty(etContent.getText().toString().trim()))
				{
					showToast("请填写内容");			
				}
				else
				{
					reply();
				}
				
				break;
			}
			
			// Without a session guid the tap is ignored silently and no loading indicator is
			// shown.
			case R.id.tv_good:
			{
				// 未登陆时不可点赞
				if(manager.getSession() != null && manager.getSession().getGuid() != null && !manager.getSession().getGuid().equals(""))
				{
					showLoading("提交中...");	
					good();
				}
				
				break;
			}
			
			case R.id.tv_share:
			{
				shareDialog();
				break;
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_information);
		View head = View.inflate(context, R.layout.layout_information_item,
			null);
		
		initView(head);		
		init(head);
	}

	/**
	 * Maps the share result code in the broadcast to a toast: 0 means success, -4 refused, -2
	 * cancelled, and anything else gives a generic message.
	 */
	class WxShareResultReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// If the extra is missing, -9999 comes back, which falls through to the default
			// branch.
			int result = intent.getIntExtra("com.selberen.esl.WXShareResultReceiver", -9999);
			
			String showStr = "";
			switch(result)
			{
				case 0:
				{
					showStr = "分享成功";
					break;
				}
				
				case -4:
				{
					showStr = "分享被拒绝";
					break;
				}
				
				case -2:
				{
					showStr = "分享取消";
					break;
				}
				
				default:
				{
					showStr = "分享返回";
					break;
				}
			}
			
			showToast(showStr);
	   }
	}
	
	@Override
	public void onDestroy()
	{
	 	// The unregister call is wrapped so that a failure there still lets super.onDestroy run.
	 	try
		{
			LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			LogUtil.debug("广播关闭异常");
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key sets the same result 134 as the back icon. Returning true stops the default
		// back handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			setResult(134, new Intent());
			finish();
			return true;
		}
		else 
		{
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * Resets paging to page 1 and clears the rows, notifying the adapter so stale replies
	 * disappear before the new request is sent.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(1);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}
}
