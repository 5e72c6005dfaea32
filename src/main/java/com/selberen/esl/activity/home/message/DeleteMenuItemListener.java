/*
 * First step of a swipe delete. A tap on the menu item only opens a confirm dialog; the delete
 * itself runs later in DeleteClickListener, which receives this listener and the row position.
 */
package com.selberen.esl.activity.home.message;

import com.selberen.esl.util.DialogUtil;
import com.selberen.esl.view.swipemenu.SwipeMenu;
import com.selberen.esl.view.swipemenu.SwipeMenuListView;

/**
 * 删除菜单监听
 */
class DeleteMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {

    final MessageActivity activity;

    DeleteMenuItemListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        DialogUtil.showConfirmDialog(activity.context, "提示", "确认删除？", new DeleteClickListener(this, position));
    }
}
