package com.selberen.esl.fragment.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkspaceRightsReleaseClickListener extends DebouncingOnClickListener {
    final WorkspaceFragmentNew_ViewBinding binding;
    final WorkspaceFragmentNew target;

    WorkspaceRightsReleaseClickListener(WorkspaceFragmentNew_ViewBinding binding, WorkspaceFragmentNew target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called when the view is clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
