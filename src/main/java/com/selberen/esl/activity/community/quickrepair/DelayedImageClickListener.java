/*
 * Opens ViewPagerActivity when an image in QuickRepairDelayedActivity is tapped. It passes every
 * image from mBean under "data" and the tapped index under "position".
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener;

import java.io.Serializable;

class DelayedImageClickListener implements OnItemClickListener {
    final QuickRepairDelayedActivity activity;

    DelayedImageClickListener(QuickRepairDelayedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        // The cast requires getImages() to return a Serializable object; any other type would
        // throw ClassCastException here.
        bundle.putSerializable("data", (Serializable) this.activity.mBean.getImages());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
    }
}
