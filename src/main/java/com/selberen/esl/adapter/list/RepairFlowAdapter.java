/*
 * Renders the steps of a repair workflow as list rows. Each RepairFlowInfoBean row shows a node
 * icon chosen by node type, a name, a time and content, plus a grid of images when the step has
 * any. Tapping an image opens a pager through RepairImageClickListener. Tapping the row reports
 * its position to the item-click listener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.holder.RepairFlowRowHolder;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.quickrepair.RepairFlowInfoBean;
import com.selberen.esl.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class RepairFlowAdapter extends BaseListAdapter<RepairFlowInfoBean> {
	/**
	 * Overwritten on every bind that has images, so it refers only to the grid adapter of the most
	 * recently bound image row.
	 */
	private ImageAdapter2 imageAdapter;

	public RepairFlowAdapter(Context context) {
		super(context);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RepairFlowRowHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_repair_flow, null);
			holder = new RepairFlowRowHolder();
			holder.nodeIconView = (ImageView) convertView.findViewById(R.id.imageNode);
			holder.nodeNameView = (TextView) convertView.findViewById(R.id.text1);
			holder.text2 = (TextView) convertView.findViewById(R.id.textInfo);
			holder.timeView = (TextView) convertView.findViewById(R.id.textDisposeTime);
			holder.contentView = (TextView) convertView.findViewById(R.id.textDisposeContent);
			holder.imagesLayout = (LinearLayout) convertView.findViewById(R.id.layoutImages);
			holder.gridView = (NoScrollGridView) convertView.findViewById(R.id.gridView1);

			convertView.setTag(holder);
		} else {
			holder = (RepairFlowRowHolder) convertView.getTag();
		}
		RepairFlowInfoBean bean = data.get(position);
		holder.nodeNameView.setText(bean.getWorkflowNodeName());
		// These are the default time and content. The "end" branch below overwrites both, so these
		// lines must run before it.
		holder.timeView.setText(bean.getDisposeTime());
		holder.contentView.setText(bean.getDisposeContent());
		// "start" and "end" each pick their own icon; any other type, including null, gets the
		// middle icon. An end node shows its creation time instead of the dispose time and blanks
		// the content.
		if (bean.getWorkflowNodeType() != null && "start".equals(bean.getWorkflowNodeType())) {
			holder.nodeIconView.setBackgroundResource(R.drawable.ic_report_start);
		} else if (bean.getWorkflowNodeType() != null && "end".equals(bean.getWorkflowNodeType())) {
			holder.nodeIconView.setBackgroundResource(R.drawable.ic_report_end);
			holder.timeView.setText(bean.getCreateTime());
			holder.contentView.setText("");
		} else {
			holder.nodeIconView.setBackgroundResource(R.drawable.ic_report_middle);
		}

		// Both branches set visibility because a recycled row may still show the previous item's
		// grid.
		if (bean.getImages() != null && !bean.getImages().isEmpty()) {
			holder.imagesLayout.setVisibility(View.VISIBLE);
			holder.gridView.setVisibility(View.VISIBLE);
			// A new grid adapter is built per bind. Its listener captures this bean, so image taps
			// open this step's images.
			imageAdapter = new ImageAdapter2(context);
			imageAdapter.setOnItemClickListener(new RepairImageClickListener(this, bean));

			holder.gridView.setAdapter(imageAdapter);

			// The grid gets its own list holding the bean's images, so adding to or removing from
			// it leaves the bean's list unchanged.
			List<ImageBean> image = new ArrayList<ImageBean>();
			image.addAll(bean.getImages());
			imageAdapter.setData(image);
			imageAdapter.notifyDataSetChanged();
		} else {
			holder.imagesLayout.setVisibility(View.GONE);
			holder.gridView.setVisibility(View.GONE);
		}

		// The row listener is replaced on each bind, so it reports the position of the step now
		// shown.
		convertView.setOnClickListener(new RepairFlowClickListener(this, position));
		return convertView;
	}

}
