package com.selberen.esl.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's row of service entries: the icon and name of each group. A tap hands the
 * position to the item click listener.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    public interface HomeItemClickListener {
        void click(int position);
    }

    private final LayoutInflater inflater;
    private List<GroupBean> groups = new ArrayList<>();
    HomeItemClickListener itemClickListener;

    public HomeAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(HomeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setGroups(List<GroupBean> groups) {
        this.groups = groups;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(groups.get(position).getName());
        holder.iconView.setImageDrawable(groups.get(position).getDrawable());
        holder.itemView.setOnClickListener(new com.selberen.esl.adapter.HomeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final ImageView iconView;

        ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_group_name);
            iconView = view.findViewById(R.id.iv_icon);
        }
    }
}
