package com.selberen.esl.adapter.holder;

import android.widget.TextView;

/**
 * Four TextViews again; a distinct class, not castable to other RowHolderT4 variants.
 */
public class ConvenientServiceRowHolder extends BaseRowHolder {

    public TextView userNameView;
    public TextView categoryView;
    public TextView parkNameView;
    public TextView createTimeView;
}
