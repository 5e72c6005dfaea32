package com.selberen.esl.view;

import android.content.Context;
import android.view.View;

import java.util.Collections;

/**
 * A one-target guide: a GuidesView with a single highlight and guide image.
 */
public class GuideView {

    public enum HighlightShape { CIRCULAR, RECTANGULAR }

    public enum HighlightPosition { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    /** Told when the user has skipped past the guide. */
    public interface Callback {
        void onGuideSkipped();
    }

    private final GuidesView guides;

    private GuideView(GuidesView guides) {
        this.guides = guides;
    }

    public void prepare() {
        guides.prepare();
    }

    public void show() {
        guides.show();
    }

    public void hide() {
        guides.hide();
    }

    public static class GuideViewBuilder {
        private final GuidesView.GuideViewBuilder builder;

        private GuideViewBuilder(Context context) {
            builder = GuidesView.GuideViewBuilder.newInstance(context);
        }

        public static GuideViewBuilder newInstance(Context context) {
            return new GuideViewBuilder(context);
        }

        public GuideViewBuilder setTargetView(View target) {
            builder.setTargetViews(Collections.singletonList(target));
            return this;
        }

        public GuideViewBuilder setCustomGuideView(View image) {
            builder.setCustomGuideViews(Collections.singletonList(image));
            return this;
        }

        public GuideViewBuilder setCenterView(View centerView) {
            builder.setCenterView(centerView);
            return this;
        }

        public GuideViewBuilder setDirection(HighlightPosition position) {
            boolean top = position == HighlightPosition.LEFT_TOP || position == HighlightPosition.RIGHT_TOP;
            builder.setDirections(Collections.singletonList(top ? GuidesView.GuideDirection.TOP : GuidesView.GuideDirection.BOTTOM));
            return this;
        }

        public GuideViewBuilder setShape(HighlightShape shape) {
            builder.setShapes(Collections.singletonList(shape == HighlightShape.CIRCULAR
                    ? GuidesView.GuideShape.CIRCULAR : GuidesView.GuideShape.RECTANGULAR));
            return this;
        }

        public GuideViewBuilder setBgColor(int color) {
            builder.setBgColor(color);
            return this;
        }

        public GuideViewBuilder setOnClickListener(final Callback callback) {
            builder.setOnClickListener(new GuidesView.Callback() {
                @Override
                public void onGuideFinished() {
                    callback.onGuideSkipped();
                }
            });
            return this;
        }

        public GuideView build() {
            return new GuideView(builder.build());
        }
    }
}
