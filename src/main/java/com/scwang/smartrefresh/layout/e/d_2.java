/*
 * Connects a CoordinatorLayout content view to an a_2 callback. When the view is a
 * CoordinatorLayout, it calls b(false) on the refresh layout's b() result. It then attaches a c_2
 * offset listener to each AppBarLayout found among its children. Any Throwable thrown along the
 * way is swallowed.
 */
package com.scwang.smartrefresh.layout.e;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.d.a_2;

public class d_2 {
    // Hooks the app bar offset of a CoordinatorLayout content into the callback
    public static void a(View view, i_2 refreshLayout, a_2 callback) {
        try {
            if (view instanceof CoordinatorLayout) {
                refreshLayout.b().b(false);
                a((ViewGroup) view, callback);
            }
        } catch (Throwable ignored) {
        }
    }

    private static void a(ViewGroup viewGroup, a_2 callback) {
        // Only direct children are scanned, not nested ones, and each AppBarLayout found gets its
        // own new c_2.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof AppBarLayout) {
                ((AppBarLayout) view).addOnOffsetChangedListener(new c_2(callback));
            }
        }

    }
}
