/*
 * Resizes each tab of a TabLayout to its label's width, with a fixed margin on each side. It reads
 * each tab's label from a private field through reflection and measures it if the label has not
 * been laid out yet. It then rewrites the tab's layout params.
 */
package com.selberen.esl.activity.my.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;

final class TabPaddingRunnable implements Runnable {
    final TabLayout layout;
    final int margin;

    TabPaddingRunnable(TabLayout l, int m) {
        this.layout = l;
        this.margin = m;
    }

    @Override
    public void run() {
        try {
            // The first child of the TabLayout is taken as the strip that holds the tab views; the
            // cast fails if it is not a LinearLayout.
            LinearLayout wrapTabsContainer = (LinearLayout) layout.getChildAt(0);
            for (int l = 0; l < wrapTabsContainer.getChildCount(); l++) {

                // Each tab view keeps its label in a private field; read it to fit the tab to the label width
                View wrapTabContainer = wrapTabsContainer.getChildAt(l);
                // getDeclaredField looks only at the tab view's own class, so a missing field
                // throws NoSuchFieldException and stops the loop for the remaining tabs.
                Field mTextView = wrapTabContainer.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);
                TextView textView = (TextView) mTextView.get(wrapTabContainer);

                // Padding is cleared so the tab's width comes from the label width alone.
                wrapTabContainer.setPadding(0, 0, 0, 0);

                int width = textView.getWidth();
                // A width of 0 means the label has no layout yet; measure(0, 0) passes UNSPECIFIED
                // specs, so the label reports its natural width.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) wrapTabContainer.getLayoutParams();
                // For example, a 120px label with a margin of 10 gives a 120px tab with 10px on
                // each side, 140px in all.
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;

                wrapTabContainer.setLayoutParams(params);
                wrapTabContainer.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
