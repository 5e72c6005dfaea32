/*
 * Holds only a name TextView beside the inherited label string.
 */
package com.selberen.esl.adapter.holder;

import android.widget.TextView;

public class OrgGroupRowHolder extends BaseRowHolder {

    public TextView nameView;
}
