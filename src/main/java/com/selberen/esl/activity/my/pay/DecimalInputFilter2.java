package com.selberen.esl.activity.my.pay;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits amount input to two digits after the decimal point.
 */
class DecimalInputFilter2 implements InputFilter {
    final PayAddDetailActivity activity;

    DecimalInputFilter2(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A "." typed into an empty field becomes "0.".
        if (source.equals(".") && dest.toString().length() == 0) {
            return "0.";
        }
        if (dest.toString().contains(".")) {
            // Input after the dot is dropped once the dot plus two digits is reached, e.g. "12.34" gives ".34"
            // (length 3). Returning null keeps the input as typed.
            if (dest.toString().substring(dest.toString().indexOf(".")).length() == 3
                    && dstart > dest.toString().indexOf(".")) {
                return "";
            }
        }
        return null;
    }
}
