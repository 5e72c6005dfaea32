/*
 * Fills one row per house listing from the inherited data list. A recycled row reuses the holder
 * stored in its tag; a new row is inflated and its six views are looked up once. Each call then
 * sets the cover image from a file URL built by ServerConfig, the title, HTML-rendered contents,
 * the monthly price and two status tags, and attaches click and long-click listeners bound to the
 * row position.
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

public class FangChanListAdapter2 extends BaseListAdapter<FangChanInfoBean> {

    public FangChanListAdapter2(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FangChanRowHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_house, null);
            holder = new FangChanRowHolder();
            holder.mainImageView = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            holder.priceView = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.auditStateView = (TextView) convertView.findViewById(R.id.tv_status);
            holder.rentStateView = (TextView) convertView.findViewById(R.id.tv_rentstatus);
            // Storing the holder as the tag is what lets a recycled convertView skip inflation and
            // the lookups in the else branch below.
            convertView.setTag(holder);
        } else {
            holder = (FangChanRowHolder) convertView.getTag();
        }
        FangChanInfoBean rowData = this.data.get(position);
        // 头像
        ImageDisplayUtil.displayAvatar(ServerConfig.getInstance().buildFileUrl(rowData.getMainImage()), holder.mainImageView);

        holder.titleView.setText(rowData.getTitle());
        // Contents may be null and is replaced by an empty string before HTML parsing, so fromHtml
        // always receives a string.
        holder.contentView.setText(Html.fromHtml(rowData.getContents() != null ? rowData.getContents() : ""));
        // The price is concatenated as-is with the per-month yuan suffix; a price of 1500 shows as
        // 1500元/月.
        holder.priceView.setText(rowData.getPrice() + "元/月");
        // Rent status 0 gives a blue not-rented tag and 1 gives a red rented tag; other values set
        // neither the text nor the background.
        if (rowData.getRentStatus() == 0) {
            holder.rentStateView.setBackgroundResource(R.drawable.tag_blue);
            holder.rentStateView.setText("未租出");
        }else if ((rowData.getRentStatus() == 1)) {
            holder.rentStateView.setBackgroundResource(R.drawable.tag_red);
            holder.rentStateView.setText("已出租");
        }
        // Audit status maps 0 to a yellow pending tag, 1 to a blue approved tag and -1 to a red
        // rejected tag; any other value leaves the tag view as it was.
        if (rowData.getStatus() == 0) {
            holder.auditStateView.setText("未审核");
            holder.auditStateView.setBackgroundResource(R.drawable.tag_yellow);
        }else if (rowData.getStatus() == 1) {
            holder.auditStateView.setText("已通过");
            holder.auditStateView.setBackgroundResource(R.drawable.tag_blue);
        }else if (rowData.getStatus() == -1) {
            holder.auditStateView.setText("未通过");
            holder.auditStateView.setBackgroundResource(R.drawable.tag_red);
        }


        // 行点击事件
        convertView.setOnClickListener(new FangChanItemClickListener(this,position));

        // Both listeners are rebuilt on every call with the current position, and setting a
        // listener replaces the old one, so a recycled row carries the position it now shows.
        convertView.setOnLongClickListener(new NeighborItemLongClickListener(this,position));
        return convertView;
    }
}
