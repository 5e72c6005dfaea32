/*
 * Dialog button handler that erases the stored park-search history through the activity's manager.
 * It then removes every chip from the flow layout so the screen matches the emptied store.
 */
package com.selberen.esl.activity.sys;

import android.content.DialogInterface;

class ClearHistoryListener implements DialogInterface.OnClickListener {
    final SearchParkKeywordActivity activity;

    ClearHistoryListener(SearchParkKeywordActivity searchParkKeywordActivity) {
        activity = searchParkKeywordActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.manager.clearSearchParkCaches();
        activity.flowLayout.removeAllViews();
    }
}
