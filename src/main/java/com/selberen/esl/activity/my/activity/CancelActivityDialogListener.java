/*
 * Holds the row position from a cancel tap so that a dialog click calls the activity's cancel for
 * that row; the button index is not read.
 */
package com.selberen.esl.activity.my.activity;

import android.content.DialogInterface;

class CancelActivityDialogListener implements DialogInterface.OnClickListener {
    final CancelActivityAdapterListener outer;
    final int position;

    CancelActivityDialogListener(CancelActivityAdapterListener o, int p) {
        this.outer = o;
        this.position = p;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.activity.cancel(position);
    }
}
