/*
 * Click handler that finishes the BaseActivity it was built with; showBack attaches it to the
 * title back image.
 */
package com.selberen.esl.activity.base;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener
{
    public FinishOnClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
