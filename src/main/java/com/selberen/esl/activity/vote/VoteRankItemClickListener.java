package com.selberen.esl.activity.vote;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;


class VoteRankItemClickListener implements AdapterView.OnItemClickListener {
    final VoteRankActivity activity;

    VoteRankItemClickListener(VoteRankActivity voteRankActivity) {

        activity = voteRankActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> unused, View unused2, int position, long unused3) {
        // The position indexes activity.list, so that list must match the adapter's rows. The
        // ranking is passed as a string extra, not an int.
        activity.startActivity(new Intent(activity.context, VoteProjectDetailActivity.class).putExtra("id", activity.list.get(position).getID()).putExtra("rank", activity.list.get(position).getRanking() + ""));
    }
}
