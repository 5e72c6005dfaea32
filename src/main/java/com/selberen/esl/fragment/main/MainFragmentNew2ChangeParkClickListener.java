/*
 * Click handler that opens SearchParkActivity with changePark set to true. It is started from the
 * fragment, so the result comes back to MainFragmentNew2 under request code 107.
 */
package com.selberen.esl.fragment.main;

import android.content.Intent;
import android.view.View;

import com.selberen.esl.activity.sys.SearchParkActivity;

class MainFragmentNew2ChangeParkClickListener implements View.OnClickListener {
    final MainFragmentNew2 fragment;
    MainFragmentNew2ChangeParkClickListener(MainFragmentNew2 fragment)
    {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.context, SearchParkActivity.class);
        intent.putExtra("changePark", true);
        fragment.startActivityForResult(intent, 107);
    }
}
