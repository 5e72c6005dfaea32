/*
 * ButterKnife Unbinder for HouseUserAdapter.ViewHolder. Creating it fills the holder's six view
 * fields from the row view: the circular avatar, the name, type, phone and overdue text views, and
 * the edit icon. unbind() nulls those fields and drops the target, and a second unbind() throws
 * IllegalStateException because target is already null.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;
import com.selberen.esl.R;

public class HouseUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseUserAdapter.ViewHolder target;

    @UiThread
    public HouseUserAdapter$ViewHolder_ViewBinding(HouseUserAdapter.ViewHolder target, View source) {
        // The target is kept so that unbind can later clear the same holder.
        this.target = target;
        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // binding stops at the first missing or mismatched view.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvOver = Utils.findRequiredViewAsType(source, R.id.tvOver, "field 'tvOver'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseUserAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivAvatar = null;
            target.tvName = null;
            target.tvType = null;
            target.tvPhone = null;
            target.tvOver = null;
            target.ivEdit = null;
        }
    }
}
