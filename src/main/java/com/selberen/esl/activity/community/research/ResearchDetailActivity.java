/*
 * Shows one survey, picked by the "guid" extra, as questions with options in an expandable list,
 * and submits the user's choices. onCreate builds the views and loads the survey from
 * "researchdetail", sending the guid as the form field "Guid". Tapping an option keeps at most one
 * option checked per question. The commit button checks each question in data for a checked
 * option, then fills the shared ResearchBean, and commit posts it as JSON to "researchcommit".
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

import com.google.gson.Gson;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.adapter.expandable.ResearchInputAdapter;
import com.selberen.esl.bean.research.OptionBean;
import com.selberen.esl.bean.research.QuestionBean;
import com.selberen.esl.bean.research.ResearchBean;
import com.selberen.esl.bean.research.ResearchResultsBean;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.net.GsonRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;
import com.selberen.esl.util.LogUtil;

/**
 * 问卷明细
 * 
 */
public class ResearchDetailActivity extends BaseActivity implements ResearchInputAdapter.ResearchItemClickListener,View.OnClickListener
{ 
	/**
	 * 定义点击时的相应
	 */
	@Override
	public void onChildItemClick(View itemView, int groupPosition, int childPosition)
	{
		// Works on the adapter's own question list and writes it back, which also refreshes data,
		// the list the commit check walks.
		data=adapter.getQuestions();
		// Unchecks every other option of the tapped question, then toggles the tapped one. Example
		// with A checked and B, C unchecked: tapping C leaves only C checked; tapping C again
		// leaves none checked.
		for(int k=0;k<data.get(groupPosition).getOptionIDlist().size();k++)
			if(k!=childPosition)
				data.get(groupPosition).getOptionIDlist().get(k).setChecked(false);
		data.get(groupPosition).getOptionIDlist().get(childPosition).setChecked(!data.get(groupPosition).getOptionIDlist().get(childPosition).isChecked());
		adapter.setQuestions(data);
		adapter.notifyDataSetChanged();
	}
	
	// #region 属性集合

	private String guid = "";

	private ImageView ivBack;
	private Button bCommit;
	private Button bLoad;
	private EditText etRemark;
	View head;
	View footer;
	TextView tvTitle;
	TextView tvDescribe;
	TextView tvRemarkTitle;

	LinearLayout llNoData;
	ExpandableListView elistView;
	ResearchInputAdapter adapter;
	/**
	 * Reused as the submit payload: onClick fills it just before commit serializes it.
	 */
	ResearchBean research = new ResearchBean();
	List<QuestionBean> data = new ArrayList<QuestionBean>();// question列表的数据绑定
	// #endregion

	// #region 服务调用
	/**
	 * 加载数据
	 */
	private void loadData()
	{
		String url = server.buildServiceUrl(manager.getSession().getKey(), "researchdetail");
		Map<String, String> params = new HashMap<String, String>();
		params.put("Guid", guid);
		
		GsonRequest<ResearchResultsBean> req = new GsonRequest<ResearchResultsBean>(
			url, params, ResearchResultsBean.class, new ResearchDetailSuccessListener(this), new ResearchDetailErrorListener(this));
		reqQueue.addRequest(req);
	}

	private void commit()
	{
		showLoading("提交中...");
		String url = server.buildServiceUrl(manager.getSession().getKey(), "researchcommit");
		try
		{
			// Gson turns every field of research into the request body.
			JSONObject json = new JSONObject(gson.toJson(research));
			LogUtil.log((Object) json.toString());
			
			GsonJsonRequest<BaseBean> req = new GsonJsonRequest<BaseBean>(url, BaseBean.class, json, new ResearchSubmitSuccessListener(this), new ResearchSubmitErrorListener(this));
			reqQueue.addRequest(req);
		}
		catch (JSONException ex)
		{
			// If the JSON cannot be built, a toast is shown and no request is queued.
			ex.printStackTrace();
			showToast("数据异常");
		}
	}
	// #endregion

	// #region 页面生命周期
	private Gson gson = new Gson();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a_community_ll_research_detail);

		// Read before loadData, which sends it as the request's Guid.
		guid = getIntent().getStringExtra("guid");

		initView();
		showLoading("加载中...");
		loadData();
	}
	// #endregion
	// #region 界面初始化
	private void initView()
	{
		LayoutInflater flater = getLayoutInflater();
		head = flater.inflate(R.layout.a_community_ll_research_detail_head, null);
		// Head and footer are inflated with no parent; the remark EditText read on commit lives in
		// the footer, not in the activity layout.
		footer = flater.inflate(R.layout.a_community_ll_research_detail_footer, null);

		tvTitle = (TextView) head.findViewById(R.id.tv_researchdetail_title);
		tvDescribe = (TextView) head.findViewById(R.id.tv_researchdetail_describe);

		tvRemarkTitle = (TextView) footer.findViewById(R.id.tv_picture_picturetitle);
		etRemark = (EditText) footer.findViewById(R.id.et_picture_concernedfield);

		ivBack = (ImageView) findViewById(R.id.title_iv_left);
		bCommit = (Button) findViewById(R.id.title_button_left);
		bLoad = (Button) findViewById(R.id.title_button_right);

		ivBack.setOnClickListener(this);
		bCommit.setOnClickListener(this);
		bLoad.setOnClickListener(this);

		llNoData = (LinearLayout) findViewById(R.id.ll_nodata);
		elistView = (ExpandableListView) findViewById(R.id.lv_e_list);
		adapter = new ResearchInputAdapter(context,elistView);
		// Option taps reach this activity through onChildItemClick.
		adapter.setOnItemClickListener(this);
		elistView.setGroupIndicator(null); // 隐藏ExpandableListView默认展开符号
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
			case R.id.title_button_left:
				boolean ischecked;
				// Stops at the first question with no checked option, shows its number in a toast
				// and returns without submitting; an empty data list passes straight through.
				for(QuestionBean que:data){
					ischecked=false;
					List<OptionBean> op=que.getOptionIDlist();
					for(OptionBean op1:op)
						// 遍历所有的问题，判断问题里“选项”中有没有选中的选项，如果没有，提示请选择答案
						if(op1.isChecked()){
							ischecked=true;
							break;
						}
					if(!ischecked){
						showToast("第'"+que.getNum()+"'题请选择答案");
						return;
					}
				}
				// Filled only once every question has passed: the session phone, the current
				// park's guid, the trimmed remark text and the "ESL_SJ" dictionary value.
				research.setPhone(manager.getSession().getMobile());
				research.setParkID(manager.getParkBean().getGuid());
				research.setRemark(etRemark.getText().toString().trim());
				research.setQfrom(manager.getDictionaryValue("ESL_SJ"));
				// Questions come from the adapter, which holds the checked states set in
				// onChildItemClick.
				research.setQuestionlist(adapter.getQuestions());
				commit();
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
