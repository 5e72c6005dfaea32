/*
 * Cancel button listener for a MyFragment dialog. Clicking it only dismisses that dialog and has
 * no other effect on the fragment.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class MyFragmentDialogCancelListener implements DialogInterface.OnClickListener {
    final MyFragment fragment;
    MyFragmentDialogCancelListener(MyFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
