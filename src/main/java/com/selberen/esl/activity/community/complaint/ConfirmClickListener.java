/*
 * Positive button of the confirmation dialog: it disables the commit button so it can't be tapped
 * again, then calls the activity's location().
 */
package com.selberen.esl.activity.community.complaint;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
   final ConfirmDialogResponseListener owner;

   ConfirmClickListener(ConfirmDialogResponseListener owner){
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      owner.activity.bCommit.setEnabled(false);
      owner.activity.location();
   }
}
