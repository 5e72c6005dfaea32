/*
 * Builds the one swipe-menu item shown for each message row: a red "删除" button. Its width, height
 * and icon size come from dimension resources, so they scale with screen density, while the title
 * size is a fixed 16.
 */
package com.selberen.esl.activity.home.message;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.selberen.esl.R;
import com.selberen.esl.view.swipemenu.SwipeMenu;
import com.selberen.esl.view.swipemenu.SwipeMenuCreator;
import com.selberen.esl.view.swipemenu.SwipeMenuItem;

/**
 * 删除菜单创建器
 */
class DeleteMenuCreator implements SwipeMenuCreator {

    final MessageActivity activity;

    DeleteMenuCreator(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(activity.context);
        // 设置显示的颜色
        openItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // 设置item宽度
        openItem.setWidth((int) activity.getResources().getDimension(R.dimen.dp_90));
        // 设置item显示的标题
        openItem.setTitle("删除");
        // 设置标题的字体颜色
        openItem.setTitleColor(activity.getResources().getColor(R.color.white));
        // 设置标题字体大小
        openItem.setTitleSize(16);

        openItem.setIconSize((int) activity.getResources().getDimension(R.dimen.dp_18));

        openItem.setHeight((int) activity.getResources().getDimension(R.dimen.dp_50));
        // 添加
        menu.addMenuItem(openItem);
    }
}
