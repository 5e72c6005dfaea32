/*
 * Keeps ActivityNewActivity's publish button in step with the pager's selected page.
 */
package com.selberen.esl.activity.my.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
  final ActivityNewActivity activity;

  TabPageChangeListener(ActivityNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
      // Only page index 1, the second tab, shows the button, and pages 0 and 2 hide it. Scroll
      // callbacks are ignored.
      if (position == 1) {
          activity.tv_add.setVisibility(View.VISIBLE);
      } else {
          activity.tv_add.setVisibility(View.GONE);
      }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }
}
