/*
 * Returns the tapped number to the caller with result code 114, tagged "num". The element's string
 * form is used as both id and name.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class NumItemClickListener implements BaseListAdapter.OnItemClickListener {
    final BuildChooseActivity activity;

    NumItemClickListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
		Intent intent = new Intent();
		// index must be a valid position in mListNum, so the adapter must show that list in the
		// same order.
		intent.putExtra("id", "" + activity.mListNum.get(index));
		intent.putExtra("name", "" + activity.mListNum.get(index));
		intent.putExtra("type", "num");
		activity.setResult(114, intent);
		activity.finish();
	}
}
