/*
 * Binds ChatInfoBean messages to list_item_chat_t5r1l1c2 rows and puts each one on one of two
 * sides, chosen by comparing its creator ID with the user ID given at construction. getView gets
 * or reuses a ChatRowHolder. It fills the chosen side with the creator's avatar, name and
 * contents, then fills the shared time view. Last, it attaches a new click listener that carries
 * the row position.
 */
package com.selberen.esl.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.adapter.holder.ChatRowHolder;
import com.selberen.esl.bean.chat.ChatInfoBean;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.util.ImageDisplayUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatInfoAdapter extends BaseListAdapter<ChatInfoBean> {
    /**
     * Set once in the constructor and matched against each creator ID. When it is null, equals
     * returns false, so every message goes to the layout1 side.
     */
    private String currentUserId;

    public ChatInfoAdapter(Context context, String currentUserId) {
        super(context);
        this.currentUserId = currentUserId;
    }

    /**
     * A recycled view is assumed to come from list_item_chat_t5r1l1c2, because its tag is cast
     * straight to ChatRowHolder.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ChatRowHolder holder = null;
        // A null view means there is no row to recycle. The layout is inflated, its child views
        // are looked up once, and they are cached in a holder stored as the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_chat_t5r1l1c2, null);

            holder = new ChatRowHolder();
            holder.text1 = (TextView) view.findViewById(R.id.el_item_text1);
            holder.text2 = (TextView) view.findViewById(R.id.el_item_text2);
            holder.text3 = (TextView) view.findViewById(R.id.el_item_text3);
            holder.text4 = (TextView) view.findViewById(R.id.el_item_text4);
            holder.container = (RelativeLayout) view.findViewById(R.id.el_chat_container);
            holder.layout1 = (LinearLayout) view.findViewById(R.id.el_chat_layout1);
            holder.avatar2 = (CircleImageView) view.findViewById(R.id.el_item_image2);
            holder.avatar1 = (CircleImageView) view.findViewById(R.id.el_item_image1);
            holder.timeView = (TextView) view.findViewById(R.id.el_item_text5);

            view.setTag(holder);
        } else {
            holder = (ChatRowHolder) view.getTag();
        }

        ChatInfoBean chatInfoBean = data.get(position);

        // messages written by the current user use the container row, all others the layout1 row
        if (chatInfoBean.getCreateUserInfoID().equals(currentUserId)) {
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(chatInfoBean.getCreateUserHead()), holder.avatar2);
            // Both visibilities are set on every bind because a recycled view keeps whichever side
            // its previous message showed.
            holder.container.setVisibility(View.VISIBLE);
            holder.layout1.setVisibility(View.GONE);
            holder.text1.setText(chatInfoBean.getCreateUserInfoName());
            holder.text2.setText(chatInfoBean.getContents());
        } else {
            ImageDisplayUtil.displayIcon(ServerConfig.getInstance().buildFileUrl(chatInfoBean.getCreateUserHead()), holder.avatar1);
            holder.container.setVisibility(View.GONE);
            holder.layout1.setVisibility(View.VISIBLE);
            holder.text3.setText(chatInfoBean.getCreateUserInfoName());
            holder.text4.setText(chatInfoBean.getContents());
        }
        holder.timeView.setText(chatInfoBean.getCreateTime());

        // The new listener replaces the one a recycled view carried, so a click reports this
        // bind's position and not an earlier one.
        view.setOnClickListener(new ReportPoliceItemClickListener(this, position));

        return view;
    }

}
