package com.selberen.esl.adapter.holder;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Same fields as RepairRowHolder and ComplainRowHolder, but a distinct class.
 */
public class VoteRowHolder extends BaseRowHolder {

    public TextView creatorView;
    public TextView stateView;
    public TextView titleView;
    public TextView contentView;
    public TextView createTimeView;
    public TextView endTimeView;
    public ImageView stateIconView;
}
