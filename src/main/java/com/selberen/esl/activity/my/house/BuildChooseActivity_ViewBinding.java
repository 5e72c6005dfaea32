/*
 * ButterKnife binding for the picker screen. The constructor assigns the empty-state layout, list
 * view and title from the root view, and throws with the quoted description if one is missing or
 * of another type. It wires back and reload to debouncing listeners that call onViewClicked, and
 * unbind undoes all of this.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

public class BuildChooseActivity_ViewBinding implements Unbinder {
    private BuildChooseActivity target;
    private View backView;
    private View reloadView;

    @UiThread
    public BuildChooseActivity_ViewBinding(BuildChooseActivity target, View view) {
        this.target = target;
        target.llNoData = Utils.findRequiredViewAsType(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.mListView = Utils.findRequiredViewAsType(view, R.id.e_list_view, "field 'mListView'", ListView.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new BuildChooseBackClickListener(this, target));
        reloadView = Utils.findRequiredView(view, R.id.btn_reload, "method 'onViewClicked'");
        reloadView.setOnClickListener(new BuildChooseReloadClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildChooseActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNoData = null;
        target.mListView = null;
        target.tvTitle = null;

        // Removing the listeners stops the back and reload views from referring to the activity.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
