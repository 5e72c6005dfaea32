/*
 * Opens ViewPagerActivity when an image in SSPListDetailActivity's grid is tapped, passing the
 * bean's whole file list as "data" and the tapped index as "position".
 */
package com.selberen.esl.activity.home.ssp;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;

import java.io.Serializable;

class SSPListDetailImageClickListener implements BaseListAdapter.OnItemClickListener {

    final SSPListDetailActivity activity;

    SSPListDetailImageClickListener(SSPListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity.context, ViewPagerActivity.class);
        // The cast needs the list from getFileList to be Serializable at runtime; if it is not, it
        // throws ClassCastException.
        intent.putExtra("data", (Serializable) activity.mBean.getFileList());
        intent.putExtra("position", position);
        activity.startActivity(intent);

    }
}
