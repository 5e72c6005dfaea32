package com.selberen.esl.activity.my.pay;

import android.content.DialogInterface;

/**
 * Handles a pick in the charging-company dialog.
 */
class CompanyDialogClickListener implements DialogInterface.OnClickListener {
    final PayAddDetailActivity activity;

    CompanyDialogClickListener(PayAddDetailActivity payAddDetailActivity) {
        this.activity = payAddDetailActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The picked index points into jItemsCompany, which holds one name per companyList entry in the
        // same order.
        if (this.activity.currentJWhichCompany != which) {
            this.activity.currentJWhichCompany = which;
            this.activity.tvCompany.setText(this.activity.jItemsCompany[this.activity.currentJWhichCompany]);
        }
        // The dialog is dismissed even when the same entry is picked again.
        dialog.dismiss();
    }
}
