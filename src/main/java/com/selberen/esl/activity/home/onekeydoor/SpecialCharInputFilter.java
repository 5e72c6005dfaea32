package com.selberen.esl.activity.home.onekeydoor;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 特殊字符输入过滤
 *
 */
final class SpecialCharInputFilter implements InputFilter {
    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Input holding any special character is dropped whole; null keeps other input unchanged.
        if (SPECIAL.matcher(source.subSequence(start, end)).find()) return "";
        return null;
    }
}
