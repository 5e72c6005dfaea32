/*
 * Click handler that finishes the ShowPictureActivity it was built with; initListener attaches it
 * to the title back image.
 */
package com.selberen.esl.activity.base;

import android.view.View;

class FinishPictureOnClickListener implements View.OnClickListener
{
    public FinishPictureOnClickListener(ShowPictureActivity activity)
    {
        this.activity = activity;
    }

    final ShowPictureActivity activity;

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }

}
