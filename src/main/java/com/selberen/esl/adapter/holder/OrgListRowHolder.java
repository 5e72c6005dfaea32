package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Two TextViews, matching PartyDjsqjjRowHolder, but a different type for casts.
 */
public class OrgListRowHolder extends BaseRowHolder {

    public TextView text1;
    public TextView text2;
}
