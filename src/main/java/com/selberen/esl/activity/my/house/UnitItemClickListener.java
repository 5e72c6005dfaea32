/*
 * Returns the tapped unit to the caller with result code 114, tagged "unit". The element's string
 * form is used as both id and name.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class UnitItemClickListener implements BaseListAdapter.OnItemClickListener {
    final BuildChooseActivity activity;

    UnitItemClickListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
		Intent intent = new Intent();
		// index must be a valid position in mListUnit, so the adapter must show that list in the
		// same order.
		intent.putExtra("id", "" + activity.mListUnit.get(index));
		intent.putExtra("name", "" + activity.mListUnit.get(index));
		intent.putExtra("type", "unit");
		activity.setResult(114, intent);
		activity.finish();
	}
}
