/*
 * Closes the view pager screen when its close view is clicked.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

class ViewPagerCloseListener implements View.OnClickListener {

    final ViewPagerActivity activity;

    ViewPagerCloseListener(ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
