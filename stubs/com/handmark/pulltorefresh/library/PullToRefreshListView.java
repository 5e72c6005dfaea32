/*
 * Stand-in for the handmark Android-PullToRefresh library (not served by Maven Central): a
 * ListView that refreshes when pulled. Like the library, the list holds its loading frame as its
 * first (header) row, so the adapter's rows start at list position 1.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView view = new ListView(context);
        view.setId(android.R.id.list);
        view.addHeaderView(new android.widget.FrameLayout(context), null, false);
        return view;
    }
}
