/*
 * Binds a list of BuildBean items into single-line rows that show the building name and number.
 * Each recycled row reuses its tagged RowHolderT1_v5, and a click on a row goes to
 * BuildItemClickListener with that row's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderT1_v5;
import com.selberen.esl.bean.build.BuildBean;

/**
 * 楼宇列表
 */

public class BuildAdapter2 extends BaseListAdapter<BuildBean> {


    public BuildAdapter2(Context context) {
        super(context);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderT1_v5 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_r_obj_t1, null);
            holder = new RowHolderT1_v5();
            holder.text1 = (TextView) convertView.findViewById(R.id.tv_obj_name);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderT1_v5) convertView.getTag();
        }
        BuildBean bean = data.get(position);
        holder.text1.setText("楼名:" + bean.getName() + ",楼号:" + bean.getNo());
        // A new listener is attached on every bind, so a recycled row reports its current position
        // rather than the one it was first created for.
        convertView.setOnClickListener(new BuildItemClickListener(this, position));
        return convertView;
    }
}
