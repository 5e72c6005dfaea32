/*
 * Click listener whose onClick body is empty, so any click it receives triggers no action.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

// No-op click listener bound to CommunityMainFragment.
class NoOpClickListener implements View.OnClickListener {
    final CommunityMainFragment fragment;

    NoOpClickListener(CommunityMainFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onClick(View v) {
    }
}
