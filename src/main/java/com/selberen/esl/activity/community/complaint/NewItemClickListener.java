/*
 * Opens ComplaintDetailNewActivity for the tapped row and passes that entry's guid as the "guid"
 * extra.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class NewItemClickListener implements AdapterView.OnItemClickListener {
   final ComplaintNewActivity activity;

   NewItemClickListener(ComplaintNewActivity activity){
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // One is subtracted from the reported position before indexing list, so position 1 opens
      // list.get(0).
      activity.startActivity(new Intent(activity.context, ComplaintDetailNewActivity.class)
              .putExtra("guid",activity.list.get(position-1).getGuid()));
   }
}
