/*
 * Fills the fragment's shopping row from a Volley response, padding one or two results up to three
 * tiles. The padding beans share a marker guid, which MainFragmentShoppingClickListener checks so
 * it can ignore taps on them. On a non-zero status the listener shows a failure toast and hides
 * the row.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

import com.android.volley.Response;
import com.selberen.esl.bean.shopping.ShoppingInfoBean;
import com.selberen.esl.bean.shopping.ShoppingResultsBean;

class ShoppingResponseListener implements Response.Listener<ShoppingResultsBean> {
    final MainFragment fragment;

    ShoppingResponseListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onResponse(ShoppingResultsBean shoppingResultsBean) {
        // Loading is hidden before the status check, so both success and failure clear the
        // indicator.
        fragment.hideLoading();
        if (shoppingResultsBean.getStatus() == 0) {
            // Three padding beans are built on every successful response, but only the one-result
            // and two-result branches append any of them.
            ShoppingInfoBean paddingBean = new ShoppingInfoBean();
            paddingBean.setGuid("00000000-0000-0000-0000-000000000000");
            paddingBean.setName("空");
            paddingBean.setPrice(0.0);
            paddingBean.setImages("drawable:2131558710");
            paddingBean.setEndTime("2000-01-01 00:00:00");
            ShoppingInfoBean paddingBean2 = new ShoppingInfoBean();
            paddingBean2.setGuid("00000000-0000-0000-0000-000000000000");
            paddingBean2.setName("空");
            paddingBean2.setPrice(0.0);
            paddingBean2.setImages("drawable:2131558710");
            paddingBean2.setEndTime("2000-01-01 00:00:00");
            ShoppingInfoBean paddingBean3 = new ShoppingInfoBean();
            paddingBean3.setGuid("00000000-0000-0000-0000-000000000000");
            paddingBean3.setName("空");
            paddingBean3.setPrice(0.0);
            paddingBean3.setImages("drawable:2131558710");
            paddingBean3.setEndTime("2000-01-01 00:00:00");
            // Example: one result gets two padding beans (1 + 2 = 3), and two results get one.
            // Zero results hide the row, and more than three leave the row's visibility unchanged.
            if(shoppingResultsBean.getResults().getRet().size() == 0){
                fragment.shoppingLayout.setVisibility(View.GONE);
            }else if(shoppingResultsBean.getResults().getRet().size() == 1){
                shoppingResultsBean.getResults().getRet().add(paddingBean);
                shoppingResultsBean.getResults().getRet().add(paddingBean2);
                fragment.shoppingLayout.setVisibility(View.VISIBLE);
            }else if(shoppingResultsBean.getResults().getRet().size() == 2){
                shoppingResultsBean.getResults().getRet().add(paddingBean);
                fragment.shoppingLayout.setVisibility(View.VISIBLE);
            }else if (shoppingResultsBean.getResults().getRet().size() == 3) {
                fragment.shoppingLayout.setVisibility(View.VISIBLE);
            }
            // The list is rebound on every successful response, even when it is empty or longer
            // than three, so the adapter matches the response contents.
            fragment.shoppingItems.clear();
            fragment.shoppingItems.addAll(shoppingResultsBean.getResults().getRet());
            fragment.shoppingAdapter.setData(fragment.shoppingItems);
            fragment.shoppingAdapter.notifyDataSetChanged();
        } else {
            fragment.showToast("加载失败");
            fragment.shoppingLayout.setVisibility(View.GONE);
        }
    }
}
