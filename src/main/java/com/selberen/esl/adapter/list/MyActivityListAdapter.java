/*
 * Lists the activities a user has joined. Each row shows a cover image, the title, time, place and
 * cost from the activity's bbs info, and a cancel button. The caller supplies the list and a
 * CancelListener at construction. The cancel button's click goes to a MyActivityClickForwarder
 * built with this adapter and the row position.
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
import com.selberen.esl.bean.activity.ActivityJoinInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.List;

public class MyActivityListAdapter extends BaseAdapter {

    private Context context;
    private List<ActivityJoinInfoBean> activities;

    /**
     * Callback that takes a row position; it is kept in a package-private field.
     */
    public interface CancelListener {
        public abstract void onCancel(int position);
    }

    CancelListener cancelListener;

    public MyActivityListAdapter(Context context, List<ActivityJoinInfoBean> activities, CancelListener cancelListener) {
        this.context = context;
        this.activities = activities;
        this.cancelListener = cancelListener;
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_activity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivityJoinInfoBean activity = activities.get(position);
        // getBbsInfo must be non-null, since every text and the cover come from it; the image path
        // is turned into a full file URL before display.
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(activity.getBbsInfo().getImages()),holder.ivPic);
        holder.tvName.setText(activity.getBbsInfo().getTitle());
        // Each label is placed in front of the raw value; a cost of 20 reads 费用：20.
        holder.tvTime.setText("时间：" + activity.getBbsInfo().getActivityTime());
        holder.tvAddress.setText("地点：" + activity.getBbsInfo().getActivityPlace());
        holder.tvPrice.setText("费用：" + activity.getBbsInfo().getActivityCost());
        // A new forwarder on each call ties the button to the current position and replaces the
        // listener a recycled row had.
        holder.tvCancel.setOnClickListener(new MyActivityClickForwarder(this,position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView ivPic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
