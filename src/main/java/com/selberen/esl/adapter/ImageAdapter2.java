/*
 * List adapter that shows one image for each ImageBean row. Each bean's file path is turned into a
 * full server URL and loaded with the avatar display helper. Rows reuse a RowHolderI1 cached in
 * the view tag. Each bind attaches a new ImageItemClickListener, so a click reports the row's
 * current position.
 */
package com.selberen.esl.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.holder.RowHolderI1;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class ImageAdapter2 extends BaseListAdapter<ImageBean> {

    public ImageAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderI1 holder;

        // A null convertView means no recycled row is available, so the layout is inflated and its
        // holder is cached in the tag; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_image2, null);
            holder = new RowHolderI1();
            holder.image1 = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1) convertView.getTag();
        }

        ImageBean bean = data.get(position);

        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(bean.getFileUrl()), holder.image1);

        convertView.setOnClickListener(new ImageItemClickListener(this, position));

        return convertView;
    }
}
