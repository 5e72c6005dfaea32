/*
 * Opens ViewPagerActivity when an image item is tapped. It passes a serializable list of ImageBean
 * under "data" and the tapped index under "position".
 */
package com.selberen.esl.activity.home.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ImageBean;

import java.util.ArrayList;

class PartyDetailImageClickListener implements BaseListAdapter.OnItemClickListener {
    private final PartyDetailActivity activity;

    PartyDetailImageClickListener(PartyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent i = new Intent(activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<ImageBean> list = new ArrayList<>();
        ImageBean img = new ImageBean();
        // The whole value of mBean.getImages() becomes the URL of one entry, so the list holds
        // exactly one item whatever position was tapped.
        img.setFileUrl(activity.mBean.getImages());
        list.add(img);
        bundle.putSerializable("data", list);
        i.putExtras(bundle);
        i.putExtra("position", position);
        activity.startActivity(i);
    }
}
