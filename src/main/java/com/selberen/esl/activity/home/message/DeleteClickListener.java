/*
 * Confirm action of the delete dialog. It reads the category id and item id of the row at the
 * stored position from the activity's list, then passes both ids and the position to
 * deleteMessage.
 */
package com.selberen.esl.activity.home.message;

import android.content.DialogInterface;

/**
 * 删除按钮监听
 */
class DeleteClickListener implements DialogInterface.OnClickListener {

    final DeleteMenuItemListener owner;
    final int position;

    DeleteClickListener(DeleteMenuItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.activity.deleteMessage(owner.activity.list.get(position).getMsgCateId(),
                owner.activity.list.get(position).getMsgItemId(), position);
    }
}
