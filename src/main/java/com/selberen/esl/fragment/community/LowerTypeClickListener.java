/*
 * Handles a click on one entry of the type filter. It stores the index and that entry's id as
 * communityGuid, reloads the data behind a loading indicator and closes the dialog.
 */
package com.selberen.esl.fragment.community;

import android.view.View;


class LowerTypeClickListener implements View.OnClickListener {

    final CommunityFragment fragment;

    final int position;

    LowerTypeClickListener(CommunityFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        fragment.selectedIndex = position;
        fragment.communityGuid = fragment.typeList.get(position).getId();
        fragment.showLoading("加载中...");
        fragment.reloadData();
        fragment.dialog.dismiss();
    }
}
