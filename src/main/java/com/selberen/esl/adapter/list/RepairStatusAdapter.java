/*
 * Binds RepairInfoBean items to repair status rows with the same five text fields as the repair
 * list, plus a status. The status text, its color and a reject icon depend on the bean's approval
 * status name. Rows are reused through a RepairRowHolder tag, and each bind attaches a
 * RepairStatusClickListener with this adapter and position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RepairRowHolder;
import com.selberen.esl.bean.quickrepair.RepairInfoBean;
import com.selberen.esl.util.StringUtils;

/**
 * 快速报修状态查询适配器
 *
 */
public class RepairStatusAdapter extends BaseListAdapter<RepairInfoBean> {

    /**
     * Context used to read colors for the status text.
     */
    private Context context16;

    public RepairStatusAdapter(Context context) {
        super(context);
        this.context16 = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        RepairRowHolder holder;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.layout_repair_status_list_item, null);
            holder = new RepairRowHolder();
            holder.userNameView = (TextView) rowView.findViewById(R.id.text);
            holder.categoryView = (TextView) rowView.findViewById(R.id.text_category);
            holder.parkNameView = (TextView) rowView.findViewById(R.id.text_park);
            holder.contentView = (TextView) rowView.findViewById(R.id.text_content);
            holder.timeView = (TextView) rowView.findViewById(R.id.text_time);
            holder.stateView = (TextView) rowView.findViewById(R.id.text_status);
            holder.rejectedIconView = (ImageView) rowView.findViewById(R.id.image_status);
            rowView.setTag(holder);
        } else {
            holder = (RepairRowHolder) rowView.getTag();
        }

        RepairInfoBean bean = data.get(position);

        holder.userNameView.setText(bean.getCreateUserInfoName());
        holder.categoryView.setText(bean.getCategoryName());
        holder.parkNameView.setText(bean.getParkName());
        holder.contentView.setText(bean.getRepairContent());
        holder.timeView.setText(bean.getCreateTime());
        // Mapping of the approval status name: empty or "通过" shows "通过" in green2, "待审核" shows in
        // gray, "驳回" shows in red2 with the reject icon, and any other name shows as is in gray.
        String eventApproveStatusName = bean.getEventApproveStatusName();
        Resources resources;
        // An empty status counts as approved, so the row shows "通过" rather than a blank.
        if (StringUtils.isEmpty(eventApproveStatusName)
                || eventApproveStatusName.equals("通过")) {
            holder.rejectedIconView.setVisibility(View.GONE);
            holder.stateView.setText("通过");
            resources = context16.getResources();
            holder.stateView.setTextColor(resources.getColor(R.color.green2));
        } else if (eventApproveStatusName.equals("待审核")) {
            holder.rejectedIconView.setVisibility(View.GONE);
            holder.stateView.setText("待审核");
            resources = context16.getResources();
            holder.stateView.setTextColor(resources.getColor(R.color.gray));
        } else if (eventApproveStatusName.equals("驳回")) {
            // Only this branch shows the icon. Every branch sets icon visibility and text color,
            // so a recycled row drops the previous item's state.
            holder.rejectedIconView.setVisibility(View.VISIBLE);
            holder.stateView.setText("驳回");
            resources = context16.getResources();
            holder.stateView.setTextColor(resources.getColor(R.color.red2));
        } else {
            holder.rejectedIconView.setVisibility(View.GONE);
            holder.stateView.setText(eventApproveStatusName);
            resources = context16.getResources();
            holder.stateView.setTextColor(resources.getColor(R.color.gray));
        }

        rowView.setOnClickListener(new RepairStatusClickListener(this, position));

        return rowView;
    }

}
