/*
 * Butter Knife binding for UnitAdapter.ViewHolder. The constructor assigns tvNumber from the
 * source view and fails if the view is missing, and unbind clears that field.
 */
package com.selberen.esl.adapter.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selberen.esl.R;

public class UnitAdapter$ViewHolder_ViewBinding implements Unbinder{

	private UnitAdapter.ViewHolder holder;

	@UiThread
	public UnitAdapter$ViewHolder_ViewBinding(UnitAdapter.ViewHolder holder, View source) {
		this.holder = holder;
		holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		UnitAdapter.ViewHolder holder = this.holder;
		// A second unbind throws, because the first call nulls the holder reference before
		// clearing tvNumber.
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;

		holder.tvNumber = null;
	}
}
