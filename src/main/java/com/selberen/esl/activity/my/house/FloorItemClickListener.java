/*
 * Returns the tapped floor to the caller with result code 114. The tag "floor" lets the caller
 * tell this pick apart from building, unit and number picks.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class FloorItemClickListener implements BaseListAdapter.OnItemClickListener {
    final BuildChooseActivity activity;

    FloorItemClickListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
		Intent intent = new Intent();
		// Concatenating with "" turns the list element into its string form, and that same string
		// is sent as both id and name.
		intent.putExtra("id", "" + activity.mListFloor.get(index));
		intent.putExtra("name", "" + activity.mListFloor.get(index));
		intent.putExtra("type", "floor");
		activity.setResult(114, intent);
		activity.finish();
	}
}
