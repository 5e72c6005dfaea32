/*
 * Shows one image per row of ImageBean items. getView reuses a recycled row through the holder
 * kept in its tag, and loads the URL that ServerConfig builds from the item's path into the row's
 * image view. It then attaches a fresh click listener for that row's position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ImageListRowHolder;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.util.ScreenInfo;

public class ImageListAdapter extends BaseListAdapter<ImageBean> {

    private int imageSize;

    public ImageListAdapter(Context context) {
        super(context);
        imageSize = ScreenInfo.getInstance(context).getScreenWidth();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageListRowHolder holder;
        // With no row to recycle, the layout is inflated and its image view is cached in a holder
        // on the tag, so later binds skip the lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.picture_item, null);
            holder = new ImageListRowHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_avatar_user_item);
            convertView.setTag(holder);
        } else {
            holder = (ImageListRowHolder) convertView.getTag();
        }

        ImageBean item = data.get(position);

        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(item.getUrl()), holder.imageView);
        // A new listener is set on every bind because recycled rows change position; keeping the
        // old one would report a stale index.
        convertView.setOnClickListener(new ImageItemClickListener(this, position));
        return convertView;
    }


}
