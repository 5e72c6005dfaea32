/*
 * Forwards a tap on one product row to the owning ShoppingAdapter's item listener.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

/**
 * 商品列表中某一个商品的点击事件
 */
class ProductClickListener implements View.OnClickListener {

	final int position;

	final ShoppingAdapter owner;

	ProductClickListener(ShoppingAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (owner.onItemClickListener != null) {

			// Exceptions from the callback are caught and printed.
			try {
				owner.onItemClickListener.onItemClick(v, position);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
