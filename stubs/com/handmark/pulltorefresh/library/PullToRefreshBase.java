/*
 * Stand-in for the handmark Android-PullToRefresh library (not served by Maven Central): a layout
 * that holds one scrollable view, shows a label above or below it while the user pulls past its
 * start or end, and calls its OnRefreshListener when the pull is released far enough.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** The labels shown while pulling, releasing and refreshing. */
    public interface ILoadingLayout {
        void setPullLabel(CharSequence label);

        void setReleaseLabel(CharSequence label);

        void setRefreshingLabel(CharSequence label);

        /** A second line shown under the label, such as when the list was last updated. */
        void setLastUpdatedLabel(CharSequence label);
    }

    private static final int THRESHOLD_DP = 60;

    private final T refreshableView;
    private final TextView header;
    private final TextView footer;
    private CharSequence pullLabel = "Pull to refresh";
    private CharSequence releaseLabel = "Release to refresh";
    private CharSequence refreshingLabel = "Loading...";
    private CharSequence lastUpdatedLabel;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private float startY;
    private boolean pullingStart;
    private boolean pullingEnd;
    private boolean refreshing;
    private boolean headerShown;
    private boolean footerShown;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = label(context);
        footer = label(context);
        refreshableView = createRefreshableView(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView label(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the refreshable view shows its first row at its top edge. */
    protected abstract boolean isReadyForPullStart();

    /** True when the refreshable view shows its last row at its bottom edge. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                pullLabel = label;
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                releaseLabel = label;
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                refreshingLabel = label;
            }

            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                lastUpdatedLabel = label;
            }
        };
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
    }

    /** True while a refresh started by pulling from the start runs. */
    public final boolean isHeaderShown() {
        return headerShown;
    }

    /** True while a refresh started by pulling from the end runs. */
    public final boolean isFooterShown() {
        return footerShown;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        refreshing = false;
        headerShown = false;
        footerShown = false;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
    }

    private float threshold() {
        return THRESHOLD_DP * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                pullingStart = false;
                pullingEnd = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - startY;
                if (dy > 0 && mode.allowsStart() && isReadyForPullStart()) {
                    pullingStart = true;
                } else if (dy < 0 && mode.allowsEnd() && isReadyForPullEnd()) {
                    pullingEnd = true;
                }
                return pullingStart || pullingEnd;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!pullingStart && !pullingEnd) {
            return super.onTouchEvent(event);
        }
        float distance = Math.abs(event.getY() - startY);
        TextView label = pullingStart ? header : footer;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                label.setVisibility(VISIBLE);
                setLabel(label, distance >= threshold() ? releaseLabel : pullLabel);
                return true;
            case MotionEvent.ACTION_UP:
                if (distance >= threshold()) {
                    startRefresh(pullingStart);
                } else {
                    label.setVisibility(GONE);
                }
                pullingStart = false;
                pullingEnd = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                label.setVisibility(GONE);
                pullingStart = false;
                pullingEnd = false;
                return true;
            default:
                return true;
        }
    }

    private void setLabel(TextView label, CharSequence text) {
        label.setText(TextUtils.isEmpty(lastUpdatedLabel) ? text : text + "\n" + lastUpdatedLabel);
    }

    private void startRefresh(boolean fromStart) {
        refreshing = true;
        headerShown = fromStart;
        footerShown = !fromStart;
        TextView label = fromStart ? header : footer;
        label.setVisibility(VISIBLE);
        setLabel(label, refreshingLabel);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }
}
