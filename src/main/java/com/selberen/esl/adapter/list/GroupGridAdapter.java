package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.bean.GroupBean;
import com.selberen.esl.util.DensityUtil;

import java.util.List;

/**
 * Shows named groups, each with an icon and an optional unread badge. The caller's list is read
 * directly on every call.
 */
public class GroupGridAdapter extends BaseAdapter {
    private Context context;
    private List<GroupBean> groups;
    private boolean showTopMargin;

    /**
     * Badge counts for the 投诉 and 报修 entries. Zero or less hides the badge.
     */
    private int complaintCount;
    private int repairCount;

    public GroupGridAdapter(Context context, List<GroupBean> groups, boolean showTopMargin) {
        this.context = context;
        this.groups = groups;
        this.showTopMargin = showTopMargin;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_group_name);
            holder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.badgeView = (TextView) convertView.findViewById(R.id.tv_group_badge);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameView.setText(groups.get(position).getName());
        // showTopMargin is fixed per adapter, so the margin is reapplied on every bind, recycled
        // views included. The cast requires the name view's parent to be a LinearLayout.
        if (showTopMargin) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.nameView.getLayoutParams();
            lp.setMargins(0, DensityUtil.dp2px(context, 10.0F), 0, 0);
            holder.nameView.setLayoutParams(lp);
        }
        // Names must equal 投诉 or 报修 exactly to get a badge. A null name throws at the comparison.
        holder.iconView.setImageDrawable(groups.get(position).getDrawable());
        // badge counts above 9 are shown as "9+"
        if (groups.get(position).getName().equals("投诉")) {
            if (complaintCount > 0) {
                holder.badgeView.setText(complaintCount > 9 ? "9+" : complaintCount+"");
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        } else if (groups.get(position).getName().equals("报修")) {
            if (repairCount > 0) {
                holder.badgeView.setText(repairCount > 9 ? "9+" : repairCount+"");
                holder.badgeView.setVisibility(View.VISIBLE);
            } else {
                holder.badgeView.setVisibility(View.GONE);
            }
        } else {
            // Every path sets badge visibility, because a recycled row may still show another
            // group's badge.
            holder.badgeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    private class ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        private TextView badgeView;
    }
}
