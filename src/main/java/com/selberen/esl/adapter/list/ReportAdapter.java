/*
 * Binds ReportBean items from the base adapter's data list to item_report rows. Each row shows the
 * content and a dotted date taken from the create time, and gets a click listener holding its
 * position. Views are recycled through a ButterKnife holder stored in the tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.report.ReportBean;
import com.selberen.esl.util.StringUtils;

public class ReportAdapter extends BaseListAdapter<ReportBean> {

    private Context mContext;

    public ReportAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_report, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReportBean data = this.data.get(position);
        holder.tvContent.setText(data.getContent());
        // When the create time is empty, the date view is cleared on this pass.
        if (!StringUtils.isEmpty(data.getCreateTime())){

            // Takes the first ten characters and swaps dashes for dots, so a "yyyy-MM-dd HH:mm:ss"
            // time shows as "yyyy.MM.dd"; a non-empty time must have at least ten characters.
            holder.tvDate.setText(data.getCreateTime().substring(0, 10).replace("-", "."));
        } else {
            holder.tvDate.setText("");
        }

        // Set on every bind so a recycled row reports its new position.
        convertView.setOnClickListener(new ReportClickListener(this,position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
