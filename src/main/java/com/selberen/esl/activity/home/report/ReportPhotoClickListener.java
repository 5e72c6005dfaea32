/*
 * Opens ViewPagerActivity when a grid image is tapped. It passes the whole file list under "data"
 * and the tapped index under "position". It reaches the list through the response listener's
 * activity, so mBean must already be set.
 */
package com.selberen.esl.activity.home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;

import java.io.Serializable;

class ReportPhotoClickListener implements BaseListAdapter.OnItemClickListener{
    final ReportDetailResponseListener detailListener;

    ReportPhotoClickListener(ReportDetailResponseListener detailResponseListener) {
        detailListener = detailResponseListener;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(detailListener.activity.context, ViewPagerActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the list from getFileList to be Serializable at runtime, or this line
        // throws.
        bundle.putSerializable("data", (Serializable) detailListener.activity.mBean.getFileList());
        intent.putExtras(bundle);
        intent.putExtra("position", position);
        detailListener.activity.startActivity(intent);
    }
}
