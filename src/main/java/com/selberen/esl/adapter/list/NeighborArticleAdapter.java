/*
 * Binds neighbor posts into article rows: avatar, author name, title, time, support and review
 * counts, an HTML body and an optional image grid. Each bind reuses the row's
 * NeighborInfoViewHolder and rebuilds the grid's ImageAdapter2 when the post has images. A row
 * click goes through NeighborArticleClickListener with the position, and a tap in the grid goes to
 * a NeighborGridFileClickListener built with the post bean.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.ImageAdapter2;
import com.selberen.esl.adapter.holder.NeighborInfoViewHolder;
import com.selberen.esl.bean.ImageBean;
import com.selberen.esl.bean.neighbor.NeighborInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;
import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

//相邻信息正文
public class NeighborArticleAdapter extends BaseListAdapter<NeighborInfoBean> {


    public NeighborArticleAdapter(Context context) {
        super(context);
    }

    /**
     * Replaced on every bind of a row that has images, so this field only points at the newest
     * grid adapter. Each grid keeps its own adapter through setAdapter.
     */
    private ImageAdapter2 imageAdapter;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NeighborInfoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_c2t3_articlex3, null);
            holder = new NeighborInfoViewHolder();
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar1);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.title = (TextView) convertView.findViewById(R.id.text_title);
            holder.time = (TextView) convertView.findViewById(R.id.tv_date);

            holder.content = (TextView) convertView.findViewById(R.id.text3);//文字内容
            holder.supportCount = (TextView) convertView.findViewById(R.id.text4);//点赞数量
            holder.reviewCount = (TextView) convertView.findViewById(R.id.text5);//回复数量
            holder.summary = (TextView) convertView.findViewById(R.id.text7);

            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image);
            holder.imageGrid = (NoScrollGridView) convertView.findViewById(R.id.imageGrid);
            convertView.setTag(holder);
        } else {
            holder = (NeighborInfoViewHolder) convertView.getTag();
        }
        NeighborInfoBean info = data.get(position);
        // The stored head value is expanded into a full file URL by ServerConfig before it is
        // loaded into the round avatar.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(info.getUserHead()), holder.avatar);
        holder.name.setText(info.getCreateUserInfoName());
        holder.title.setText(info.getTitle());
        holder.time.setText(info.getCreateTime());
        holder.supportCount.setText(info.getCreateTime());
        holder.reviewCount.setText(info.getCreateTime());

        // Concatenating with "" turns each count into text, whatever its numeric type.
        holder.supportCount.setText(info.getSupportCount() + "");
        holder.reviewCount.setText(info.getReviewCount() + "");

        // Null contents become an empty string, so Html.fromHtml always gets text and a recycled
        // row's old body is replaced.
        String html = info.getContents() == null ? "" : info.getContents();
        holder.content.setText(Html.fromHtml(html));

        // A null or empty images value hides both the wrapper and the grid. Both visibilities are
        // set on every bind because a recycled row may come from a post that had images.
        if (info.getImages() == null || info.getImages().equals("")) {
            holder.imageLayout.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.GONE);
        } else {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageGrid.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter2(context);
            imageAdapter.setOnItemClickListener(new NeighborGridFileClickListener(NeighborArticleAdapter.this,
                    info));
            holder.imageGrid.setAdapter(imageAdapter);

            // The whole images string becomes the file URL of a single ImageBean, so the grid gets
            // exactly one cell per post.
            List<ImageBean> beans = new ArrayList<ImageBean>();

            ImageBean uploadImageBean = new ImageBean();
            uploadImageBean.setFileUrl(info.getImages());
            beans.add(uploadImageBean);

            imageAdapter.setData(beans);
            imageAdapter.notifyDataSetChanged();
        }

        convertView.setOnClickListener(new NeighborArticleClickListener(NeighborArticleAdapter.this, position));
        return convertView;
    }
}
