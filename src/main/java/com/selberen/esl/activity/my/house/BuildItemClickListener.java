/*
 * Returns the tapped building to the caller by putting its guid as "id", its number as "name" and
 * the tag "build" into an Intent, then finishing with result code 114.
 */
package com.selberen.esl.activity.my.house;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class BuildItemClickListener implements BaseListAdapter.OnItemClickListener {
    final BuildChooseActivity activity;

    BuildItemClickListener(BuildChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int index) {
		Intent intent = new Intent();
		// index must be a valid position in mListBuild, so the adapter's rows have to follow that
		// list's order.
		intent.putExtra("id", activity.mListBuild.get(index).getGuid());
		intent.putExtra("name", activity.mListBuild.get(index).getNo());
		intent.putExtra("type", "build");
		activity.setResult(114, intent);
		activity.finish();
	}
}
