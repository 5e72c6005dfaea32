/*
 * Lists manager contacts, showing name, phone, company, a fixed type label and a round avatar
 * carrying a status badge. Row views are reused through a ButterKnife-bound holder stored in the
 * tag, and getItemId is simply the position.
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

import com.selberen.esl.R;
import com.selberen.esl.bean.chat.ManagerHomeBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.view.BadgeHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ManagerListAdapter extends BaseAdapter {

    private Context context;

    /**
     * Held by reference; getCount and getView read it directly, so changes the caller makes show
     * after notifyDataSetChanged.
     */
    private List<ManagerHomeBean.ResultsBean> homeList;

    public ManagerListAdapter(Context context, List<ManagerHomeBean.ResultsBean> homeList) {
        this.context = context;
        this.homeList = homeList;
    }

    @Override
    public int getCount() {
        return homeList.size();
    }

    @Override
    public Object getItem(int position) {
        return homeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.manager_list_item, null);
            // The holder constructor binds its fields through ButterKnife, so this view must be
            // inflated from manager_list_item with all five ids present.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(homeList.get(position).getName());
        holder.tvMobile.setText(homeList.get(position).getPhone());
        holder.tvCompany.setText(homeList.get(position).getCompanyName());
        // The type label is the same fixed text for every row.
        holder.tvType.setText("物业客服");
        ImageDisplayUtil.displayRoundedIcon(
                ServerConfig.getInstance().buildFileUrl(homeList.get(position).getImgUrl()),
                holder.civHead);
        // A badge helper is attached to the avatar on every bind. The badge is shown only when the
        // item's status is 0 and is hidden for any other value.
        BadgeHelper badgeHelper = new BadgeHelper(context).setBadgeType(0).setBadgeOverlap(true);
        badgeHelper.bindToTargetView(holder.civHead);
        if (homeList.get(position).getStatus() == 0) {
            badgeHelper.setBadgeEnable(true);
        } else {
            badgeHelper.setBadgeEnable(false);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_company)
        TextView tvCompany;
        @BindView(R.id.tv_type)
        TextView tvType;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
