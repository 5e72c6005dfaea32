/*
 * Replays a saved search when its history chip is tapped. The keyword at the given position is put
 * in the search box and searched, then saved again with the current time. The flow layout is then
 * rebuilt from the manager's cache list.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

import com.selberen.esl.db.SearchParkCache;

class HistoryItemClickListener implements View.OnClickListener {
    final SearchParkKeywordActivity activity;
    final int position;

    HistoryItemClickListener(SearchParkKeywordActivity searchParkKeywordActivity, int position) {
        activity = searchParkKeywordActivity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.etSearch.setText(activity.manager.getSearchParkCaches().get(position).getName());
        // Taking focus away from the search box lets the activity's focus listener hide the
        // history panel and show the nearby list.
        activity.etSearch.clearFocus();
        activity.search(activity.manager.getSearchParkCaches().get(position).getName());
        SearchParkCache searchParkCache = new SearchParkCache();
        // The name is read back from the search box, which now holds the cached name, and the
        // timestamp is epoch milliseconds as a string.
        searchParkCache.setName(activity.etSearch.getText().toString());
        searchParkCache.setDate(System.currentTimeMillis()+"");
        activity.manager.saveSearchParkCache(searchParkCache);
        // The layout is cleared before re-adding so each cached entry appears once, and each index
        // is passed to addTextView against the list as reloaded after the save.
        activity.flowLayout.removeAllViews();
        for (int i = 0; i < activity.manager.getSearchParkCaches().size(); i++){
            activity.addTextView(i);
        }
    }
}
