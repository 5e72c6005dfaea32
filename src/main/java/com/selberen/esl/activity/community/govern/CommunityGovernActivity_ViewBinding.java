/*
 * Butter Knife binding for CommunityGovernActivity. The constructor looks up lvProject and gives
 * each of the three buttons a debounced click listener that forwards to onViewClicked, keeping the
 * views. unbind nulls the field, detaches every listener and may run only once; a second call
 * throws IllegalStateException.
 */
package com.selberen.esl.activity.community.govern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selberen.esl.R;

public class CommunityGovernActivity_ViewBinding implements Unbinder {
    private CommunityGovernActivity target;

    /**
     * These views are kept so that unbind can remove their click listeners.
     */
    private View view2131297525;
    private View view2131297469;
    private View view2131297464;

    @UiThread
    public CommunityGovernActivity_ViewBinding(final CommunityGovernActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws when the id is missing or the view has another type. The string
        // names the field in that error.
        target.lvProject = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lv_project, "field 'lvProject'", ListView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
        view2131297525 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_employment, "method 'onViewClicked'");
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_communit_govern, "method 'onViewClicked'");
        view2131297464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommunityGovernActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is nulled first, so a repeated unbind hits the exception above.
        this.target = null;

        target.lvProject = null;

        view2131297525.setOnClickListener(null);
        view2131297525 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
        view2131297464.setOnClickListener(null);
        view2131297464 = null;
    }
}
