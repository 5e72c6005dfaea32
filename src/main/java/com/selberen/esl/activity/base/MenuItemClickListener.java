package com.selberen.esl.activity.base;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.selberen.esl.view.ConfirmDialog;

/**
 * The button of alertPermissionDialog and getPermission: closes the prompt and opens the app's settings page, where
 * the missing permission is granted.
 */
class MenuItemClickListener implements ConfirmDialog.ButtonClickListener
{
    public MenuItemClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }

    final BaseActivity activity;

    @Override
    public void onClick(ConfirmDialog dialog, View v)
    {
        dialog.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
