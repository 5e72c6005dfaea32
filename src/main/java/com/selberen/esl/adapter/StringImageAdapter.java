/*
 * List adapter whose items are image paths given as strings. Each row appends its path to the
 * server address and loads it, center-cropped, with Glide into a recycled RowHolderI1. Each bind
 * sets a new StringItemClickListener carrying the row's position.
 */
package com.selberen.esl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.RowHolderI1;
import com.selberen.esl.data.ServerConfig;
import com.bumptech.glide.Glide;

public class StringImageAdapter extends BaseListAdapter<String> {

    public StringImageAdapter(Context context) {
        super(context);
    }

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    RowHolderI1 holder;

    if (convertView == null) {
        convertView = inflater.inflate(R.layout.row_image, null);
        holder = new RowHolderI1();
        holder.image1 = (ImageView) convertView.findViewById(R.id.iv_image);
        convertView.setTag(holder);
    } else {
        holder = (RowHolderI1) convertView.getTag();
    }

    // This is plain concatenation: server base S and path p give S followed directly by p, with no
    // separator added between them.
    Glide.with(context).load(ServerConfig.getInstance().getServer() + data.get(position)
    ).centerCrop().into(holder.image1);

    convertView.setOnClickListener(new StringItemClickListener(this, position));

    return convertView;
}

}
