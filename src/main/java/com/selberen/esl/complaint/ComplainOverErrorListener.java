package com.selberen.esl.complaint;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComplainOverErrorListener implements Response.ErrorListener {
    final ComplainOverFragment complainOverFragment;

    ComplainOverErrorListener(ComplainOverFragment complainOverFragment) {
        this.complainOverFragment = complainOverFragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // On any network error the list is hidden and the empty layout is shown, even if earlier
        // pages had loaded. pageIndex does not advance, so a retry asks for the same page.
        this.complainOverFragment.refreshListView.onRefreshComplete();
        this.complainOverFragment.listView.setVisibility(8);
        this.complainOverFragment.emptyLayout.setVisibility(0);
        this.complainOverFragment.showToast(this.complainOverFragment.parseError(e));
        this.complainOverFragment.hideLoading();
    }
}
