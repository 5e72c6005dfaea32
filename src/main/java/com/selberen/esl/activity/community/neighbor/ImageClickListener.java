/*
 * Opens ViewPagerActivity when an image item of the neighbor post is tapped, and passes the post's
 * images as a one-element list.
 */
package com.selberen.esl.activity.community.neighbor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;

import java.util.ArrayList;

class ImageClickListener implements BaseListAdapter.OnItemClickListener {
    final NeighborDetailActivity activity;

    ImageClickListener(NeighborDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<ImageBean> mBeen = new ArrayList<>();
        ImageBean bean = new ImageBean();
        // The whole value of getImages() goes into a single ImageBean, so the list sent under
        // "data" holds exactly one entry.
        bean.setFileUrl(activity.mBean.getImages());
        mBeen.add(bean);
        bundle.putSerializable("data", mBeen);
        intent.putExtras(bundle);
        // The tapped position is sent separately under "position".
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
