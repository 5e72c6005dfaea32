/*
 * Binds a chat row's three views into the holder's fields on construction and releases them on
 * unbind. The source view must come from a layout that contains all three ids.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selberen.esl.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ManagerChatAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagerChatAdapter$ViewHolder target;

    @UiThread
    public ManagerChatAdapter$ViewHolder_ViewBinding(ManagerChatAdapter$ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an id is missing or the view
        // has the wrong type, and names the field in the message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManagerChatAdapter$ViewHolder target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.civHead = null;
        target.tvContent = null;
    }
}
