/*
 * Shows one saved answer, picked by the "guid" extra, with its questions in an expandable list.
 * onCreate reads the guid, builds the views, shows the loading indicator and calls loadData.
 * loadData sends the guid as the form field "Guid" to "answerdetail", with
 * AnswerDetailSuccessListener and AnswerDetailErrorListener taking the reply. The reload button
 * repeats the same request; there is no paging.
 */
package com.selberen.esl.activity.community.research;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.expandable.QuestionOptionAdapter;
import com.selberen.esl.bean.research.AnswerBean;
import com.selberen.esl.bean.research.AnswerResultsBean;
import com.selberen.esl.bean.research.QuestionBean;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerDetailActivity extends BaseActivity implements View.OnClickListener
{
	// #region 属性集合
	private String guid = "";
	
	private ImageView ivBack;
	private Button bLoad;
	LinearLayout llNoData;
	ExpandableListView elistView;
	View head;
	View footer;
	TextView tvTitle;
	TextView tvDescribe;
	TextView tvRemarkTitle;
	EditText etRemark;
	
	QuestionOptionAdapter adapter;
	// 整个的对象数据绑定
	AnswerBean answer = new AnswerBean();
	// 列表的数据绑定
	List<QuestionBean> data = new ArrayList<QuestionBean>();
	// #endregion
	
	// #region 服务调用
	/**
	 * 加载数据
	 */
	private void loadData()
	{
		String url = server.buildServiceUrl(manager.getSession().getKey(), "answerdetail");
		
		Map<String, String> params = new HashMap<String, String>();
		params.put("Guid", guid);
		
		GsonRequest<AnswerResultsBean> req = new GsonRequest<AnswerResultsBean>(
			url, params, AnswerResultsBean.class, new AnswerDetailSuccessListener(this), new AnswerDetailErrorListener(this));
		reqQueue.addRequest(req);
	}
	// #endregion
	
	// #region 页面生命周期
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_community_ll_answer_detail);
		
		// Must be read before loadData, which sends it as the request's Guid.
		guid = getIntent().getStringExtra("guid");
		
		initView();
		// initView runs first, so every view field is set before the request is queued.
		showLoading("加载中...");
		loadData();
	}
	// #endregion
	
	// #region 界面初始化
	private void initView()
	{
		LayoutInflater flater=getLayoutInflater();
		// Head and footer are inflated with no parent, so the title, description and remark views
		// are looked up inside them rather than in the activity layout.
		head=flater.inflate(R.layout.a_community_ll_research_detail_head,null);
		footer=flater.inflate(R.layout.a_community_ll_research_detail_footer,null);
		
		tvTitle=(TextView)head.findViewById(R.id.tv_researchdetail_title);
		tvDescribe=(TextView)head.findViewById(R.id.tv_researchdetail_describe);
		
		tvRemarkTitle=(TextView)footer.findViewById(R.id.tv_picture_picturetitle);
		etRemark=(EditText)footer.findViewById(R.id.et_picture_concernedfield);
		
		ivBack = (ImageView)findViewById(R.id.title_iv_left);
		bLoad = (Button)findViewById(R.id.title_button_right);

		ivBack.setOnClickListener(this);
		bLoad.setOnClickListener(this);
		
		llNoData = (LinearLayout)findViewById(R.id.ll_nodata);
		elistView = (ExpandableListView)findViewById(R.id.lv_e_list);
		adapter=new QuestionOptionAdapter(context,elistView);
		// 隐藏ExpandableListView默认展开符号
		elistView.setGroupIndicator(null); 
		elistView.setAdapter(adapter);
	}
	// #endregion

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.title_iv_left:
				finish();
				break;
			case R.id.title_button_right:
				showLoading("加载中...");
				loadData();
				break;
			default:
				break;
		}
	}
}
