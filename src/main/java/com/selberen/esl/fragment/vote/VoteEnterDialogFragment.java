/*
 * Dialog fragment whose tvConfirm and tvIntroduce fields are filled by its ButterKnife binding,
 * with onViewClicked bound to home_password_cancelBtn and tv_confirm.
 */
package com.selberen.esl.fragment.vote;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selberen.esl.R;

public class VoteEnterDialogFragment extends DialogFragment {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;


    @OnClick({R.id.home_password_cancelBtn, R.id.tv_confirm})
    public void onViewClicked(View view) {
        throw null;
    }
}
