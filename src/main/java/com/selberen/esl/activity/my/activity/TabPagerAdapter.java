/*
 * Supplies ActivityNewActivity's pager with fragments read live from the activity's fragments
 * list, and with titles from the array passed in, matched by position.
 */
package com.selberen.esl.activity.my.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

class TabPagerAdapter extends FragmentStatePagerAdapter {
  final ActivityNewActivity activity;

  final String[] titles;

  TabPagerAdapter(ActivityNewActivity activity, FragmentManager fm, String[] titles) {
    super(fm);
    this.activity = activity;
    this.titles = titles;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    // The count follows the list, not titles, so titles must have at least as many entries as
    // there are fragments, or getPageTitle throws.
    return activity.fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    // Returns the stored instance rather than creating a new one, so each page reuses the fragment
    // built in initFragment.
    return activity.fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return titles[position];
  }
}
