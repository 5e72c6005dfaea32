/*
 * Builds the swipe menu shown for each visitor row. The menu has a single red item with a white
 * title of size 16. Its width, icon size and height come from dimension resources. Because the
 * menu holds only one item, a menu click always refers to index 0.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.selberen.esl.R;
import com.selberen.esl.view.swipemenu.SwipeMenu;
import com.selberen.esl.view.swipemenu.SwipeMenuCreator;
import com.selberen.esl.view.swipemenu.SwipeMenuItem;

class DeleteMenuCreator implements SwipeMenuCreator {
    final VisitorActivity activity;

    DeleteMenuCreator(VisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this.activity.context);
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        // getDimension returns pixels as a float, and the int cast drops the fraction. For
        // example, 150.6 becomes 150.
        deleteItem.setWidth((int) this.activity.getResources().getDimension(R.dimen.rr150b_c));
        deleteItem.setTitle("删除");
        deleteItem.setTitleColor(this.activity.getResources().getColor(R.color.white));
        deleteItem.setTitleSize(16);
        deleteItem.setIconSize((int) this.activity.getResources().getDimension(R.dimen.rr100b_b));
        deleteItem.setHeight((int) this.activity.getResources().getDimension(R.dimen.rr100b_i));
        menu.addMenuItem(deleteItem);
    }
}
