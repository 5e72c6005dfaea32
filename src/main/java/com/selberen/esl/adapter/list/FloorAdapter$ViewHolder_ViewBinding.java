/*
 * ButterKnife Unbinder for FloorAdapter.ViewHolder: the constructor finds tvNumber in the row view
 * and assigns it to the holder, and unbind clears both the holder's field and this binding's
 * reference.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selberen.esl.R;

public class FloorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FloorAdapter.ViewHolder target;

    @UiThread
    public FloorAdapter$ViewHolder_ViewBinding(FloorAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout without a TextView tvNumber fails here.
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FloorAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvNumber = null;
        }
    }
}
