package com.selberen.esl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.RowHolderI1T3;
import com.selberen.esl.bean.quickrepair.RepairScheduleBean;

import java.util.List;

/**
 * Progress of a repair or complaint as a timeline: the first entry is the start node, the last the
 * end node, each with its name, status and time.
 */
public class RepairScheduleAdapter extends BaseListAdapter<RepairScheduleBean.ResultsBean> {

    public RepairScheduleAdapter(Context context, List<RepairScheduleBean.ResultsBean> data) {
        super(context);
        setData(data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderI1T3 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_repair_flow, null);
            holder = new RowHolderI1T3();
            holder.image1 = (ImageView) convertView.findViewById(R.id.imageNode);
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.textInfo);
            holder.text3 = (TextView) convertView.findViewById(R.id.textDisposeTime);
            convertView.findViewById(R.id.layoutImages).setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1T3) convertView.getTag();
        }
        RepairScheduleBean.ResultsBean bean = data.get(position);
        holder.text1.setText(bean.getName());
        holder.text2.setText(bean.getStatusName());
        holder.text3.setText(bean.getCreatetime());
        if (position == 0) {
            holder.image1.setBackgroundResource(R.drawable.ic_report_start);
        } else if (position == data.size() - 1) {
            holder.image1.setBackgroundResource(R.drawable.ic_report_end);
        } else {
            holder.image1.setBackgroundResource(R.drawable.ic_report_middle);
        }
        return convertView;
    }
}
