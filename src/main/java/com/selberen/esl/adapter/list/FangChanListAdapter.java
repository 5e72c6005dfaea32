/*
 * Builds list rows for FangChanInfoBean items: a main image loaded from the URL that ServerConfig
 * builds, the title, contents rendered as HTML, and a monthly price. Row views are found once,
 * kept in a FangChanRowHolder tag and rebound on each call; the whole row forwards clicks with its
 * position through FangChanItemClickForwarder.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.FangChanRowHolder;
import com.selberen.esl.bean.fangchan.FangChanInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class FangChanListAdapter extends BaseListAdapter<FangChanInfoBean> {

    public FangChanListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FangChanRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fang_chan_list, null);
            holder = new FangChanRowHolder();
            holder.mainImageView = (ImageView) convertView.findViewById(R.id.ivAvatar);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.contentView = (TextView) convertView.findViewById(R.id.tvContent);
            holder.priceView = (TextView) convertView.findViewById(R.id.tvPrice);

            convertView.setTag(holder);
        } else {
            holder = (FangChanRowHolder) convertView.getTag();
        }

        FangChanInfoBean info = data.get(position);

        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(info.getMainImage()), holder.mainImageView);
        holder.titleView.setText(info.getTitle());
        // Null contents become an empty string before parsing, so a listing without contents
        // renders as empty text.
        holder.contentView.setText(Html.fromHtml(info.getContents() != null ? info.getContents() : ""));
        // The price is joined to the per-month suffix, so a price of 1500 shows as "1500元/月".
        holder.priceView.setText(info.getPrice() + "元/月");

        convertView.setOnClickListener(new FangChanItemClickForwarder(this, position));

        return convertView;
    }
}
