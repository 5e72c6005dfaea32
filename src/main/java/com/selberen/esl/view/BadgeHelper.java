package com.selberen.esl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A red dot on a target view's corner. bindToTargetView puts the target into a frame that also
 * holds the dot; setBadgeEnable shows or hides it. Type 0 is the plain dot; with overlap the dot
 * sits on the target's corner, else just outside it.
 */
public class BadgeHelper extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeType;
    private boolean overlap;
    private boolean enabled;

    public BadgeHelper(Context context) {
        super(context);
        paint.setColor(Color.RED);
    }

    public BadgeHelper setBadgeType(int badgeType) {
        this.badgeType = badgeType;
        return this;
    }

    public BadgeHelper setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
        return this;
    }

    public void setBadgeEnable(boolean enabled) {
        this.enabled = enabled;
        setVisibility(enabled ? VISIBLE : GONE);
    }

    /**
     * Wraps the target in a frame with the dot at its top right; a target already wrapped gets its
     * old dot replaced.
     */
    public void bindToTargetView(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout frame;
        if (parent instanceof BadgeFrame) {
            frame = (BadgeFrame) parent;
            frame.removeViewAt(1);
        } else {
            frame = new BadgeFrame(getContext());
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            frame.addView(target, new FrameLayout.LayoutParams(params.width, params.height));
            parent.addView(frame, index, params);
        }
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams dot = new FrameLayout.LayoutParams(size, size, android.view.Gravity.TOP | android.view.Gravity.END);
        if (!overlap) {
            dot.topMargin = -size / 2;
            dot.rightMargin = -size / 2;
        }
        frame.setClipChildren(overlap);
        frame.addView(this, dot);
        setBadgeEnable(enabled);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }

    private static class BadgeFrame extends FrameLayout {
        BadgeFrame(Context context) {
            super(context);
        }
    }
}
