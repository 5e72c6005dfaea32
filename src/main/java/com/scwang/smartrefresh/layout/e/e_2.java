/*
 * Answers vertical scroll questions, both for a single view and along the path of views under a
 * touch point. The single-view checks use canScrollVertically where available and fall back to
 * list children or scrollY otherwise. The two tree walks descend from a view toward the child
 * under the point, converting the point into each child's coordinates through the hit test. They
 * stop with false as soon as a visible view on that path can still scroll in the tested direction.
 */
package com.scwang.smartrefresh.layout.e;

import android.graphics.PointF;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

public class e_2 {
    // Whether the view can still scroll down
    public static boolean a(@NonNull View view) {
        // canScrollVertically exists only from API 14, so older versions estimate from list
        // children or scrollY instead.
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final ViewGroup viewGroup = (ViewGroup) view;
                int childCount = viewGroup.getChildCount();
                return childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1
                        || viewGroup.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());

            } else {
                return view.getScrollY() < 0;
            }
        } else {
            return view.canScrollVertically(1);
        }
    }

    // Walks down to the touched child; false if a visible view on the way can still scroll up
    public static boolean a(@NonNull View inView, PointF global) {
        // An invisible view that could scroll does not stop the walk; its children are still
        // examined.
        if (b(inView) && inView.getVisibility() == View.VISIBLE) {
            return false;
        }
        if (inView instanceof ViewGroup && global != null) {
            ViewGroup group = (ViewGroup) inView;
            PointF point = new PointF();
            // Children are tried last to first, so the topmost child in drawing order that holds
            // the point wins, and only that one child is descended into.
            for (int i = group.getChildCount(); i > 0; i--) {
                View child = group.getChildAt(i - 1);
                if (a(group, child, global.x, global.y, point)) {
                    // The point is shifted into the child's coordinates for the recursive call and
                    // shifted back afterwards, so the caller's PointF is unchanged on return.
                    global.offset(point.x, point.y);
                    boolean target = a(child, global);
                    global.offset(-point.x, -point.y);
                    return target;
                }
            }
        }
        // Reached at a leaf, with a null point, or when no visible child holds the point, and none
        // of the views on the path could scroll up.
        return true;
    }

    // Walks down to the touched child; false if a visible view on the way can still scroll down
    public static boolean a(@NonNull View inView, PointF global, boolean touchBottom) {
        if (a(inView) && inView.getVisibility() == View.VISIBLE) {
            return false;
        }
        // Unlike the up-scroll walk, children are not entered when f_2.b(inView) returns true.
        if (inView instanceof ViewGroup && global != null && !f_2.b(inView)) {
            ViewGroup group = (ViewGroup) inView;
            PointF point = new PointF();
            // Children are tried first to last here, the reverse order of the up-scroll walk.
            for (int i = 0, l = group.getChildCount(); i < l; i++) {
                View child = group.getChildAt(i);
                if (a(group, child, global.x, global.y, point)) {
                    global.offset(point.x, point.y);
                    boolean target = a(child, global, touchBottom);
                    global.offset(-point.x, -point.y);
                    return target;
                }
            }
        }
        // At the end of the path the result is true if touchBottom is set; otherwise it is true
        // only if this last view can still scroll up.
        return touchBottom || b(inView);
    }

    // Whether the point lies inside the visible child; stores the offset into the child in point
    public static boolean a(@NonNull View parent, @NonNull View child, float globalX, float globalY, PointF point) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localPoint = new float[]{globalX, globalY};
        // Parent coordinates become child-local coordinates by adding the parent's scroll and
        // subtracting the child's left and top. For example, x 50 with scrollX 0 and child left 30
        // gives local x 20, which is inside a child wider than 20.
        localPoint[0] += parent.getScrollX() - child.getLeft();
        localPoint[1] += parent.getScrollY() - child.getTop();
        boolean isInView = localPoint[0] >= 0 && localPoint[1] >= 0
                && localPoint[0] < child.getWidth()
                && localPoint[1] < child.getHeight();
        if (isInView && point != null) {
            // point receives only the delta, local minus global (-30 in x for the example above),
            // which the walks then add to the shared point.
            point.set(localPoint[0] - globalX, localPoint[1] - globalY);
        }
        return isInView;
    }

    // Whether the view can still scroll up
    public static boolean b(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) view;
                final ViewGroup viewGroup = (ViewGroup) view;
                // Below API 14, a list can scroll up when the first visible position is past 0 or
                // the first child's top sits above the top padding.
                return viewGroup.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0
                        || viewGroup.getChildAt(0).getTop() < view.getPaddingTop());

            } else {
                return view.getScrollY() > 0;
            }
        } else {
            return view.canScrollVertically(-1);
        }
    }
}
