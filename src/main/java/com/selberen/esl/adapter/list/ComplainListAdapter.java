/*
 * Builds list rows for ComplainInfoBean items: the creator, category, park, content and creation
 * time, plus an approval status label coloured by state and a reject icon. Views are cached in a
 * ComplainRowHolder kept as the row's tag, so recycled rows skip the lookups and are only rebound.
 * Each bind attaches an ItemClickHandler that holds this adapter and the row's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ComplainRowHolder;
import com.selberen.esl.bean.complain.ComplainInfoBean;
import com.selberen.esl.util.StringUtils;

public class ComplainListAdapter extends BaseListAdapter<ComplainInfoBean> {
    /**
     * Kept from the constructor so getView can read status colours from resources.
     */
    private Context context1;

    public ComplainListAdapter(Context context) {
        super(context);
        this.context1 = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ComplainRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_complain_list, null);
            holder = new ComplainRowHolder();
            holder.creatorView = (TextView) convertView.findViewById(R.id.tvName);
            holder.categoryView = (TextView) convertView.findViewById(R.id.tvType);
            holder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
            holder.parkNameView = (TextView) convertView.findViewById(R.id.tvParkName);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvDate);
            holder.flowStateView = (TextView) convertView.findViewById(R.id.tvFlowStatus);
            holder.rejectIconView = (ImageView) convertView.findViewById(R.id.iv_reject);
            convertView.setTag(holder);
        } else {
            holder = (ComplainRowHolder) convertView.getTag();
        }

        ComplainInfoBean info = data.get(position);
        holder.creatorView.setText(info.getCreateUserInfoName());
        holder.categoryView.setText(info.getCategoryName());
        holder.parkNameView.setText(info.getParkName());
        holder.contentView.setText(info.getContents());
        holder.createTimeView.setText(info.getCreateTime());

        // An empty status is shown as approved
        String approveStatusName = info.getEventApproveStatusName();
        // Three outcomes: an empty value or "通过" gives the passed label and status_passed colour
        // with the icon hidden; "待审核" gives that label in the tab_text_selected colour with the
        // icon hidden; "驳回" gives the status_rejected colour with the icon shown. Any other
        // non-empty value matches neither inner branch, so the label, colour and icon keep what a
        // recycled row last showed.
        if (!StringUtils.isEmpty(approveStatusName) && !approveStatusName.equals("通过")) {
            if (approveStatusName.equals("待审核")) {
                holder.rejectIconView.setVisibility(View.GONE);
                holder.flowStateView.setText("待审核");
                holder.flowStateView.setTextColor(context1.getResources().getColor(R.color.tab_text_selected));
            } else if (approveStatusName.equals("驳回")) {
                holder.rejectIconView.setVisibility(View.VISIBLE);
                holder.flowStateView.setText("驳回");
                holder.flowStateView.setTextColor(context1.getResources().getColor(R.color.status_rejected));
            }
        } else {
            holder.rejectIconView.setVisibility(View.GONE);
            holder.flowStateView.setText("通过");
            holder.flowStateView.setTextColor(context1.getResources().getColor(R.color.status_passed));
        }

        // Set on the whole row on every bind so the handler carries the current position.
        convertView.setOnClickListener(new ItemClickHandler(this, position));
        return convertView;
    }
}
