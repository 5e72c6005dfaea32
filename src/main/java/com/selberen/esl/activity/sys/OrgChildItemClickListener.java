/*
 * Sends the tapped organisation child back as the result of ChooseOrgActivity and closes that
 * activity.
 */
package com.selberen.esl.activity.sys;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.adapter.BaseListAdapter;

class OrgChildItemClickListener implements BaseListAdapter.OnItemClickListener {

    final ChooseOrgActivity activity;

    OrgChildItemClickListener(ChooseOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // position indexes the children of the group at activity.groupPosition, so that field must
        // name the open group; Guid and text come from the same child.
        intent.putExtra("Guid", activity.data.get(activity.groupPosition).getChildren().get(position).getId());
        intent.putExtra("text", activity.data.get(activity.groupPosition).getChildren().get(position).getText());
        intent.putExtra("state", activity.mType);
        activity.setResult(122, intent);
        activity.finish();
    }
}
