package com.selberen.esl.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.view.ConfirmDialog;

/**
 * Confirm button of the "turn on notifications" prompt: closes it and opens this app's
 * notification settings.
 */
class NotificationSettingsListener implements ConfirmDialog.ButtonClickListener {
    final BaseActivity activity;

    NotificationSettingsListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ConfirmDialog dialog, View v) {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
