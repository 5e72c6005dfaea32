/*
 * Handles the Volley response for the fragment's house listing. On status 0 with at least one
 * result, it replaces fangChanItems, rebinds the adapter and shows the section; in every other
 * case it hides the section.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.fangchan.FangChanResultsBean;

class HouseListResponseListener implements Response.Listener<FangChanResultsBean> {
    final MainFragment fragment;

    HouseListResponseListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onResponse(FangChanResultsBean fangChanResultsBean) {
        if (fangChanResultsBean.getStatus() == 0) {
            if (fangChanResultsBean.getResults().size() > 0) {
                // Clearing first replaces the old list instead of appending to it, so repeated
                // loads do not duplicate rows.
                fragment.fangChanItems.clear();
                fragment.fangChanItems.addAll(fangChanResultsBean.getResults());
                fragment.fangChanAdapter.setData(fragment.fangChanItems);
                fragment.fangChanAdapter.notifyDataSetChanged();
                fragment.fangChanLayout.setVisibility(View.VISIBLE);
            } else {
                fragment.fangChanLayout.setVisibility(View.GONE);
            }
        } else {
            fragment.fangChanLayout.setVisibility(View.GONE);
        }
    }
}
