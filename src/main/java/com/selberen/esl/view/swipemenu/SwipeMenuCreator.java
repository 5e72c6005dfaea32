package com.selberen.esl.view.swipemenu;

/**
 * Fills the swipe menu of each row.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
