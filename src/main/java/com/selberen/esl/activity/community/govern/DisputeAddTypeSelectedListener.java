/*
 * Maps the dispute type spinner position to the string code kept in the activity's Type field.
 */
package com.selberen.esl.activity.community.govern;

import android.view.View;
import android.widget.AdapterView;

class DisputeAddTypeSelectedListener implements android.widget.AdapterView.OnItemSelectedListener{
  final DisputeAddActivity activity;

  DisputeAddTypeSelectedListener(DisputeAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Position 0 sets "1" and position 1 sets "2"; any other position leaves Type as it was, and
    // so does onNothingSelected.
    switch (position) {
      case 0:
        activity.Type = "1";
        break;
      case 1:
        activity.Type = "2";
        break;
    }
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
