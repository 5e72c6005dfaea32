/*
 * Passes a debounced tap on the reply-message view to the activity's click method. The activity's
 * method tells views apart by the view it receives.
 */
package com.selberen.esl.fragment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MarketDetailReplyMessageClickListener extends DebouncingOnClickListener {
    final MarketDetailActivity_ViewBinding binding;
    final MarketDetailActivity activity;

    MarketDetailReplyMessageClickListener(MarketDetailActivity_ViewBinding binding, MarketDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
