/*
 * Binds BusinessInfoBean items into rows showing name, phone and address, and routes row clicks
 * through BusinessClickListener to the adapter's item-click listener.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.BusinessRowHolder;
import com.selberen.esl.bean.business.BusinessInfoBean;

/**
 * 商圈列表
 */

public class BusinessAdapter extends BaseListAdapter<BusinessInfoBean> {


    public BusinessAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessRowHolder holder;
        // A row is inflated only when no recycled view exists; otherwise its tagged BusinessRowHolder
        // is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_business, null);
            holder = new BusinessRowHolder();
            // item_business must contain tv_obj_name, tv_sub and tv_num, since the holder fields
            // are used below without null checks.
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_obj_name);
            holder.phoneView = (TextView) convertView.findViewById(R.id.tv_sub);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (BusinessRowHolder) convertView.getTag();
        }

        // position indexes data directly, so it must lie within data's bounds.
        BusinessInfoBean bean = data.get(position);
        holder.nameView.setText(bean.getName());
        holder.phoneView.setText(bean.getPhone());
        holder.addressView.setText(bean.getAddress());
        // A fresh listener per bind keeps the captured position in step with the row's current
        // item after recycling.
        convertView.setOnClickListener(new BusinessClickListener(this, position));
        return convertView;
    }
}
