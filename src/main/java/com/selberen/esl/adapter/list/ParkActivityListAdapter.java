/*
 * Lists park activity entries from a list supplied by the caller. Each row shows an image, the
 * title and a labeled join count. It extends BaseAdapter directly and sets no click listener, so
 * item clicks are left to the hosting list view.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;
import com.selberen.esl.bean.activity.ParkActivityBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.List;

public class ParkActivityListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the caller's later changes show after notifyDataSetChanged. It must
     * not be null, because getCount calls size on it.
     */
    private List<ParkActivityBean.ResultsBean.RetBean> items;

    public ParkActivityListAdapter(Context context, List<ParkActivityBean.ResultsBean.RetBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to an item only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Views are bound once by ButterKnife in the ViewHolder constructor and taken from the
            // tag on reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_park_activity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvContent.setText(items.get(position).getTitle());
        // The images value is expanded into a full file URL by ServerConfig and shown with
        // displayAvatar.
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(items.get(position).getImages()), holder.nivPic);
        // The join count is appended to a fixed label prefix.
        holder.tv_count.setText( "报名人数："+items.get(position).getJoinUserCount());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.niv_pic) NiceImageView nivPic;
        @BindView(R.id.tv_content) TextView tvContent;
        @BindView(R.id.tv_count)TextView tv_count;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
