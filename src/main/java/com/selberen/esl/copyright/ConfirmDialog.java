package com.selberen.esl.copyright;

import android.content.Context;

import com.selberen.esl.R;

/**
 * The copyright package's confirm dialog: the shared view.ConfirmDialog with the callback that its
 * confirm button runs (ConfirmClickListener); DismissClickListener only closes it.
 */
class ConfirmDialog extends com.selberen.esl.view.ConfirmDialog {
    interface Callback {
        void confirm();
    }

    final Callback callback;

    ConfirmDialog(Context context, Callback callback) {
        super(context, R.style.JsDialog);
        this.callback = callback;
    }
}
