/*
 * Opens ViewPagerActivity when an item in the image grid built by RepairImageListener is tapped.
 * It keeps the RepairImageBean from that reply, so the image list passed under "data" is the same
 * one the adapter was filled with. The tapped index is sent under "position".
 */
package com.selberen.esl.activity.community.quickrepair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter.OnItemClickListener;
import com.selberen.esl.bean.quickrepair.RepairImageBean;

import java.io.Serializable;

class RepairImageClickListener implements OnItemClickListener {
    final RepairImageBean bean;
    final RepairImageListener outer;

    RepairImageClickListener(RepairImageListener outer, RepairImageBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this.outer.activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs getImages() to return a Serializable value; otherwise ClassCastException
        // is thrown when the item is clicked.
        bundle.putSerializable("data", (Serializable) this.bean.getResults().getImages());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        this.outer.activity.startActivity(intent);
    }
}
