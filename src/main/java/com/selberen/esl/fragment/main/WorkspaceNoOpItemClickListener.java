package com.selberen.esl.fragment.main;

import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.bean.GroupBean;

import java.util.List;

/**
 * Item click listener for a list whose items open nothing.
 */
class WorkspaceNoOpItemClickListener implements AdapterView.OnItemClickListener {
    final WorkspaceFragmentNew workspaceFragment;
    final List groups;

    WorkspaceNoOpItemClickListener(WorkspaceFragmentNew workspaceFragmentNew, List list) {
        workspaceFragment = workspaceFragmentNew;
        groups = list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The name is still read, so each element must be a GroupBean and the position must exist, or
        // this throws.
        String name = ((GroupBean) groups.get(position)).getName();
        // no item of this list opens a page
        switch (name) {
            default:
                break;
        }
    }
}
