/*
 * Input filter that rejects an insertion equal to a single space. Longer input containing spaces
 * passes.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 空格输入过滤
 *
 */
final class SpaceInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning null keeps the source as typed, while an empty string drops it.
        if (source.equals(" ")) return "";
        return null;
    }
}
