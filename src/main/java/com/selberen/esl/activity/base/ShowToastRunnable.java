/*
 * Runs on the UI thread through BaseActivity.showToast: it hides the loading dialog, creates the
 * screen's shared toast on first use and afterwards only swaps its text.
 */
package com.selberen.esl.activity.base;

import android.widget.Toast;

class ShowToastRunnable implements Runnable
{
    ShowToastRunnable(BaseActivity activity, String message)
    {
        this.activity = activity;
        this.message = message;
    }

    final BaseActivity activity;
    final String message;

    @Override
    public void run()
    {
        activity.hideLoading();
        if (activity.toast == null)
        {
            activity.toast = Toast.makeText(activity.context, message, Toast.LENGTH_SHORT);
        }
        else
        {
            activity.toast.setText(message);
        }
        activity.toast.show();
    }
}
