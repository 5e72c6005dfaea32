/*
 * Toggles the tapped coupon in ChooseTicketActivity's list. SELECT_POSITION keeps at most one item
 * selected. After refreshing the adapter, it finishes with RESULT_OK, returning the chosen coupon
 * and its position, or no Intent when the tap cleared the selection.
 */
package com.selberen.esl.activity.my.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

/**
 * 选择优惠券项目点击监听
 */
class TicketItemClickListener implements AdapterView.OnItemClickListener {
	final TicketListResponseListener listener;
	
	TicketItemClickListener(TicketListResponseListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 点击的是之前已经点击过的
		if (listener.activity.SELECT_POSITION == position) {
			// Tapping the selected row again clears it and sets SELECT_POSITION to -1, meaning no
			// coupon is chosen.
			listener.activity.list.get(position).setSelect(false);
			listener.activity.SELECT_POSITION = -1;
		} else {
			if (listener.activity.SELECT_POSITION != -1) {
				// 之前已经有过一次点击，并且不是当前点击的
				listener.activity.list.get(listener.activity.SELECT_POSITION).setSelect(false);
			}
			listener.activity.list.get(position).setSelect(true);
			listener.activity.SELECT_POSITION = position;
		}
		listener.activity.adapter.notifyDataSetChanged();
		Intent data = new Intent();
		if (listener.activity.SELECT_POSITION != -1) { // 返回选中的优惠券，或者是未选择优惠券
			data.putExtra("ticket", (Serializable) listener.activity.list.get(listener.activity.SELECT_POSITION));
			data.putExtra("ticketCount", listener.activity.SELECT_POSITION);
		} else {
			// A null Intent means no selection; ScanOrderDetailActivity treats it as removing the
			// coupon.
			data = null;
		}
		listener.activity.setResult(Activity.RESULT_OK, data);
		listener.activity.finish();
	}
}
