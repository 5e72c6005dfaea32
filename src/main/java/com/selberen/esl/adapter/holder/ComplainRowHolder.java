package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RepairRowHolder but its own type; casts between them fail.
 */
public class ComplainRowHolder extends BaseRowHolder {

    public TextView creatorView;
    public TextView categoryView;
    public TextView parkNameView;
    public TextView contentView;
    public TextView createTimeView;
    public TextView flowStateView;
    public ImageView rejectIconView;
}
