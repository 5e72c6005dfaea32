/*
 * Stand-in for the handmark Android-PullToRefresh library (not served by Maven Central): a grid
 * with header rows (HeaderGridView) that refreshes when pulled. Its column count comes from
 * android:numColumns.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<HeaderGridView> {

    public PullToRefreshGridView(Context context) {
        this(context, null);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected HeaderGridView createRefreshableView(Context context, AttributeSet attrs) {
        HeaderGridView view = new HeaderGridView(context);
        if (attrs != null) {
            view.setNumColumns(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "numColumns", 1));
        }
        return view;
    }
}
