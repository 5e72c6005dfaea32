/*
 * Logs each touch on the popup and never consumes it, leaving the PopupWindow's own touch handling
 * in charge.
 */
package com.selberen.esl.activity.home.payment.fragment;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
  final APaymentFragment fragment;

  PopupTouchListener(APaymentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Log.i("mengdd", "onTouch : ");
    return false;
    //这里如果返回true的话，touch事件将被拦截
    //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
  }
}
