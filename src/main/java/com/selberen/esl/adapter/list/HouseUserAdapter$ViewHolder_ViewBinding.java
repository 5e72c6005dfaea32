package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HouseUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HouseUserAdapter.ViewHolder target;

    @UiThread
    public HouseUserAdapter$ViewHolder_ViewBinding(HouseUserAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, 2131296523, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131297242, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, 2131297369, "field 'tvType'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, 2131297281, "field 'tvPhone'", TextView.class);
        target.tvOver = Utils.findRequiredViewAsType(source, 2131297259, "field 'tvOver'", TextView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, 2131296543, "field 'ivEdit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseUserAdapter.ViewHolder target = this.target;
        // Unbinding twice is an error: the first call nulls target and the second throws.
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
