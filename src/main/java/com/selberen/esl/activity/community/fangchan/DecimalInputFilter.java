package com.selberen.esl.activity.community.fangchan;

import android.text.InputFilter;
import android.text.Spanned;

class DecimalInputFilter implements InputFilter {

	final FangChanAddActivity activity;

	DecimalInputFilter(FangChanAddActivity activity) {
		this.activity = activity;
	}

	// A leading "." becomes "0."; once two decimals are present further decimal input is dropped.
	@Override
	public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
		// Returning null accepts the typed text unchanged. Returning "" discards it.
		if(source.equals(".") && dest.toString().length() == 0){
			return "0.";
		}
		if(dest.toString().contains(".")){
			// For "12.34" the index is 2 and sub is ".34" (length 3), so new input after the
			// point is rejected.
			int index = dest.toString().indexOf(".");
			String sub = dest.toString().substring(index);
			if(sub.length() == 3 && dstart > index){
				return "";
			}
		}
		return null;
	}
}
