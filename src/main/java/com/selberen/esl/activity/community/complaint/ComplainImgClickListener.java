/*
 * Opens the image pager when a complaint image is tapped. It puts the file list from the stored
 * image results into a bundle under "data" and the tapped index under "position", then starts
 * ViewPagerActivity from the host's activity.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.complain.ComplainImgResultsBean;

import java.io.Serializable;

class ComplainImgClickListener implements BaseListAdapter.OnItemClickListener {
    final ComplaintImgHost host;
    final ComplainImgResultsBean imgResults;

    ComplainImgClickListener(ComplaintImgHost host, ComplainImgResultsBean complainImgResultsBean) {
        this.host = host;
        this.imgResults = complainImgResultsBean;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(host.activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        // The cast only succeeds if the list returned by getFiles implements Serializable;
        // otherwise it throws ClassCastException before the activity starts.
        bundle.putSerializable("data", (Serializable) this.imgResults.getResults().getFiles());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        this.host.activity.startActivity(intent);
    }
}
