/*
 * Opens FangChanDetailActivity for a tapped house row, passing the fangChanItems entry as a
 * Serializable extra along with a type flag.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.community.fangchan.FangChanDetailActivity;
import com.selberen.esl.adapter.BaseListAdapter;

import java.io.Serializable;

class MainFragmentHouseClickListener implements BaseListAdapter.OnItemClickListener {
    final MainFragment fragment;

    MainFragmentHouseClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(fragment.context, FangChanDetailActivity.class);
        // The position indexes fangChanItems directly, which relies on the adapter being bound to
        // that same list, as HouseListResponseListener does.
        intent.putExtra("bean", (Serializable) fragment.fangChanItems.get(position));
        intent.putExtra("type", "0");
        fragment.startActivity(intent);
    }
}
