/*
 * ButterKnife view binding for WorkspaceFragment. The constructor assigns the two required grid
 * views from the layout to the fragment, and unbind nulls them again, allowing just one call.
 */
package com.selberen.esl.fragment.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.NoScrollGridView;

public class WorkspaceFragment_ViewBinding implements Unbinder {
    private WorkspaceFragment target;

    @UiThread
    public WorkspaceFragment_ViewBinding(WorkspaceFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not a NoScrollGridView.
        target.ngvManage = Utils.findRequiredViewAsType(source, R.id.ngv_manage, "field 'ngvManage'", NoScrollGridView.class);
        target.ngvPeople = Utils.findRequiredViewAsType(source, R.id.ngv_people, "field 'ngvPeople'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkspaceFragment target = this.target;
        // A repeated unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ngvManage = null;
        target.ngvPeople = null;
    }
}
