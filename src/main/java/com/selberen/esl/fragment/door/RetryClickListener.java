/*
 * Handles the retry view's click by calling the fragment's disconnect and doing nothing else
 * itself.
 */
package com.selberen.esl.fragment.door;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final OpenDoorDialogFragment fragment;

    RetryClickListener(OpenDoorDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.disconnect();
    }
}
