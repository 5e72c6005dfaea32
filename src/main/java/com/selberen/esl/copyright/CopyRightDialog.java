package com.selberen.esl.copyright;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.selberen.esl.R;
import com.selberen.esl.bean.CopyRightBean;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.net.GsonJsonRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CopyRightDialog extends DialogFragment {

    // 版权声明内容
    TextView contentView;
    // 同意版权声明
    Button agreeButton;
    // 不同意版权声明
    Button cancelButton;

    private void loadCopyright() {
        String url = ServerConfig.getInstance()
                .buildServiceUrl("00000000-0000-0000-0000-000000000000", "getCopyrightDetail");
        Map<String, Object> params = new HashMap<>();
        params.put("TypeID", "32953749-2a40-4309-8e8a-d8f43827b809");
        GsonJsonRequest<CopyRightBean> request = new GsonJsonRequest<>(url, CopyRightBean.class,
                new JSONObject(params), new CopyRightResponseListener(this),
                new CopyRightErrorListener(this));
        RequestManager.getInstance(this.getContext()).addRequest(request);
    }

    /**
     * Shared failure path for the listeners: records the notice as not accepted and closes only
     * the dialog, leaving the activity running.
     */
    final void declineAndDismiss() {
        SPUtils.getInstance().put("isRead", false);
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so the user has to leave it
        // through the buttons.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_copyright, container, false);
        loadCopyright();
        contentView = view.findViewById(R.id.version_copy);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        cancelButton = view.findViewById(R.id.version_cancel);
        agreeButton = view.findViewById(R.id.version_ok);

        cancelButton.setEnabled(false);
        agreeButton.setEnabled(false);
        cancelButton.setOnClickListener(new CopyRightCancelClickListener(this));
        agreeButton.setOnClickListener(new CopyRightAgreeClickListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied again on resume, so the window background stays transparent as it was set in
        // onCreateView.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
