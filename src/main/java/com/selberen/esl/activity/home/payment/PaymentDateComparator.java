/*
 * Orders payment records by the day part of their pay time, and PaymentRecordResponseListener
 * hands it to dividerList when it rebuilds the record list.
 */
package com.selberen.esl.activity.home.payment;

import com.selberen.esl.bean.payment.PaymentBean;
import com.selberen.esl.util.StringUtils;

import java.util.Comparator;

class PaymentDateComparator implements Comparator<PaymentBean> {
    final PaymentRecordResponseListener recordListener;

    PaymentDateComparator(PaymentRecordResponseListener recordListener) {
        this.recordListener = recordListener;
    }

    /**
     * An empty pay time becomes the empty string, so it sorts before any dated record and equals
     * other empty ones.
     */
    @Override
    public int compare(PaymentBean lhs, PaymentBean rhs) {
        // The first 10 characters are compared as plain text, so two payments on one day compare
        // equal whatever their time; a non-empty value shorter than 10 characters makes substring
        // throw.
        String lDate = StringUtils.isEmpty(lhs.getPayTime()) ? "" : lhs.getPayTime().substring(0, 10);
        String rDate = StringUtils.isEmpty(rhs.getPayTime()) ? "" : rhs.getPayTime().substring(0, 10);
        if (lDate.equals(rDate)) return 0;
        return lDate.compareTo(rDate);
    }
}
