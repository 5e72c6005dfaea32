/*
 * Volley error listener that holds a MessageSecondListAdapter; onErrorResponse takes no action, so
 * a failed request leaves the adapter as it was.
 */
package com.selberen.esl.adapter.list;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MessageSecondErrorListener implements Response.ErrorListener {
    final MessageSecondListAdapter adapter;

    MessageSecondErrorListener(MessageSecondListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
