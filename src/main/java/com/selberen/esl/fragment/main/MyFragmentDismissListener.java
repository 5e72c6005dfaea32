/*
 * Dialog button handler for MyFragmentNew2 that just closes the dialog, for example to cancel a
 * confirmation.
 */
package com.selberen.esl.fragment.main;

import android.content.DialogInterface;

class MyFragmentDismissListener implements DialogInterface.OnClickListener {

    final MyFragmentNew2 fragment;

    MyFragmentDismissListener(MyFragmentNew2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
