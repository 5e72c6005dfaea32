package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT3_v5;
import com.selberen.esl.bean.business.BusinessInfoBean;

/**
 * 商圈列表
 */

public class BusinessAdapter extends BaseListAdapter<BusinessInfoBean> {


    public BusinessAdapter(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderT3_v5 holder;
        // A row is inflated only when no recycled view exists; otherwise its tagged RowHolderT3_v5
        // is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_business, null);
            holder = new RowHolderT3_v5();
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_obj_name);
            holder.text2 = (TextView) convertView.findViewById(R.id.tv_sub);
            holder.text3 = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT3_v5) convertView.getTag();
        }

        BusinessInfoBean bean = data.get(position);
        holder.text1.setText(bean.getName());
        // Phone goes into tv_sub and address into tv_num.
        holder.text2.setText(bean.getPhone());
        holder.text3.setText(bean.getAddress());
        // The click listener is replaced on each bind so a reused row reports its current
        // position.
        convertView.setOnClickListener(new BusinessClickListener(this, position));
        return convertView;
    }
}
