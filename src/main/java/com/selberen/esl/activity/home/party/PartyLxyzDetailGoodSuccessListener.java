package com.selberen.esl.activity.home.party;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.BaseBean;

/**
 * Receives the BaseBean reply for PartyLxyzDetailActivity and always hides the loading indicator.
 * Only status 0 sets mGood to 1; any other status leaves mGood unchanged.
 */
class PartyLxyzDetailGoodSuccessListener implements Response.Listener<BaseBean> {
    final PartyLxyzDetailActivity activity;

    PartyLxyzDetailGoodSuccessListener(final PartyLxyzDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(final BaseBean response) {
        activity.hideLoading();
        if (response.getStatus() == 0) {
            activity.mGood = 1;
        }
    }
}
