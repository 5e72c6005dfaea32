package com.selberen.esl.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A first-run guide laid over the whole window: the background colour covers the screen except
 * for a highlight (circle or rectangle) round each target view, and each target's guide image
 * stands beside it on the given side, moved by the given offsets. A tap closes the guide.
 */
public class GuidesView extends FrameLayout implements View.OnClickListener {

    public enum GuideShape { CIRCULAR, RECTANGULAR }

    public enum GuideDirection { LEFT, TOP, RIGHT, BOTTOM }

    /** Told when the user has gone through the guide. */
    public interface Callback {
        void onGuideFinished();
    }

    /** Told when the guide is taken off the screen. */
    public interface OnRefreshListener {
        void onDestroy();
    }

    /** Told when the guide has been dismissed. */
    public interface OnGuideListener {
        void onGuideDismissed();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> targets = new ArrayList<>();
    private final List<View> guideImages = new ArrayList<>();
    private final List<GuideDirection> directions = new ArrayList<>();
    private final List<GuideShape> shapes = new ArrayList<>();
    private View customGuideView;
    private View centerView;
    private int[] offsetX = new int[0];
    private int[] offsetY = new int[0];
    private Callback callback;
    private OnRefreshListener onRefreshListener;

    public GuidesView(Context context) {
        super(context);
        setWillNotDraw(false);
        setOnClickListener(this);
        paint.setColor(0xCC000000);
    }

    /** Places the guide images; the guide is shown by show(). */
    public void prepare() {
        removeAllViews();
        int[] own = new int[2];
        getRootViewOfWindow().getLocationOnScreen(own);
        for (int i = 0; i < targets.size() && i < guideImages.size(); i++) {
            RectF r = targetRect(i, own);
            View image = guideImages.get(i);
            detach(image);
            image.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            float x = r.left;
            float y = r.top;
            switch (direction(i)) {
                case LEFT: x = r.left - image.getMeasuredWidth(); break;
                case TOP: y = r.top - image.getMeasuredHeight(); break;
                case RIGHT: x = r.right; break;
                default: y = r.bottom; break;
            }
            image.setX(x + (i < offsetX.length ? offsetX[i] : 0));
            image.setY(y + (i < offsetY.length ? offsetY[i] : 0));
            addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (customGuideView != null) {
            detach(customGuideView);
            addView(customGuideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        }
        if (centerView != null) {
            detach(centerView);
            addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.CENTER));
        }
    }

    public void show() {
        ViewGroup root = getRootViewOfWindow();
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (onRefreshListener != null) {
                onRefreshListener.onDestroy();
            }
        }
    }

    public void dismiss() {
        hide();
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onGuideFinished();
        } else {
            hide();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] own = new int[2];
        getLocationOnScreen(own);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        for (int i = 0; i < targets.size(); i++) {
            RectF r = targetRect(i, own);
            if (i < shapes.size() && shapes.get(i) == GuideShape.CIRCULAR) {
                path.addCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2, Path.Direction.CW);
            } else {
                path.addRect(r, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, paint);
    }

    private RectF targetRect(int i, int[] own) {
        View target = targets.get(i);
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        float left = at[0] - own[0];
        float top = at[1] - own[1];
        return new RectF(left, top, left + target.getWidth(), top + target.getHeight());
    }

    private GuideDirection direction(int i) {
        return i < directions.size() ? directions.get(i) : GuideDirection.BOTTOM;
    }

    private ViewGroup getRootViewOfWindow() {
        return (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static class GuideViewBuilder {
        private final GuidesView view;

        private GuideViewBuilder(Context context) {
            view = new GuidesView(context);
        }

        public static GuideViewBuilder newInstance(Context context) {
            return new GuideViewBuilder(context);
        }

        public GuideViewBuilder setTargetViews(List<? extends View> targets) {
            view.targets.addAll(targets);
            return this;
        }

        public GuideViewBuilder setCustomGuideViews(List<? extends View> images) {
            view.guideImages.addAll(images);
            return this;
        }

        public GuideViewBuilder setCustomGuideView(View customGuideView) {
            view.customGuideView = customGuideView;
            return this;
        }

        public GuideViewBuilder setCenterView(View centerView) {
            view.centerView = centerView;
            return this;
        }

        public GuideViewBuilder setDirections(List<GuideDirection> directions) {
            view.directions.addAll(directions);
            return this;
        }

        public GuideViewBuilder setShapes(List<GuideShape> shapes) {
            view.shapes.addAll(shapes);
            return this;
        }

        public GuideViewBuilder setOffsets(int[] offsetX, int[] offsetY) {
            view.offsetX = offsetX;
            view.offsetY = offsetY;
            return this;
        }

        public GuideViewBuilder setBgColor(int color) {
            view.paint.setColor(color);
            return this;
        }

        public GuideViewBuilder setOnClickListener(Callback callback) {
            view.callback = callback;
            return this;
        }

        public GuideViewBuilder setOnRefreshListener(OnRefreshListener listener) {
            view.onRefreshListener = listener;
            return this;
        }

        public GuidesView build() {
            return view;
        }
    }
}
