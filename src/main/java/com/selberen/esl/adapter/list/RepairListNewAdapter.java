/*
 * Shows quick-repair results in a plain BaseAdapter: each ResultsBean becomes a row with its
 * creation time, its content, its category name after a "类型：" prefix, and a tag image picked from
 * its urgency name. The list passed to the constructor is read directly for the count, the items
 * and the binding. Row views are reused through a ButterKnife-bound holder kept in the view's tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.bean.quickrepair.RepairNewBean;

import java.util.List;

/**
 * 快速报修列表
 */
public class RepairListNewAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held as the list object the caller passed, not a copy, so getCount and getView always read
     * its current contents.
     */
    private List<RepairNewBean.ResultsBean> results;

    public RepairListNewAdapter(Context context , List<RepairNewBean.ResultsBean> results){
        this.context = context;
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;

        // The holder is built once per inflated view; recycled views hand it back from the tag.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_repair_list_new,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvTime.setText(results.get(position).getCreatetime());
        holder.tvContent.setText(results.get(position).getContent());
        holder.tvType.setText("类型："+results.get(position).getCategoryName());
        // Only the exact urgency name "紧急" gets the second tag image; every other name gets the
        // first, as does a missing urgency name.
        if (!"紧急".equals(results.get(position).getUrgencyName())){
            holder.ivTag.setImageResource(R.mipmap.ic_repair_tag_0);
        }else {
            holder.ivTag.setImageResource(R.mipmap.ic_repair_tag_1);
        }

        return view;
    }

    static class ViewHolder{
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_tag)
        ImageView ivTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
