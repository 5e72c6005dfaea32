/*
 * Dialog fragment whose onViewClicked is bound by ButterKnife as the click handler for both
 * bt_reserve_first and bt_vote_second.
 */
package com.selberen.esl.fragment.vote;

import android.support.v4.app.DialogFragment;
import android.view.View;

import butterknife.OnClick;

import com.selberen.esl.R;

public class ChooseLoginDialogFragment extends DialogFragment {

    @OnClick({R.id.bt_reserve_first, R.id.bt_vote_second})
    public void onViewClicked(View view) {
        throw null;
    }

}
