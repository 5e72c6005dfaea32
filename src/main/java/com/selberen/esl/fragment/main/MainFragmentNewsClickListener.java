/*
 * Opens NewsDetailsActivity for a tapped news row, sending only the item's guid in a Bundle rather
 * than the whole bean.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selberen.esl.activity.news.NewsDetailsActivity;
import com.selberen.esl.adapter.BaseListAdapter;

class MainFragmentNewsClickListener implements BaseListAdapter.OnItemClickListener {
    final MainFragment fragment;

    MainFragmentNewsClickListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent_news = new Intent(fragment.context, NewsDetailsActivity.class);
        Bundle bd = new Bundle();
        // The position is used as an index into newsBeans, so the adapter's rows must stay in the
        // same order as that list.
        bd.putSerializable("guid", fragment.newsBeans.get(position).getGuid());
        intent_news.putExtras(bd);
        fragment.startActivity(intent_news);
    }
}
