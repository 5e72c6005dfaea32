package com.scwang.smartrefresh.layout.e;

import android.support.design.widget.AppBarLayout;

import com.scwang.smartrefresh.layout.d.a_2;

// Reports whether the app bar is fully expanded and whether it is fully collapsed
final class c_2 implements AppBarLayout.OnOffsetChangedListener {

    final a_2 a;

    c_2(a_2 callback) {
        this.a = callback;
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Expanded while the offset is 0 or more; collapsed once the offset plus the total scroll
        // range reaches 0, e.g. offset -200 with range 200.
        a.a(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
    }
}
