/*
 * Fills ChooseTicketActivity with the returned coupons on status 0. It marks any earlier
 * selection, sets the adapter and the item-click handling, and closes the picker with a toast when
 * the list is empty.
 */
package com.selberen.esl.activity.my.pay;

import com.android.volley.Response;
import com.selberen.esl.adapter.list.TicketListAdapter;
import com.selberen.esl.bean.shopping.TicketResultBean;
import com.selberen.esl.util.ToastUtil;

/**
 * 优惠券列表正确响应
 */
class TicketListResponseListener implements Response.Listener<TicketResultBean> {
	final ChooseTicketActivity activity;

	TicketListResponseListener(ChooseTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(TicketResultBean t) {
		if (t.getStatus() == 0) {
			activity.list = t.getResults();

			if (t.getResults().size() == 0) { // 优惠券列表为空时返回
				ToastUtil.showToastOnce(activity.context, "暂无可使用的优惠券");
				activity.finish();
			} else {
				// SELECT_POSITION restores an earlier choice and must be a valid index into the
				// new list.
				if (activity.SELECT_POSITION != -1) {
					activity.list.get(activity.SELECT_POSITION).setSelect(true);
				}
				activity.adapter = new TicketListAdapter(activity.context, activity.list);
				activity.lv_ticket.setAdapter(activity.adapter);
				// The click listener receives this listener and reaches the activity through its
				// activity field.
				activity.lv_ticket.setOnItemClickListener(new TicketItemClickListener(this));
			}
		}
		activity.hideLoading();
	}
}
