/*
 * Binds neighbor posts into category rows. These are like the article rows but have no title, and
 * they add a browse count and a category badge. The badge drawable is picked by an exact match of
 * the category name against three fixed names; any other name hides it. Row clicks go through
 * NeighborGridClickListener with the position, grid taps through NeighborFileClickListener with
 * the post bean, and the one-cell image grid is rebuilt on each bind.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

//相邻信息分类
public class NeighborCategoryAdapter extends BaseListAdapter<NeighborInfoBean> {


    public NeighborCategoryAdapter(Context context) {
        super(context);
    }

    /**
     * Overwritten on every bind of a row with images, so it refers only to the most recently
     * created grid adapter.
     */
    private ImageAdapter2 imageAdapter;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NeighborInfoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_c2t3x4, null);
            holder = new NeighborInfoViewHolder();
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.avatar1);
            holder.categoryIcon = (ImageView) convertView.findViewById(R.id.iv_css);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_date);
            holder.content = (TextView) convertView.findViewById(R.id.text3);//文字内容

            holder.supportCount = (TextView) convertView.findViewById(R.id.text4);//点赞数量
            holder.reviewCount = (TextView) convertView.findViewById(R.id.text5);//回复数量
            holder.browseCount = (TextView) convertView.findViewById(R.id.text6);//浏览数量
            holder.summary = (TextView) convertView.findViewById(R.id.text7);

            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image);
            holder.imageGrid = (NoScrollGridView) convertView.findViewById(R.id.imageGrid);
            convertView.setTag(holder);
        } else {
            holder = (NeighborInfoViewHolder) convertView.getTag();
        }
        NeighborInfoBean info = data.get(position);
        // The head value is expanded into a full file URL by ServerConfig before loading into the
        // avatar.
        ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(info.getUserHead()), holder.avatar);
        holder.name.setText(info.getCreateUserInfoName());
        holder.time.setText(info.getCreateTime());

        // Appending to "" converts each count to display text.
        holder.supportCount.setText(info.getSupportCount() + "");
        holder.reviewCount.setText(info.getReviewCount() + "");
        holder.browseCount.setText(info.getBrowseCount() + "");

        // Null contents are replaced with "", so the body of a recycled row is always overwritten.
        String html = info.getContents() == null ? "" : info.getContents();
        holder.content.setText(Html.fromHtml(html));

        // getCategoryName must not be null, since equals is called on it. Each match sets VISIBLE
        // explicitly because a recycled row may have had its badge hidden. For example, a name
        // that matches none of the three strings leaves the icon GONE.
        if (info.getCategoryName().equals("话题分享")) {
            holder.categoryIcon.setVisibility(View.VISIBLE);
            holder.categoryIcon.setBackgroundResource(R.drawable.tzcss);
        } else if (info.getCategoryName().equals("共享经济")) {
            holder.categoryIcon.setVisibility(View.VISIBLE);
            holder.categoryIcon.setBackgroundResource(R.drawable.ghjjcss);
        } else if (info.getCategoryName().equals("跳蚤市场")) {
            holder.categoryIcon.setVisibility(View.VISIBLE);
            holder.categoryIcon.setBackgroundResource(R.drawable.tsccss);
        } else {
            holder.categoryIcon.setVisibility(View.GONE);
        }

        // A null or empty images value hides both the wrapper and the grid; otherwise both are
        // made visible again, which recycled rows need.
        if (info.getImages() == null || info.getImages().equals("")) {
            holder.imageLayout.setVisibility(View.GONE);
            holder.imageGrid.setVisibility(View.GONE);
        } else {
            holder.imageLayout.setVisibility(View.VISIBLE);
            holder.imageGrid.setVisibility(View.VISIBLE);
            imageAdapter = new ImageAdapter2(context);
            imageAdapter.setOnItemClickListener(new NeighborFileClickListener(NeighborCategoryAdapter.this,
                    info));
            holder.imageGrid.setAdapter(imageAdapter);

            List<ImageBean> beans = new ArrayList<ImageBean>();

            // The full images string is used as one file URL, giving the grid a single cell.
            ImageBean uploadImageBean = new ImageBean();
            uploadImageBean.setFileUrl(info.getImages());
            beans.add(uploadImageBean);

            imageAdapter.setData(beans);
            imageAdapter.notifyDataSetChanged();
        }

        // A fresh listener per bind keeps the reported position correct for recycled views.
        convertView.setOnClickListener(new NeighborGridClickListener(NeighborCategoryAdapter.this, position));
        return convertView;
    }
}
