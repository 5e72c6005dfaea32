/*
 * Click handler that dismisses SearchParkMapActivity's dialog. Dismissing also fires any dismiss
 * listener attached to that dialog.
 */
package com.selberen.esl.activity.sys;

import android.view.View;

class SearchParkMapDismissClickListener implements View.OnClickListener {
    final SearchParkMapActivity activity;


    SearchParkMapDismissClickListener(SearchParkMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.myDialog.dismiss();
    }
}
