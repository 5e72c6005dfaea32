/*
 * Lists Jurisdiction records in item_search_park_my rows showing the park name, body name and
 * jurisdiction name. An icon appears only on the row that matches the selection stored in
 * DbManager. Rows are recycled through a ButterKnife holder in the tag and get a click listener
 * with their position on each bind.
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
import com.selberen.esl.data.DbManager;
import com.selberen.esl.db.Jurisdiction;

public class SearchParkMyAdapter extends BaseListAdapter<Jurisdiction> {

    public SearchParkMyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_park_my, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The icon below shows only when three things match: the stored jurisdiction's guid and
        // bodyID equal this record's, and the stored park's guid equals this record's parkID. The
        // null checks on both stored objects come first, so the && chain stops before
        // dereferencing a missing one.
        final Jurisdiction jurisdiction = data.get(position);
        //标记当前选中的园区
        if (DbManager.getInstance().getJurisdiction() != null && DbManager.getInstance().getJurisdiction().getGuid().equals(jurisdiction.getGuid())
            && DbManager.getInstance().getParkBean() !=null && DbManager.getInstance().getParkBean().getGuid().equals(jurisdiction.getParkID())
                && DbManager.getInstance().getJurisdiction().getBodyID().equals(jurisdiction.getBodyID())){
            holder.ivIcon.setVisibility(View.VISIBLE);
        }else {
            // GONE also resets a recycled row that last showed the icon.
            holder.ivIcon.setVisibility(View.GONE);
        }

        holder.tvName.setText(jurisdiction.getParkName());  //园区名
        holder.tvAddress.setText(jurisdiction.getBodyName());  //地址
        holder.tvJurisdiction.setText(jurisdiction.getName());  //管理处

        convertView.setOnClickListener(new SearchParkMyClickListener(this, position));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_jurisdiction)
        TextView tvJurisdiction;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
