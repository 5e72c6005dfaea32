/*
 * Lists rental listings for one park and lets the user narrow them by rent and floor-area ranges.
 * onCreate runs initView to look up views, then init to wire listeners, set up the pull-to-refresh
 * list and start the first load. Every filter change, park change or manual refresh goes through
 * rLoad, which resets paging to page 1 and calls loadData. loadData posts the park id, page and
 * current range fields as JSON to the fangchanlist service. Each filter popup is rebuilt every
 * time it opens, so the option fields always point at the views of the popup last shown.
 */
package com.selberen.esl.activity.community.fangchan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.sys.SearchParkActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.list.FangChanListAdapter;
import com.selberen.esl.bean.PageBean;
import com.selberen.esl.bean.fangchan.FangChanInfoBean;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Serves as click listener for its own views and popup options and as item-click listener for the
 * adapter; a single onClick dispatches on view id.
 */
public class FangChanActivity extends BaseActivity implements BaseListAdapter.OnItemClickListener, View.OnClickListener{

	private ImageView ivBack;
	private ImageView ivAdd;
	private ImageView ivList;
	
	LinearLayout llNoData;
	
	private Button bLoad;
	
	/**
	 * Rows behind item clicks: onItemClick reads the bean at the clicked position from here, and
	 * rLoad empties it before every fresh load.
	 */
	ArrayList<FangChanInfoBean> mList = new ArrayList<FangChanInfoBean>();
	FangChanListAdapter mAdapter;
	/**
	 * Paging object sent as the Page field of every request; init fixes 100 rows per page and
	 * rLoad resets its page number to 1.
	 */
	PageBean page = new PageBean();
	private Gson gson = new Gson();
	PullToRefreshListView mPullRefreshListView;
	ListView mListView;
	private TextView tvParkName;
	TextView tvPrice;
	TextView tvMeasure;
	private RelativeLayout rlPrice;
	private RelativeLayout rlMeasure;
	private TextView bAdd;
	/**
	 * Page number copied into page; rLoad sets it back to 1.
	 */
	int pageNumber = 1;
	private PopupWindow mMeasurePopupWindow;
	private TextView tvMeasureType;
	private TextView tvMeasureType1;
	private TextView tvMeasureType2;
	private TextView tvMeasureType3;
	private TextView tvMeasureType4;
	private TextView tvMeasureType5;

	private EditText etMeasureEnd;
	private EditText etMeasureStart;
	private EditText etPriceStart;
	private EditText etPriceEnd;
	
	/**
	 * Values 0 to 5 pick the fixed price options in popup order; 6 means a custom range typed into
	 * the two edit fields. onClick uses it to mark the current choice when the popup reopens.
	 */
	private int mPriceType = 0; // 全部
	/**
	 * Area option, on the same 0 to 6 scheme as mPriceType.
	 */
	private int mSizeType = 0;
	
	/**
	 * Bounds sent as PriceStart/PriceEnd and SizeStart/SizeEnd. The unrestricted option sends 0
	 * for both, and the top option keeps 0 as its end, e.g. price option 5 sends 4000 and 0.
	 */
	private int mPriceStart = 0;
	private int mPriceEnd = 0;
	private int mSizeStart = 0;
	private int mSizeEnd = 0;

	/**
	 * Park whose listings are requested; set from the manager's park in init and replaced by a
	 * park chosen in SearchParkActivity.
	 */
	private String mParkId = "";
	private PopupWindow mPricePopupWindow;
	private TextView tvPriceType;
	private TextView tvPriceType1;
	private TextView tvPriceType2;
	private TextView tvPriceType3;
	private TextView tvPriceType4;
	private TextView tvPriceType5;
	
	/**
	 * Needs initView to have run first, since it dereferences the looked-up views. Wires
	 * listeners, configures paging and the pull-to-refresh list, then shows the loading indicator
	 * and starts the first load.
	 */
	private void init() {
		mParkId = manager.getParkBean().getGuid();
		tvParkName.setText(manager.getParkBean().getName());
		ivBack.setOnClickListener(this);
		
		// Up to 100 rows per request, starting at page 1, with lastPage reset to false.
		page.setRows(100);
		page.setPageNumber(pageNumber);
		page.setLastPage(false);//是否加载过最后一页
		
		bLoad.setOnClickListener(this);
		rlPrice.setOnClickListener(this);
		rlMeasure.setOnClickListener(this);
		bAdd.setOnClickListener(this);
		ivAdd.setOnClickListener(this);
		ivList.setOnClickListener(this);

		// BOTH enables pull-down at the top and pull-up at the bottom; the listener tells them
		// apart with isHeaderShown.
		mPullRefreshListView.setMode(Mode.BOTH);
		mPullRefreshListView.getLoadingLayoutProxy().setRefreshingLabel("正在刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setPullLabel("准备刷新");
		mPullRefreshListView.getLoadingLayoutProxy().setReleaseLabel("释放开始刷新");
		mPullRefreshListView.setOnRefreshListener(new OnRefreshListener<ListView>(){
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				 // The last-updated label shows only the current time in abbreviated form, not the
				 // date.
				 String label =
	                 DateUtils.formatDateTime(getApplicationContext(),
	                         System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
	                                 | DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy()
						.setLastUpdatedLabel(label);

				// 下拉刷新
				if (refreshView.isHeaderShown()) {
					// A header pull restarts from page 1 through rLoad, emptying mList first.
					rLoad();	
				// 上拉加载更多
				} else {
					// A footer pull sends loadData with the page number already stored in page,
					// without resetting it or clearing mList.
					loadData();
				}
			}
		});
		
		// The adapter goes on the inner ListView returned by getRefreshableView, not on the
		// pull-to-refresh wrapper.
		mListView = mPullRefreshListView.getRefreshableView();
		
		// The adapter must exist before the rLoad call below, which calls notifyDataSetChanged on
		// it.
		mAdapter = new FangChanListAdapter(context);
		mAdapter.setOnItemClickListener(this);
		mListView.setAdapter(mAdapter);
		
		showLoading("加载中...");
		rLoad();
	}

	/**
	 * 控件初始化
	 */
	private void initView() {
		// Only looks views up in the content layout, so onCreate must call setContentView first or
		// every lookup returns null.
		ivBack = (ImageView) findViewById(R.id.imageView_back);
		ivAdd = (ImageView) findViewById(R.id.imageView_add);
		ivList= (ImageView)findViewById(R.id.imageView_list);
		bLoad = (Button)findViewById(R.id.button_load);
		llNoData = (LinearLayout)findViewById(R.id.linearLayout_noData);
		tvParkName = (TextView)findViewById(R.id.textView_parkName);
		bAdd = (TextView)findViewById(R.id.button_add);
		tvPrice = (TextView)findViewById(R.id.textView_price);
		tvMeasure = (TextView)findViewById(R.id.textView_measure);
		rlPrice = (RelativeLayout)findViewById(R.id.relativeLayout_price);
		rlMeasure = (RelativeLayout)findViewById(R.id.relativeLayout_measure);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.listView);
	}
	
	/**
	 * Builds and queues one list request for the current page and filters. Results arrive
	 * asynchronously in FangChanListResponseListener and failures in FangChanListErrorListener,
	 * both handed this activity. Any exception while building, including JSON conversion, is
	 * printed and shown as a toast, and nothing is queued.
	 */
	final void loadData() {
		try {
			// Without a session, the URL and the header's login key both fall back to the same
			// fixed key string.
			String url = server.buildServiceUrl(
					manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000",
					"fangchanlist");
			HeaderBean mHeader = new HeaderBean();
			mHeader.setLoginKey(manager.getSession() != null ? manager.getSession().getKey() : "00000000-0000-0000-0000-000000000000");
			// The version code is sent as a decimal string, e.g. code 12 becomes "12".
			mHeader.setVersion(AppVersionUtil.getVersionCode(context)+"");
			mHeader.setClientVersion(DeviceInfo.getOsVersion());
		
			// Map keys become the JSON field names; Header and Page are nested objects that Gson
			// serializes from the beans.
			Map<String, Object> requestParams = new HashMap<String, Object>();
			requestParams.put("Header", mHeader);
			requestParams.put("Page", page);
			requestParams.put("ParkID", mParkId);
			// BuildingID, ParkName and Guid are always sent empty, with OrderBy 0, Status 1 and
			// RentStatus 0 fixed.
			requestParams.put("BuildingID", "");//楼栋
			requestParams.put("ParkName", "");
			requestParams.put("PriceStart", mPriceStart);
			requestParams.put("PriceEnd", mPriceEnd);
			requestParams.put("SizeStart", mSizeStart);
			requestParams.put("SizeEnd", mSizeEnd);
			requestParams.put("OrderBy", 0);
			requestParams.put("Status", 1);
			requestParams.put("RentStatus", 0);
			requestParams.put("Guid", "");

			// Gson renders the map to a JSON string, which is then parsed into the JSONObject body
			// the request takes.
			JSONObject jsonObject = new JSONObject(gson.toJson(requestParams));
			Logger.d((Object) jsonObject.toString());

			// The response body is parsed into a FangChanResultsBean.
			GsonJsonRequest<FangChanResultsBean> jsonObjectRequest = new GsonJsonRequest<FangChanResultsBean>(
					url, FangChanResultsBean.class, jsonObject,
					new FangChanListResponseListener(this),
					new FangChanListErrorListener(this));
			reqQueue.addRequest(jsonObjectRequest);

		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}
	/**
	 * Builds a new area popup from popup_measure on every call, rebinds the option and edit fields
	 * to its views, and drops it below parent. The arrow on tvMeasure switches to the open icon
	 * now and back to the closed icon on dismissal.
	 */
	private void showMeasurePopupWindow(View parent) {
		Drawable drawable = getResources().getDrawable(R.drawable.popdarrowsopenn);
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size first; without bounds it would draw at zero size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvMeasure.setCompoundDrawables(null, null, drawable, null);  
		
		View view = LayoutInflater.from(context).inflate(R.layout.popup_measure, null);
		
		tvMeasureType = (TextView)view.findViewById(R.id.textView_measureType);
		tvMeasureType1 = (TextView)view.findViewById(R.id.textView_measureType1);
		tvMeasureType2 = (TextView)view.findViewById(R.id.textView_measureType2);
		tvMeasureType3 = (TextView)view.findViewById(R.id.textView_measureType3);
		tvMeasureType4 = (TextView)view.findViewById(R.id.textView_measureType4);
		tvMeasureType5 = (TextView)view.findViewById(R.id.textView_measureType5);
		
		// The six options and the confirm button all report to this activity's onClick, which
		// tells them apart by view id.
		tvMeasureType.setOnClickListener(this);
		tvMeasureType1.setOnClickListener(this);
		tvMeasureType2.setOnClickListener(this);
		tvMeasureType3.setOnClickListener(this);
		tvMeasureType4.setOnClickListener(this);
		tvMeasureType5.setOnClickListener(this);
		
		etMeasureStart = (EditText)view.findViewById(R.id.editText_measureStart);
		etMeasureEnd = (EditText)view.findViewById(R.id.editText_measureEnd);
		
		TextView button = (TextView) view.findViewById(R.id.button_measureSure);
		button.setOnClickListener(this);
		
		// The last argument makes the popup focusable; it spans the full width and wraps its
		// content height.
		mMeasurePopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		mMeasurePopupWindow.setTouchable(true);
		// Returning false hands every touch on to the popup's normal handling.
		mMeasurePopupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		 // A background is set so that touches outside the popup can dismiss it on platform
		 // versions that need one.
		 mMeasurePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_background));
		 // The d5 dimension, in pixels, is passed as the vertical gap between parent and the
		 // popup.
		 int xoffInPixels = (int) getResources().getDimension(R.dimen.d5);
		 mMeasurePopupWindow.showAsDropDown(parent,0,xoffInPixels);

		// Restores the closed arrow whenever the popup goes away, including through the dismiss
		// calls in onClick.
		mMeasurePopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				Drawable drawable = getResources().getDrawable(R.drawable.popdarrowsclose);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tvMeasure.setCompoundDrawables(null, null, drawable, null);  
			}
		});
	}
	/**
	 * Follows the same steps as showMeasurePopupWindow, using popupwindow_price, the price option
	 * fields and the arrow on tvPrice.
	 */
	private void showPricePopupWindow(View parent) {
		Drawable drawable = getResources().getDrawable(R.drawable.popdarrowsopenn);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		tvPrice.setCompoundDrawables(null, null, drawable, null);  
		
		View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_price, null);
		
		tvPriceType = (TextView)view.findViewById(R.id.textView_priceType);
		tvPriceType1 = (TextView)view.findViewById(R.id.textView_priceType1);
		tvPriceType2 = (TextView)view.findViewById(R.id.textView_priceType2);
		tvPriceType3 = (TextView)view.findViewById(R.id.textView_priceType3);
		tvPriceType4 = (TextView)view.findViewById(R.id.textView_priceType4);
		tvPriceType5 = (TextView)view.findViewById(R.id.textView_priceType5);
		
		tvPriceType.setOnClickListener(this);
		tvPriceType1.setOnClickListener(this);
		tvPriceType2.setOnClickListener(this);
		tvPriceType3.setOnClickListener(this);
		tvPriceType4.setOnClickListener(this);
		tvPriceType5.setOnClickListener(this);
		
		etPriceStart = (EditText)view.findViewById(R.id.editText_priceStart);
		etPriceEnd = (EditText)view.findViewById(R.id.editText_priceEnd);
		
		TextView button = (TextView) view.findViewById(R.id.button_priceSure);
		button.setOnClickListener(this);
		
		mPricePopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		mPricePopupWindow.setTouchable(true);
		mPricePopupWindow.setTouchInterceptor(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		 mPricePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent_background));
		 int xoffInPixels = (int) getResources().getDimension(R.dimen.d5);
		 mPricePopupWindow.showAsDropDown(parent,0,xoffInPixels);

		 mPricePopupWindow.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				Drawable drawable = getResources().getDrawable(R.drawable.popdarrowsclose);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tvPrice.setCompoundDrawables(null, null, drawable, null);  
			}
		});
	}
	
	/**
	 * Order matters: the layout must be set before initView looks views up, and initView must run
	 * before init uses them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fangchan_list);
		initView();
		init();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 107 is the request code onClick uses for SearchParkActivity; result 108 carries the
		// chosen park's id and name, which replace the current park before a reload.
		if (requestCode == 107 && resultCode == 108) {
			mParkId = data.getStringExtra("parkId");
			tvParkName.setText(data.getStringExtra("parkName"));
			showLoading("加载中...");
			rLoad();	
		}
		// 141 is the request code used for FangChanAddActivity; result 142 only triggers a reload
		// from page 1.
		if (requestCode == 141 && resultCode == 142) {
			showLoading("加载中...");
			rLoad();	
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		int id = v.getId();
		switch (id) {
		// Opens park search with changePark false; the chosen park comes back in onActivityResult
		// under request code 107.
		case R.id.button_add:
			intent = new Intent(context, SearchParkActivity.class);
			intent.putExtra("changePark", false);
			this.startActivityForResult(intent, 107);
			break;
		case R.id.imageView_back:
			this.finish();
			break;
		// Opened without requesting a result, so returning from it does not reload this list.
		case R.id.imageView_list:
			startActivity(new Intent(context, FangChanMyActivity.class));
			break;
		case R.id.relativeLayout_price:
			// The popup is shown before the current choice is marked, because showPricePopupWindow
			// creates the option views colored here; before the first opening those fields are
			// null.
			showPricePopupWindow(rlPrice);
			switch (mPriceType) {
			case 0:
				tvPriceType.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 1:
				tvPriceType1.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 2:
				tvPriceType2.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 3:
				tvPriceType3.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 4:
				tvPriceType4.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 5:
				tvPriceType5.setTextColor(getResources().getColor(R.color.text_red));
				break;
			// For a custom range, the stored bounds are written back into the edit fields instead
			// of coloring an option, e.g. 500 and 1500 reappear as "500" and "1500".
			case 6:
				etPriceStart.setText(""+mPriceStart);
				etPriceEnd.setText(""+mPriceEnd);
				break;
			}
			break;
		case R.id.relativeLayout_measure: 
			// Same flow as the price bar, applied to the area options.
			showMeasurePopupWindow(rlMeasure);
			switch (mSizeType) {
			case 0:
				tvMeasureType.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 1:
				tvMeasureType1.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 2:
				tvMeasureType2.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 3:
				tvMeasureType3.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 4:
				tvMeasureType4.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 5:
				tvMeasureType5.setTextColor(getResources().getColor(R.color.text_red));
				break;
			case 6:
				etMeasureStart.setText(""+mSizeStart);
				etMeasureEnd.setText(""+mSizeEnd);
				break;
			}
			break;
			 
		// These cases are reachable only from popup views, so the popup they dismiss exists. Each
		// sets type, start and end together, e.g. option 2 sends PriceStart 1000 and PriceEnd
		// 2000.
		case R.id.textView_priceType:
			mPriceType = 0;
			mPriceStart = 0;
			mPriceEnd = 0;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（不限）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_priceType1:
			mPriceType = 1;
			mPriceStart = 0;
			mPriceEnd = 1000;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（1000以下）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_priceType2:
			mPriceType = 2;
			mPriceStart = 1000;
			mPriceEnd = 2000;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（1000-2000）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_priceType3:
			mPriceType = 3;
			mPriceStart = 2000;
			mPriceEnd = 3000;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（2000-3000）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_priceType4:
			mPriceType = 4;
			mPriceStart = 3000;
			mPriceEnd = 4000;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（3000-4000）");
			showLoading("加载中...");
			rLoad();	
			break;
		// The top band keeps an end of 0, as the unrestricted option does, and only its start is
		// set to 4000.
		case R.id.textView_priceType5:
			mPriceType = 5;
			mPriceStart = 4000;
			mPriceEnd = 0;
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（4000以上）");
			showLoading("加载中...");
			rLoad();	
			break;
			
		// Area options mirror the price ones, with band edges at 40, 60, 90 and 150.
		case R.id.textView_measureType:
			mSizeType = 0;
			mSizeStart = 0;
			mSizeEnd = 0;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（不限）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_measureType1:
			mSizeType = 1;
			mSizeStart = 0;
			mSizeEnd = 40;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（40平以下）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_measureType2:
			mSizeType = 2;
			mSizeStart = 40;
			mSizeEnd = 60;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（40平-60平）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_measureType3:
			mSizeType = 3;
			mSizeStart = 60;
			mSizeEnd = 90;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（60平-90平）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_measureType4:
			mSizeType = 4;
			mSizeStart = 90;
			mSizeEnd = 150;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（90平-150平）");
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.textView_measureType5:
			mSizeType = 5;
			mSizeStart = 150;
			mSizeEnd = 0;
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（150平以上）");
			showLoading("加载中...");
			rLoad();	
			break;
			
		// Both fields must be non-empty; an empty one shows a toast and returns, leaving the popup
		// open and the filter unchanged.
		case R.id.button_measureSure:
			if (TextUtils.isEmpty(etMeasureStart.getText().toString())) {
				showToast("请填写最低面积");
				return;
			}
			if (TextUtils.isEmpty(etMeasureEnd.getText().toString())) {
				showToast("请填写最高面积");
				return;
			}
			// Type 6 makes the next opening of the popup prefill these two numbers rather than
			// highlight an option.
			mSizeType = 6;
			mSizeStart = Integer.parseInt(etMeasureStart.getText().toString().trim());
			mSizeEnd = Integer.parseInt(etMeasureEnd.getText().toString().trim());
			mMeasurePopupWindow.dismiss();
			tvMeasure.setText("面积（"+mSizeStart+"平-"+mSizeEnd+"平）");
			showLoading("加载中...");
			rLoad();	
			break;
			
		// Same checks and flow as the custom area range, applied to price.
		case R.id.button_priceSure:
			if (TextUtils.isEmpty(etPriceStart.getText().toString())) {
				showToast("请填写最低价格");
				return;
			}
			if (TextUtils.isEmpty(etPriceEnd.getText().toString())) {
				showToast("请填写最高价格");
				return;
			}
			mPriceType = 6;
			mPriceStart = Integer.parseInt(etPriceStart.getText().toString().trim());
			mPriceEnd = Integer.parseInt(etPriceEnd.getText().toString().trim());
			mPricePopupWindow.dismiss();
			tvPrice.setText("租价（"+mPriceStart+"-"+mPriceEnd+"）");
			showLoading("加载中...");
			rLoad();	
			break;
			
		// Manual reload from page 1 with the current park and filters.
		case R.id.button_load:
			showLoading("加载中...");
			rLoad();	
			break;
		case R.id.imageView_add:
			// The park check comes before the guest check, so a missing or empty park id shows the
			// park dialog even for a guest. Only when both pass does the add screen open, with
			// request code 141.
			if ( manager.getParkBean()==null || manager.getParkBean().getGuid()==null || manager.getParkBean().getGuid().equals("")) {
				alertDialogPark();
				return;
			}
			if (manager.isGuest()) {
				alertDialog();
				return;
			}
			intent = new Intent(context, FangChanAddActivity.class);
			this.startActivityForResult(intent, 141);
			break;
		}
	}

	/**
	 * Opens the detail screen with the mList entry at position as "bean" and type "0"; any
	 * failure, such as a position outside mList, shows a toast instead.
	 */
	@Override
	public void onItemClick(View view, int position) {
		try {
			Intent intent = new Intent(context, FangChanDetailActivity.class);
			intent.putExtra("bean", mList.get(position));
			intent.putExtra("type", "0");
			startActivity(intent);
		} catch (Exception e) {
			showToast("数据异常！");
		}
	}

	/**
	 * Starts over from page 1: stores the page number in page, empties mList and notifies the
	 * adapter before sending the request, so rows from the previous park or filter are dropped
	 * first.
	 */
	public void rLoad() {
		pageNumber = 1;
		page.setPageNumber(pageNumber);
		mList.clear();
		mAdapter.notifyDataSetChanged();
		loadData();
	}
	
	
}
