/*
 * Dials, through PhoneUtil and the adapter's context, the mobile number of the member bean
 * captured at construction. Because the listener holds the bean rather than a position, the member
 * it calls is fixed when it is built.
 */
package com.selberen.esl.adapter.list;

import android.view.View;

import com.selberen.esl.bean.house.HouseNewBean;
import com.selberen.esl.util.PhoneUtil;

/**
 * 拨打成员电话
 */

class MemberCallClickListener implements View.OnClickListener {

    final HouseNewBean.MemberInfoBean bean;
    final HouseUserAdapter adapter;


    MemberCallClickListener(HouseUserAdapter adapter, HouseNewBean.MemberInfoBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    public void onClick(View v) {
        PhoneUtil.call(adapter.context, bean.getMobile());
    }
}
