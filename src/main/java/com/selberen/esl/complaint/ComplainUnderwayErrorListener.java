/*
 * Handles a failed request for in-progress complaints. It ends the refresh animation, swaps the
 * list for the empty layout, toasts the parsed error and hides the loading dialog.
 */
package com.selberen.esl.complaint;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class ComplainUnderwayErrorListener implements Response.ErrorListener {
    final ComplainUnderwayFragment underwayFragment;

    ComplainUnderwayErrorListener(ComplainUnderwayFragment underwayFragment) {
        this.underwayFragment = underwayFragment;
    }

    @Override
    public void onErrorResponse(VolleyError e) {
        // Stops the header or footer refresh that issued the request.
        this.underwayFragment.refreshListView.onRefreshComplete();
        this.underwayFragment.listView.setVisibility(View.GONE);
        this.underwayFragment.emptyLayout.setVisibility(View.VISIBLE);
        this.underwayFragment.showToast(this.underwayFragment.parseError(e));
        this.underwayFragment.hideLoading();
    }
}
