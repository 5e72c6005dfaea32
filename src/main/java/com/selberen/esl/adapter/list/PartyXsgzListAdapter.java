/*
 * Builds list rows for PartyXsgzInfoBean items with a cover image, a title and a labelled publish
 * time. Row views are found once, cached in a PartyXsgzRowHolder tag and rebound per position; a
 * click anywhere on the row goes through PartyItemClickForwarder with that position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.PartyXsgzRowHolder;
import com.selberen.esl.bean.party.xsgz.PartyXsgzInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

public class PartyXsgzListAdapter extends BaseListAdapter<PartyXsgzInfoBean> {

    public PartyXsgzListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PartyXsgzRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_party_xsgz_list, null);
            holder = new PartyXsgzRowHolder();
            holder.coverView = (ImageView) convertView.findViewById(R.id.ivAvatar);
            holder.titleView = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.createTimeView = (TextView) convertView.findViewById(R.id.tvDate);
            convertView.setTag(holder);
        } else {
            holder = (PartyXsgzRowHolder) convertView.getTag();
        }

        PartyXsgzInfoBean info = data.get(position);

        // The image path is turned into a full URL by ServerConfig before ImageDisplayUtil loads
        // it into the cover view.
        ImageDisplayUtil.displayCover(ServerConfig.getInstance().buildFileUrl(info.getImgUrl()), holder.coverView);
        holder.titleView.setText(info.getTitle());
        // The label goes before the first 11 characters of the creation time, which must therefore
        // be at least 11 characters long.
        holder.createTimeView.setText("发布时间：" + info.getCreateTime().substring(0, 11));

        convertView.setOnClickListener(new PartyItemClickForwarder(this, position));

        return convertView;
    }
}
