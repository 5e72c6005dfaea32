/*
 * Opens the image pager when a photo in the praise detail grid is tapped, passing the full file
 * list and the tapped index.
 */
package com.selberen.esl.activity.community.praise;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;

import java.io.Serializable;

class PraiseItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final PraiseDetailActivity activity;

    PraiseItemClickListener(PraiseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.context, ViewPagerActivity.class);
        // The cast is needed for putExtra's Serializable overload; it throws ClassCastException if
        // the list's runtime class is not Serializable.
        intent.putExtra("data", (Serializable) activity.mBean.getFileList());
        // The adapter position is passed unchanged, so the pager opens on the tapped image.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
