/*
 * Opens ViewPagerActivity from a repair step's image grid. It copies the step's images into an
 * ArrayList, which is Serializable as putSerializable needs, stored under "data". It passes the
 * tapped grid index as "position" so the pager starts at that image.
 */
package com.selberen.esl.adapter.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;

import java.util.ArrayList;

class RepairImageClickListener implements BaseListAdapter.OnItemClickListener {
	final RepairFlowAdapter adapter;
	final RepairFlowInfoBean bean;

	RepairImageClickListener(RepairFlowAdapter adapter, RepairFlowInfoBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(adapter.context, ViewPagerActivity.class);
		Bundle bundle = new Bundle();
		ArrayList<ImageBean> data = new ArrayList<ImageBean>();
		data.addAll(bean.getImages());
		bundle.putSerializable("data", data);
		intent.putExtras(bundle);
		intent.putExtra("position", position);
		adapter.context.startActivity(intent);
		
	}

}
