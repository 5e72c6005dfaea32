/*
 * Binds ResearchBean items into rows with a department icon, an in-progress marker, a title, an
 * optional description and a creation time, and passes row clicks to ResearchClickListener. Rows
 * are recycled through the tagged ResearchRowHolder, so every visual field is set on every bind,
 * including the empty cases.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ResearchRowHolder;
import com.selberen.esl.bean.research.ResearchBean;
import com.selberen.esl.util.StringUtils;

public class ResearchAdapter extends BaseListAdapter<ResearchBean> {


    public ResearchAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ResearchRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_research, null);
            holder = new ResearchRowHolder();
            holder.departmentIconView = (ImageView) convertView.findViewById(R.id.img_status3);
            holder.hotIconView = (ImageView) convertView.findViewById(R.id.iv_hot);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.descView = (TextView) convertView.findViewById(R.id.tv_title_abstract);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvCreateTime);
            convertView.setTag(holder);
        } else {
            holder = (ResearchRowHolder) convertView.getTag();
        }
        ResearchBean bean = data.get(position);
        // With an empty type the icon is cleared, so a reused row does not keep whatever icon it
        // last showed.
        if (!StringUtils.isEmpty(bean.getType())) {
            // The type picks the icon by exact string match; any unlisted non-empty type, for
            // example "ESL_X", falls to default and shows the same icon as "ESL_SQ".
            switch (bean.getType()) {
                case "ESL_GA":
                    holder.departmentIconView.setImageResource(R.drawable.research_ga);//公安
                    break;
                case "ESL_FCJ":
                    holder.departmentIconView.setImageResource(R.drawable.research_fcj);//房产局
                    break;
                case "ESL_WY":
                    holder.departmentIconView.setImageResource(R.drawable.research_wy);//物业
                    break;
                case "ESL_SQ":
                    holder.departmentIconView.setImageResource(R.drawable.research_sq);//社区
                    break;
                default:
                    holder.departmentIconView.setImageResource(R.drawable.research_sq);
                    break;
            }
        } else {
            holder.departmentIconView.setImageDrawable(null);
        }
        // The hot icon shows only when the state equals exactly "进行中"; a null or empty state, or
        // any other text, hides it with GONE so it takes no space.
        if (!TextUtils.isEmpty(bean.getState()) && bean.getState().equals("进行中")) {
            holder.hotIconView.setVisibility(View.VISIBLE);
        } else {
            holder.hotIconView.setVisibility(View.GONE);
        }
        holder.titleView.setText(bean.getQtitle());
        // Setting "" in the else branch clears a description left over from the row's previous
        // item.
        if (!StringUtils.isEmpty(bean.getQdesc())) {
            holder.descView.setText(bean.getQdesc());
        } else {
            holder.descView.setText("");
        }
        // Appending "" converts the creation time to its string form before it is shown.
        holder.createTimeView.setText(bean.getCreateTime() + "");
        // A listener is created per bind so the position it reports tracks the row's current item.
        convertView.setOnClickListener(new ResearchClickListener(this, position));
        return convertView;
    }
}
