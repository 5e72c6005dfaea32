/*
 * Opens VoteProjectDetailActivity for the tapped list row with request code 111. It first stores
 * the tapped position in the activity, then passes the row's ID and its ranking.
 */
package com.selberen.esl.activity.vote;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class VoteProjectItemClickListener implements AdapterView.OnItemClickListener {
    final VoteProjectActivity activity;

    VoteProjectItemClickListener(VoteProjectActivity voteProjectActivity) {
        this.activity = voteProjectActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.currentPosition = position;
        // The ranking is concatenated into a String because the detail screen reads it with
        // getStringExtra.
        this.activity.startActivityForResult(new Intent(this.activity.context, VoteProjectDetailActivity.class).putExtra("id", this.activity.list.get(position).getID()).putExtra("rank", this.activity.list.get(position).getRanking() + ""), 111);
    }
}
