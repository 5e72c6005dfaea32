package com.selberen.esl.fragment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.activity.my.activity.ParkActivityDetailActivity;

class ParkActivityItemClickListener implements AdapterView.OnItemClickListener {
    final ParkActivityFragment fragment;

    ParkActivityItemClickListener(ParkActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes activityList directly. Only the guid is sent, under the lowercase key "guid",
        // which the detail screen must read.
        fragment.startActivity(new Intent(fragment.context, ParkActivityDetailActivity.class)
                .putExtra("guid", fragment.activityList.get(position).getGuid()));
    }
}
