/*
 * Holds the avatar image, title, detail and count views of a message row, each tied by annotation
 * to its layout id.
 */
package com.selberen.esl.adapter.list;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selberen.esl.R;

class MessageAdapter$ViewHolder {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_num)
    TextView tvNum;
}
