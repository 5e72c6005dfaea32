/*
 * Shows VoteRankBean.DataBean entries with a 1-based row number, community name, company name,
 * avatar, and a score whose source and extra rank text depend on rankType. The list given to the
 * constructor is kept by reference and read on every count, item and view call.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selberen.esl.R;
import com.selberen.esl.bean.vote.VoteRankBean;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VoteRankAdapter extends BaseAdapter {
    private Context context;
    private List<VoteRankBean.DataBean> dataList;
    /**
     * 0 shows the expert fraction, any other value shows the score, and only 2 also shows the
     * ranking line in tv_no.
     */
    private int rankType = 0;

    /**
     * This only stores the value; rows pick it up the next time getView runs.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public VoteRankAdapter(Context context, List<VoteRankBean.DataBean> dataList) {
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_vote_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // (position + 1) gives a 1-based number, so the first row shows 1 whatever its ranking
        // field holds.
        holder.tvNum.setText((position + 1) + "");
        holder.tvName.setText(dataList.get(position).getCommunityName());
        if (rankType == 0) {
            holder.tvScore.setText(dataList.get(position).getExpertFraction() + "");
        } else if (rankType == 1) {
            holder.tvScore.setText(dataList.get(position).getScore() + "");
        } else {
            holder.tvScore.setText(dataList.get(position).getScore() + "");
        }

        holder.tvIntro.setText(dataList.get(position).getCompanyName());
        ImageDisplayUtil.displayAvatar(dataList.get(position).getImageUrl(), holder.civHead);

        // The else branch must hide tv_no, because a reused row may still show it from a bind made
        // with rank type 2. For ranking 3 the text reads 第3名.
        if (rankType == 2) {
            holder.tv_no.setVisibility(View.VISIBLE);
            holder.tv_no.setText("第" + dataList.get(position).getRanking() + "名");
        } else {
            holder.tv_no.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills these fields through VoteRankAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.civ_head)
        CircleImageView civHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_intro)
        TextView tvIntro;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_no)
        TextView tv_no;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
