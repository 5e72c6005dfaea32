/*
 * Passes a shopping row click, with its position, to the ShoppingInfoAdapter's
 * onItemClickListener, and does nothing when no listener is set.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

//购物广场 点击事件
class ShoppingItemClickListener implements View.OnClickListener {
	final ShoppingInfoAdapter owner;
	final int position;
	ShoppingItemClickListener(ShoppingInfoAdapter owner, int pos) {
		this.owner = owner;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		if (owner.onItemClickListener != null) {
			try {
				owner.onItemClickListener.onItemClick(v, position);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
