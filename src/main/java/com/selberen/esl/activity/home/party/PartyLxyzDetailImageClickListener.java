package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;

import java.util.ArrayList;

/**
 * Opens ViewPagerActivity when an item in PartyLxyzDetailActivity's image list is clicked.
 */
class PartyLxyzDetailImageClickListener implements BaseListAdapter.OnItemClickListener {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailImageClickListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(final View view, final int currentItem) {
        final Intent intent = new Intent(activity.context, ViewPagerActivity.class);
        final Bundle extras = new Bundle();
        // The list sent always holds one ImageBean, whose file URL is the whole value of
        // mBean.getImages(), while the clicked index goes separately in "position". For example,
        // clicking item 2 sends a one-element list together with position 2.
        final ArrayList<ImageBean> list = new ArrayList<ImageBean>();
        final ImageBean imageBean = new ImageBean();
        imageBean.setFileUrl(activity.mBean.getImages());
        list.add(imageBean);
        // The list travels in a Bundle under "data", so the receiver reads it back as a
        // Serializable.
        extras.putSerializable("data", list);
        intent.putExtras(extras);
        intent.putExtra("position", currentItem);
        activity.startActivity(intent);
    }
}
