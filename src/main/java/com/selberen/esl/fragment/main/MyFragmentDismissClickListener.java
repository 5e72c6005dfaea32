/*
 * Click handler that closes the fragment's scan result dialog without acting on the scanned
 * result.
 */
package com.selberen.esl.fragment.main;

import android.view.View;

class MyFragmentDismissClickListener implements View.OnClickListener {
    final MyFragment fragment;
    MyFragmentDismissClickListener(MyFragment fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.scanResultDialog.dismiss();
    }
}
