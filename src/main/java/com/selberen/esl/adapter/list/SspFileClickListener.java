/*
 * Opens ViewPagerActivity when a file in a request row's grid is tapped. It passes the row bean's
 * file list as "data" and the tapped index as "position".
 */
package com.selberen.esl.adapter.list;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.ViewPagerActivity;
import com.selberen.esl.adapter.BaseListAdapter;
import com.selberen.esl.bean.ssp.SspInfoBean;

import java.io.Serializable;

class SspFileClickListener implements BaseListAdapter.OnItemClickListener {
    final SspListAdapter owner;
    final SspInfoBean bean;

    SspFileClickListener(SspListAdapter owner, SspInfoBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.context, ViewPagerActivity.class);
        // The Serializable cast is checked at run time and throws ClassCastException if the file
        // list object is not serializable.
        intent.putExtra("data", (Serializable) bean.getFileList());
        intent.putExtra("position", position);
        owner.context.startActivity(intent);
    }
}
