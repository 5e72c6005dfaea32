/*
 * Opens ViewPagerActivity when an image in QuickRepairEvaluateActivity is tapped. It bundles the
 * whole image list of mBean under "data" and adds the tapped position as an int extra.
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener;

import java.io.Serializable;

class EvaluateImageClickListener implements OnItemClickListener {
    final QuickRepairEvaluateActivity activity;

    EvaluateImageClickListener(QuickRepairEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        // getImages() must return something Serializable; otherwise this cast throws
        // ClassCastException before the viewer starts.
        bundle.putSerializable("data", (Serializable) this.activity.mBean.getImages());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        this.activity.startActivity(intent);
    }
}
