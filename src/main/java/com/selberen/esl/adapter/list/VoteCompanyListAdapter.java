/*
 * Shows a numbered list of VoteCompanyListBean.DataBean entries. Each row carries the community
 * name followed by the company name in parentheses with its first line indented, the ticket count,
 * an image loaded by Glide and a 1-based number. The list passed to the constructor is kept by
 * reference, so later changes to it appear the next time rows are counted or drawn.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shehuan.niv.NiceImageView;
import com.selberen.esl.R;
import com.selberen.esl.bean.vote.VoteCompanyListBean;
import com.selberen.esl.util.DensityUtil;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VoteCompanyListAdapter extends BaseAdapter {
    private Context context;
    private List<VoteCompanyListBean.DataBean> dataList;

    public VoteCompanyListAdapter(Context context, List<VoteCompanyListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Wraps the text in a LeadingMarginSpan that indents only the first line by 25dp converted to
     * pixels and leaves the later lines at 0. The span covers the whole string.
     */
    private SpannableString buildIndentedText(String first) {
        SpannableString formatted = new SpannableString(first);
        LeadingMarginSpan.Standard paragraphIndent = new LeadingMarginSpan.Standard(DensityUtil.dp2px(context, 25.0F), 0);
        formatted.setSpan(paragraphIndent, 0, first.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return formatted;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_vote_list_company_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For community A and company B the text becomes A(B); a null name appears as the word
        // null.
        holder.tvIntroduce.setText(buildIndentedText(dataList.get(position).getCommunityName() + "(" + dataList.get(position).getCompanyName() + ")"));
        holder.tvTicket.setText(dataList.get(position).getTicketNumber() + "");

        // This load skips Glide's memory cache, while DiskCacheStrategy.ALL keeps both source and
        // resized images on disk. default_image shows while loading and after an error.
        DrawableTypeRequest<String> builder = Glide.with(context).load(dataList.get(position).getImageUrl());
        builder.placeholder(R.mipmap.default_image);
        builder.error(R.mipmap.default_image);
        builder.skipMemoryCache(true);
        builder.diskCacheStrategy(DiskCacheStrategy.ALL);
        builder.into(holder.ivPic);

        // position + 1 is summed before the empty string is appended, so position 0 shows 1, not
        // 01.
        holder.tv_tag.setText(position + 1 + "");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pic)
        NiceImageView ivPic;
        @BindView(R.id.tv_introduce)
        TextView tvIntroduce;
        @BindView(R.id.tv_btn)
        TextView tvBtn;
        @BindView(R.id.tv_ticket)
        TextView tvTicket;
        @BindView(R.id.tv_tag)
        TextView tv_tag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
