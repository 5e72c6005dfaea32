/*
 * Opens MarketDetailActivity for a tapped market row.
 */
package com.selberen.esl.fragment.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MarketItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MarketFragment fragment;

    MarketItemClickListener(MarketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes marketList directly. The detail screen gets both the row's guid under
        // "Guid" (capital G) and the whole item under "bean", and it must read those exact keys.
        fragment.startActivity(new Intent(fragment.getContext(), MarketDetailActivity.class)
                .putExtra("Guid", fragment.marketList.get(position).getGuid())
                .putExtra("bean", fragment.marketList.get(position)));
    }
}
