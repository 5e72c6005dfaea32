/*
 * Holds the time text, round head image and content text of a chat row;
 * ManagerChatAdapter$ViewHolder_ViewBinding fills these fields and clears them on unbind.
 */
package com.selberen.esl.adapter.list;

import android.widget.TextView;

import butterknife.BindView;

import com.selberen.esl.R;

import de.hdodenhof.circleimageview.CircleImageView;

class ManagerChatAdapter$ViewHolder {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_content)
    TextView tvContent;
}
