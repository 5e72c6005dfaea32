/*
 * Handles taps on a list of groups by looking up the GroupBean at the tapped position in the list
 * given at construction.
 */
package com.selberen.esl.fragment.main;

import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.bean.GroupBean;

import java.util.List;

class WorkspaceGroupItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * This is a raw list, and each element is cast to GroupBean on click, so its entries and
   * positions must match the adapter's.
   */
  final List groupList;

  final WorkspaceFragmentNew fragment;

  WorkspaceGroupItemClickListener(WorkspaceFragmentNew fragment, List groupList) {
    this.fragment = fragment;
    this.groupList = groupList;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Selecting a group triggers no action; only its name is read.
    switch (((GroupBean) this.groupList.get(position)).getName()) {
      default:
        break;
    }
  }
}
