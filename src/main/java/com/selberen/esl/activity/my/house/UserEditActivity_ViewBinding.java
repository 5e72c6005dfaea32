/*
 * Connects UserEditActivity to its layout. The constructor looks up each view by id, stores it in
 * the matching activity field, and gives each of the nine clickable ids a debouncing listener that
 * calls target.onViewClicked. The clickable views are also kept in this object's fields so unbind
 * can detach their listeners; unbind then nulls every bound field and may run only once.
 */
package com.selberen.esl.activity.my.house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selberen.esl.R;
import com.selberen.esl.view.TimeButton;

public class UserEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private UserEditActivity target;

    /**
     * Each clickable view is held here only so unbind can clear its click listener; the tb_code
     * and iv_idCard_icon views are also activity fields.
     */
    private View view2131297060;
    private View view2131296546;
    private View view2131296530;
    private View view2131297095;
    private View view2131296732;
    private View view2131296744;
    private View view2131296665;
    private View view2131297155;
    private View view2131297156;

    @UiThread
    public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so each lookup is copied into its own field before the
        // next one overwrites it.
        View view;
        target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // tb_code is both a field and a click target, so it is found once, cast to TimeButton,
        // stored in the activity and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tb_code, "field 'tbCode' and method 'onViewClicked'");
        target.tbCode = Utils.castView(view, R.id.tb_code, "field 'tbCode'", TimeButton.class);
        view2131297060 = view;
        // The debouncing base drops a repeat tap that arrives while an earlier click is still
        // pending, so onViewClicked never sees it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_IDCard, "field 'etIDCard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_idCard_icon, "field 'ivIDCardIcon' and method 'onViewClicked'");
        target.ivIDCardIcon = Utils.castView(view, R.id.iv_idCard_icon, "field 'ivIDCardIcon'", ImageView.class);
        view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llLease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'llLease'", LinearLayout.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        // The spacer field named view gets no click listener.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // iv_back and the ids after it are click-only: no activity field is set, only the listener
        // and the kept reference.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131296530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view2131297095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_role, "method 'onViewClicked'");
        view2131296732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
        view2131296665 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
        view2131297155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete, "method 'onViewClicked'");
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the view fields on the activity and detaches all nine listeners, so the views no
     * longer call into the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserEditActivity target = this.target;
        // A second call finds target already null and throws instead of touching fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeat call is blocked even if a later step
        // in this method fails.
        this.target = null;

        target.tvRole = null;
        target.etName = null;
        target.etPhone = null;
        target.etCode = null;
        target.tbCode = null;
        target.etIDCard = null;
        target.ivIDCardIcon = null;
        target.llLease = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.view = null;

        // Each listener is removed before the reference to its view is dropped.
        view2131297060.setOnClickListener(null);
        view2131297060 = null;
        view2131296546.setOnClickListener(null);
        view2131296546 = null;
        view2131296530.setOnClickListener(null);
        view2131296530 = null;
        view2131297095.setOnClickListener(null);
        view2131297095 = null;
        view2131296732.setOnClickListener(null);
        view2131296732 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296665.setOnClickListener(null);
        view2131296665 = null;
        view2131297155.setOnClickListener(null);
        view2131297155 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
    }
}
