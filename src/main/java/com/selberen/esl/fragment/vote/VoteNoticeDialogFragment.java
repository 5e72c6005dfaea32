/*
 * Centred dialog that shows a stored vote notice. onCreateView inflates the layout, binds it with
 * ButterKnife and fills tv_explain from the object saved by VoteTimeStorage; onStart sizes the
 * window, and onDestroyView releases the binding. Tapping tv_confirm dismisses the dialog.
 */
package com.selberen.esl.fragment.vote;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selberen.esl.R;
import com.selberen.esl.bean.vote.VoteTimeNewBean;
import com.selberen.esl.util.DensityUtil;
import com.selberen.esl.util.VoteTimeStorage;

public class VoteNoticeDialogFragment extends DialogFragment {


    @BindView(R.id.tv_explain)
    TextView tv_explain;


    private Context context;

    private View rootView;

    Unbinder unbinder;



    /**
     * Attaches an empty Bundle as arguments; nothing reads from it.
     */
    public static VoteNoticeDialogFragment newInstance() {
        VoteNoticeDialogFragment collectCarDialogFragment = new VoteNoticeDialogFragment();
        Bundle args = new Bundle();
        collectCarDialogFragment.setArguments(args);
        return collectCarDialogFragment;
    }

    private void showNotice() {
        // The saved object is read afresh each time the view is created and cast to
        // VoteTimeNewBean.DataBean.
        VoteTimeNewBean.DataBean dataBeans = (VoteTimeNewBean.DataBean) VoteTimeStorage.getVoteTimeObject(context);

        tv_explain.setText(dataBeans.getNotice());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_dialog_vote_notice, null);
        // Binding must come before showNotice, since tv_explain stays null until ButterKnife sets
        // it.
        unbinder = ButterKnife.bind(this, rootView);
        showNotice();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears tv_explain and the confirm listener; the next onCreateView makes a fresh
        // binding.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // This runs after super.onStart(), which for a DialogFragment shows the dialog, so its
        // window already exists.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 340 passed through DensityUtil.dp2px; the height follows the content.
        layoutParams.width = DensityUtil.dp2px(context, 340);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        // The window is transparent, so only the layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        dismiss();
    }
}
