/*
 * When the guide view reports that it was dismissed, calls dismiss on the fragment's guideView.
 */
package com.selberen.esl.fragment.main;

import com.selberen.esl.view.GuidesView;

// Guide view listener for CommunityMainFragment.
class PageRefreshListener implements GuidesView.OnGuideListener {
    final CommunityMainFragment fragment;

    PageRefreshListener(CommunityMainFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onGuideDismissed() {
        this.fragment.guideView.dismiss();
    }
}
