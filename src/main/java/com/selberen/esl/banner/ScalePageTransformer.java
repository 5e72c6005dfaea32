/*
 * Shrinks ViewPager pages as they move away from the centre, nudging side pages slightly toward
 * it, and holds pages past position 1 at 0.8 scale.
 */
package com.selberen.esl.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 布局缩放
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float MIN_SCALE = 0.8f;
        if (position <= 1){
            // For example, position 0 gives about 0.9, 0.5 gives about 0.85 and 1 gives 0.8, while
            // -2 falls to about 0.7.
            float scaleFactor = MIN_SCALE + 0.099999964f * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            if (position > 0){
                // The shift is twice the scale in pixels, toward the centre from either side.
                page.setTranslationX(-scaleFactor * 2);
            } else if (position < 0){
                page.setTranslationX(scaleFactor * 2);
            }
            page.setScaleY(scaleFactor);
        } else {
            page.setScaleX(0.8f);
            page.setScaleY(0.8f);
        }
    }
}
