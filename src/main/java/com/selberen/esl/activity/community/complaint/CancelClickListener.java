/*
 * Negative button of the confirmation dialog built in ConfirmDialogResponseListener; it only
 * dismisses the dialog and leaves the activity's state unchanged.
 */
package com.selberen.esl.activity.community.complaint;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
   final ConfirmDialogResponseListener owner;

   CancelClickListener(ConfirmDialogResponseListener owner){
      this.owner = owner;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
