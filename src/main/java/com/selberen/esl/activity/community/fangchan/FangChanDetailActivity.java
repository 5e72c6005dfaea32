/*
 * Shows one housing listing passed in the launching Intent as "bean" and lets its owner change its
 * rental status. onCreate runs initView to bind every view, then init, which reads the "type" and
 * "bean" extras, sets up the image pager, indicator, click handlers and image list, and requests
 * the listing's detail by its Guid. The detail and status requests each go to their own response
 * and error listener classes. setImage fills the picture tab, and the two header tabs switch
 * between the detail pane and the picture pane.
 */
package com.selberen.esl.activity.community.fangchan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.list.ImageListAdapter;
import com.selberen.esl.adapter.pager.BeanPagerAdapter.OnPageClickListener;
import com.selberen.esl.adapter.pager.ClickableImagePagerAdapter;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.authentication.AuthenticationResultsBean;
import com.selberen.esl.bean.fangchan.FangChanDetailResultsBean;
import com.selberen.esl.bean.fangchan.FangChanInfoBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.bean.sys.TopBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.ScreenInfo;
import com.selberen.esl.view.AutoScrollViewPager;
import com.selberen.esl.view.NoScrollListView;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FangChanDetailActivity extends BaseActivity implements OnPageClickListener,View.OnClickListener{
	
	private ImageView ivBack;
	TextView tvTitle,tvPrice,tvType,tvMeasure,tvZPrice,tvPark,tvPayType,tvMianJi,tvZhuangXiu,tvChaoXiang,tvLouCeng,
	tvDetail1,tvName,tvPhone,tvDate;
	CircleImageView ivAvatar;
	private LinearLayout llDetail,llImg,llDetailContent,llImgContent,llButton;
	private TextView tvDetailLine,tvImgLine;
	LinearLayout llNoData;
	ScrollView svContent;
	AutoScrollViewPager viewPager;
	private TextView tvCommit,tvCommit1;
	private Button bLoad;
	private CirclePageIndicator mIndicator;
	private List<TopBean> toplt = new ArrayList<TopBean>();
	private Gson gson = new Gson();
	private FangChanInfoBean mBean;
	private ImageListAdapter mAdapter;
	private NoScrollListView lvImgContent;
	ClickableImagePagerAdapter topAdapter;
	/**
	 * Overwritten in init by the "type" extra; "1" shows the status buttons and "0" hides them.
	 */
	private String mType = "0";
	
	/**
	 * mBean must be read before loadData runs, because the request body carries mBean.getGuid(); a
	 * "type" other than "0" or "1" leaves llButton as the layout sets it.
	 */
	private void init(){
		mType = getIntent().getStringExtra("type");
		if(mType.equals("0")){
			llButton.setVisibility(View.GONE);
		}else if(mType.equals("1")){
			llButton.setVisibility(View.VISIBLE);
		}
		mBean = (FangChanInfoBean) getIntent().getSerializableExtra("bean");
		topAdapter = new ClickableImagePagerAdapter(context);
		viewPager.setInterval(3000);
		viewPager.setStopScrollWhenTouch(false);
		viewPager.setAdapter(topAdapter);
		topAdapter.setOnPageClickListener(this);
		// CirclePageIndicator needs the pager to have an adapter already, so setAdapter has to
		// come first.
		mIndicator.setViewPager(viewPager);
        // Sizes are given in dp and scaled by density: at density 2.0 the dot radius is 6 px and
        // the stroke width is 2 px.
        final float density = getResources().getDisplayMetrics().density;
        mIndicator.setRadius(3 * density);
        mIndicator.setFillColor(getResources().getColor(R.color.colorPrimary));
        mIndicator.setStrokeColor(getResources().getColor(R.color.colorPrimary));
        mIndicator.setStrokeWidth(1 * density);
		ivBack.setOnClickListener(this);
		llDetail.setOnClickListener(this);
		llImg.setOnClickListener(this);
		bLoad.setOnClickListener(this);
		tvCommit1.setOnClickListener(this);
		tvCommit.setOnClickListener(this);
		mAdapter = new ImageListAdapter(context);
		lvImgContent.setAdapter(mAdapter);
		showLoading("加载中...");
		loadData();
	}
	
	private void initView(){
		setContentView(R.layout.activity_fangchan_house);
		ivBack = (ImageView) findViewById(R.id.iv_back);
		viewPager = (AutoScrollViewPager) findViewById(R.id.viewpager);
		mIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		tvCommit1 = (TextView)findViewById(R.id.tv_commit_1);
		tvCommit = (TextView)findViewById(R.id.tv_commit);
		tvTitle = (TextView)findViewById(R.id.tv_title);
		tvPrice = (TextView)findViewById(R.id.tv_price);
		tvType = (TextView)findViewById(R.id.tv_type);
		tvMeasure = (TextView)findViewById(R.id.tv_measure);
		tvZPrice = (TextView)findViewById(R.id.tv_z_price);
		tvPark = (TextView)findViewById(R.id.tv_park);
		tvPayType = (TextView)findViewById(R.id.tv_pay_type);
		tvZhuangXiu = (TextView)findViewById(R.id.tv_zhuangxiu);
		tvMianJi = (TextView)findViewById(R.id.tv_mianji);
		tvChaoXiang = (TextView)findViewById(R.id.tv_chaoxiang);
		tvLouCeng = (TextView)findViewById(R.id.tv_louceng);
		tvDetail1 = (TextView)findViewById(R.id.tv_detail_1);
		tvName = (TextView)findViewById(R.id.tv_name);
		tvPhone = (TextView)findViewById(R.id.tv_phone);
		tvDate = (TextView)findViewById(R.id.tv_date);
		ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
		llDetail = (LinearLayout) findViewById(R.id.ll_detail);
		llImg = (LinearLayout) findViewById(R.id.ll_img);
		tvDetailLine = (TextView) findViewById(R.id.tv_detail_line);
		tvImgLine = (TextView) findViewById(R.id.tv_img_line);
		lvImgContent = (NoScrollListView) findViewById(R.id.listView);
		llDetailContent = (LinearLayout) findViewById(R.id.ll_detail_content);
		llImgContent = (LinearLayout) findViewById(R.id.ll_img_content);
		svContent = (ScrollView) findViewById(R.id.sv_content);
		llNoData = (LinearLayout) findViewById(R.id.ll_no_data);
		llButton = (LinearLayout) findViewById(R.id.ll_button);
		bLoad = (Button) findViewById(R.id.b_load);
	}
	
	/**
	 * Uses the session key if there is one and the literal key otherwise, for both the URL and the
	 * header LoginKey. Any exception while building the request shows a toast and sends nothing.
	 */
	private void loadData(){
		try {
			String key = "00000000-0000-0000-0000-000000000000";
			if(manager.getSession() != null){
				key = manager.getSession().getKey();
			}
			String url = server.buildServiceUrl(key, "fangchandetail");
			HeaderBean header = new HeaderBean();
			String loginKey = "00000000-0000-0000-0000-000000000000";
			if(manager.getSession() != null){
				loginKey = manager.getSession().getKey();
			}
			header.setLoginKey(loginKey);
			header.setVersion(""+AppVersionUtil.getVersionCode(context));
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String,Object> parames = new HashMap<String,Object>();
			parames.put("Header", header);
			parames.put("Guid", mBean.getGuid());
			// The map goes through Gson and then into a JSONObject because GsonJsonRequest takes a
			// JSONObject body: {"Header":{...},"Guid":...}.
			JSONObject json = new JSONObject(gson.toJson(parames));
			GsonJsonRequest<FangChanDetailResultsBean> req = new GsonJsonRequest<FangChanDetailResultsBean>(url, FangChanDetailResultsBean.class, json, 
					new FangChanDetailResponseListener(this),
					new FangChanDetailErrorListener(this));
			reqQueue.addRequest(req);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}
	
	/**
	 * Adds one ImageView per bean to llImgContent without removing existing children, so each call
	 * appends more images.
	 */
	final void setImage(List<ImageBean> imagelt){
		int width = ScreenInfo.getInstance(context).getScreenWidth();
		for(ImageBean bean : imagelt){
			ImageView iv = new ImageView(context);
			iv.setAdjustViewBounds(true);
			// With adjustViewBounds on and the height set to WRAP_CONTENT, each image keeps its
			// aspect ratio at screen width.
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 0, 0, (int)getResources().getDimension(R.dimen.g_margin));
			iv.setLayoutParams(params);
			iv.setMaxWidth(width);
			// Caps height at five screen widths; for a 1080 px screen that is 5400 px.
			iv.setMaxHeight((width * 5));
			ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(bean.getUrl()), iv);
			llImgContent.addView(iv);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView has to run first, because init uses the views it binds.
		initView();
		init();
	}
	
	/**
	 * Builds the same header and key as loadData and adds RentStatus; tv_commit sends "0" and
	 * tv_commit_1 sends "1". The modify listeners handle the reply.
	 */
	private void updata(String rent){
		try {
			String key = "00000000-0000-0000-0000-000000000000";
			if(manager.getSession() != null){
				key = manager.getSession().getKey();
			}
			String url = server.buildServiceUrl(key, "fangchanupdata");
			HeaderBean header = new HeaderBean();
			String loginKey = "00000000-0000-0000-0000-000000000000";
			if(manager.getSession() != null){
				loginKey = manager.getSession().getKey();
			}
			header.setLoginKey(loginKey);
			header.setVersion(""+AppVersionUtil.getVersionCode(context));
			header.setClientVersion(DeviceInfo.getOsVersion());
			Map<String,Object> parames = new HashMap<String,Object>();
			parames.put("Header", header);
			parames.put("Guid", mBean.getGuid());
			parames.put("RentStatus", rent);
			JSONObject json = new JSONObject(gson.toJson(parames));
			GsonJsonRequest<AuthenticationResultsBean> req = new GsonJsonRequest<AuthenticationResultsBean>(url, AuthenticationResultsBean.class, json, 
					new FangChanModifyResponseListener(this),
					new FangChanModifyErrorListener(this));
			reqQueue.addRequest(req);
		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据异常");
		}
	}

	@Override
	public void onPageClick(View view, int position) {
		
	}

	/**
	 * The two tabs are exclusive: the chosen tab's underline turns app_orange, the other turns
	 * g_bg, and only the matching pane stays visible.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_commit:
			updata("0");
			break;
		case R.id.tv_commit_1:
			updata("1");
			break;
		case R.id.ll_detail:
			tvDetailLine.setBackgroundResource(R.color.app_orange);
			tvImgLine.setBackgroundResource(R.color.g_bg);
			llImgContent.setVisibility(View.GONE);
			llDetailContent.setVisibility(View.VISIBLE);
			break;
		case R.id.ll_img:
			tvDetailLine.setBackgroundResource(R.color.g_bg);
			tvImgLine.setBackgroundResource(R.color.app_orange);
			llImgContent.setVisibility(View.VISIBLE);
			llDetailContent.setVisibility(View.GONE);
			break;
		case R.id.b_load:
			showLoading("加载中...");
			loadData();
			break;
		}
	}
}
