package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selberen.esl.view.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of one neighbour post row: author, texts, counts and the optional image grid.
 */
public class NeighborInfoViewHolder extends BaseRowHolder {

    public CircleImageView avatar;
    public ImageView categoryIcon;
    public TextView name;
    public TextView title;
    public TextView time;
    public TextView content;
    public TextView supportCount;
    public TextView reviewCount;
    public TextView browseCount;
    public TextView summary;
    public LinearLayout imageLayout;
    public NoScrollGridView imageGrid;
}
