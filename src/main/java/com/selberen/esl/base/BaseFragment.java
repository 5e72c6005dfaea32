package com.selberen.esl.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.view.ConfirmDialog;
import com.selberen.esl.view.LoadingDialog;

/**
 * Base of the app's fragments: the same database, request queue and server config as
 * BaseActivity, with its loading, toast, error and login/park prompts for the fragment's context.
 */
public class BaseFragment extends Fragment {

    public Context context;

    public DbManager manager;

    public RequestManager reqQueue;

    public ServerConfig server;

    protected LayoutInflater inflater;

    protected LoadingDialog loadView;

    Toast toast;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        manager = DbManager.getInstance();
        manager.init(context);
        reqQueue = RequestManager.getInstance(context);
        server = ServerConfig.getInstance();
        inflater = LayoutInflater.from(context);
    }

    public void showLoading() {
        showLoading(getString(R.string.str_hint_loading));
    }

    public void showLoading(String message) {
        hideLoading();
        if (loadView == null) {
            loadView = new LoadingDialog(context, R.style.DialogLoadStyle);
        }
        loadView.setMessage(message);
        if (!loadView.isShowing()) {
            loadView.show();
        }
    }

    public void hideLoading() {
        if (loadView != null && loadView.isShowing()) {
            loadView.dismiss();
        }
    }

    public void showToast(String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new ToastRunnable(this, message));
        }
    }

    public String parseError(VolleyError error) {
        return ((BaseActivity) getActivity()).parseError(error);
    }

    public void alertDialog() {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage("您尚未登录，请登录使用！");
        dialog.setSingleButton();
        dialog.setConfirmButton("立即登录", new LoginDialogListener(this));
        dialog.show();
    }

    public void alertDialogPark() {
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.JsDialog);
        dialog.setMessage("定位小区失败，请选择小区");
        dialog.setSingleButton();
        dialog.setConfirmButton("确定", new SearchParkDialogListener(this));
        dialog.show();
    }

    /** Whether the page was ever shown, and whether it is shown now; the first view made. */
    private boolean firstVisibleDone;
    private boolean fragmentVisible;
    private View visibleRoot;

    /**
     * A ViewPager tells its pages apart by the user-visible hint; the hooks below follow it, once
     * the page's view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (visibleRoot != null) {
            visibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (visibleRoot == null) {
            visibleRoot = view;
            if (getUserVisibleHint()) {
                visibilityChanged(true);
            }
        }
        super.onViewCreated(view, savedInstanceState);
    }

    private void visibilityChanged(boolean visible) {
        if (visible && !firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
        if (visible != fragmentVisible) {
            fragmentVisible = visible;
            onFragmentVisibleChange(visible);
        }
    }

    /** Called each time the page is shown or hidden. */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    /** Called the first time the page is shown: the place for its first load. */
    protected void onFragmentFirstVisible() {
    }
}
