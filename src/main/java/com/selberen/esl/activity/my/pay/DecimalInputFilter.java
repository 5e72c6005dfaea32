package com.selberen.esl.activity.my.pay;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤器
 */
class DecimalInputFilter implements InputFilter {
	final PayAddActivityBackUp activity;
	
	DecimalInputFilter(PayAddActivityBackUp activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		// A point typed into an empty field becomes "0.".
		if (source.equals(".") && dest.toString().length() == 0) {
			return "0.";
		}
		if (dest.toString().contains(".")) {
			int index = dest.toString().indexOf(".");
			// mLength为小数点及其后的字符数
			int mLength = dest.toString().substring(index).length();
			// e.g. "12.34" gives ".34", length 3, so further input after the point is rejected; returning null
			// keeps the input unchanged.
			if (mLength == 3 && dstart > index) {
				return "";
			}
		}
		return null;
	}
}
