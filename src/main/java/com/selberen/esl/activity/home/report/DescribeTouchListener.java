/*
 * Lets a long description scroll inside a scrolling parent by stopping the parent from taking over
 * touch moves while the description text is longer than 100 characters.
 */
package com.selberen.esl.activity.home.report;

import android.view.MotionEvent;
import android.view.View;

class DescribeTouchListener implements View.OnTouchListener {
  final ReportDetailActivity activity;

  DescribeTouchListener(ReportDetailActivity reportDetailActivity) {
    activity = reportDetailActivity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {

    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
      if (activity.tvDescribe.getText().toString().length() > 100) {
        // The parent must not intercept the gesture, so vertical drags reach the description view
        // and scroll its text instead of the page.
        v.getParent().requestDisallowInterceptTouchEvent(true);
      } else {
        v.getParent().requestDisallowInterceptTouchEvent(false);
      }
    }
    // Lifting the finger always hands interception back to the parent, whatever the text length.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      v.getParent().requestDisallowInterceptTouchEvent(false);
    }
    // Returning false leaves the event to the view's own handling, so its scrolling and selection
    // still work.
    return false;
  }
}
