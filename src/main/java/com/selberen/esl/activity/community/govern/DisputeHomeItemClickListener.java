/*
 * Opens DisputeDetailActivity for a tapped row of the dispute home list and passes that row's Guid
 * as the "Guid" extra.
 */
package com.selberen.esl.activity.community.govern;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class DisputeHomeItemClickListener implements AdapterView.OnItemClickListener {
  final DisputeHomeActivity activity;

  DisputeHomeItemClickListener(DisputeHomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes the activity's list, which is the same list the response listener
    // fills.
    activity.startActivity(new Intent(activity.context, DisputeDetailActivity.class)
            .putExtra("Guid", activity.list.get(position).getGuid()));
  }
}
