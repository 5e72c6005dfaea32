/*
 * Binds each OneKeyDoorInfoBean in the base class's data to a row that shows its name and address,
 * with the tv_open view wired to OneKeyDoorItemClickListener for that position. A row is inflated,
 * and its three views cached in a OneKeyDoorRowHolder kept as the view's tag, only when no view is
 * offered for reuse. Otherwise the holder is read back from the tag.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.OneKeyDoorRowHolder;
import com.selberen.esl.bean.onekeydoor.OneKeyDoorInfoBean;

public class OneKeyDoorInfoAdapter extends BaseListAdapter<OneKeyDoorInfoBean> {
    public OneKeyDoorInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OneKeyDoorRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_one_key_door_info_item, null);
            holder = new OneKeyDoorRowHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tvName);
            holder.addressView = (TextView) convertView.findViewById(R.id.tv_address);
            holder.text3 = (TextView) convertView.findViewById(R.id.tv_open);
            convertView.setTag(holder);
        } else {
            holder = (OneKeyDoorRowHolder) convertView.getTag();
        }

        // Text and listener are set on every call, so a reused row shows and reports its current
        // item rather than the one it was built for.
        OneKeyDoorInfoBean item = data.get(position);
        //小区名称
        holder.nameView.setText(item.getName());
        //小区地址
        holder.addressView.setText(item.getAddress());

        //点击事件
        holder.text3.setOnClickListener(new OneKeyDoorItemClickListener(this, position));

        return convertView;
    }
}
