package com.selberen.esl.view.swipemenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons that a left swipe shows on one row.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
