/*
 * Builds rows for house members from HouseNewBean.MemberInfoBean items: avatar, name, phone and
 * role. The JurisdictionBean given at construction is compared with the owner role on every row to
 * decide whether the edit icon and the overdue mark appear. ButterKnife fills a ViewHolder for
 * each new row, cached as the tag. The phone text goes to a MemberCallClickListener holding the
 * member, the edit icon to a HouseUserClickListener holding the position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.house.HouseNewBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class HouseUserAdapter extends BaseListAdapter<HouseNewBean.MemberInfoBean> {

    /**
     * Fixed for the adapter's lifetime; getName() must be non-null, since getView calls equals on
     * it for every row.
     */
    private HouseNewBean.JurisdictionBean jurisdiction;

    public HouseUserAdapter(Context context, HouseNewBean.JurisdictionBean jurisdiction) {
        super(context);
        this.jurisdiction = jurisdiction;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_user, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final HouseNewBean.MemberInfoBean info = data.get(position);
        ImageDisplayUtil.displayDefault(ServerConfig.getInstance().buildFileUrl(info.getImgUrl()), holder.ivAvatar);
        holder.tvName.setText(info.getUserName());
        holder.tvPhone.setText(info.getMobile());
        holder.tvType.setText(info.getJuristionName());

        // Only an owner may edit the other members; overdue tenants are flagged
        if (jurisdiction.getName().equals("业主") && !info.getJuristionName().equals("业主")) {
            // Worked case: with the adapter's role "业主", a "租客" member with isOverDue 1 shows the
            // overdue mark and the edit icon, the same member with isOverDue 0 shows only the edit
            // icon, and another "业主" member shows neither.
            if (info.getJuristionName().equals("租客") && info.getIsOverDue() == 1) {
                holder.tvOver.setVisibility(View.VISIBLE);
            } else {
                holder.tvOver.setVisibility(View.INVISIBLE);
            }
            holder.ivEdit.setVisibility(View.VISIBLE);
        } else {
            // Both views are set in every branch because a recycled row would otherwise keep the
            // previous member's icons; INVISIBLE keeps their space in the layout.
            holder.tvOver.setVisibility(View.INVISIBLE);
            holder.ivEdit.setVisibility(View.INVISIBLE);
        }


        holder.tvPhone.setOnClickListener(new MemberCallClickListener(this, info));

        holder.ivEdit.setOnClickListener(new HouseUserClickListener(this, position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ivAvatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvOver)
        TextView tvOver;
        @BindView(R.id.ivEdit)
        ImageView ivEdit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
