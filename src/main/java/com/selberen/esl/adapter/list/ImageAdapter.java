package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.RowHolderI1;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import java.util.List;

/**
 * Grid of pictures given as file paths; clicks are left to the grid's item listener.
 */
public class ImageAdapter extends BaseListAdapter<String> {

    public ImageAdapter(Context context, List<String> pics) {
        super(context);
        setData(pics);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowHolderI1 holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_image2, null);
            holder = new RowHolderI1();
            holder.image1 = (ImageView) convertView.findViewById(R.id.iv_image);
            convertView.setTag(holder);
        } else {
            holder = (RowHolderI1) convertView.getTag();
        }
        ImageDisplayUtil.displayThumbnail(ServerConfig.getInstance().buildFileUrl(data.get(position)), holder.image1);
        return convertView;
    }
}
