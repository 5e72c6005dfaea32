/*
 * Reacts to a tap on a visitor row's swipe-menu item by building and showing a confirmation
 * dialog. The dialog is stored in the activity's myDialog field. The close, cancel and confirm
 * handlers reach that field later through this listener's activity reference. Only the confirm
 * handler also receives the tapped row's position, and it uses that position to delete the row.
 */
package com.selberen.esl.activity.home.onekeydoor;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selberen.esl.R;
import com.selberen.esl.view.swipemenu.SwipeMenu;
import com.selberen.esl.view.swipemenu.SwipeMenuListView;

class ConfirmDeleteDialogListener implements SwipeMenuListView.OnMenuItemClickListener {
    final VisitorActivity activity;

    ConfirmDeleteDialogListener(VisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        View view = LayoutInflater.from(this.activity.context).inflate(R.layout.dialog_hint, null);
        // Each menu click replaces myDialog with a new Dialog, and each handler reads the field at
        // the moment it is clicked.
        this.activity.myDialog = new Dialog(this.activity.context, R.style.myDialog);
        this.activity.myDialog.getWindow().setContentView(view);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvHint = (TextView) view.findViewById(R.id.tv_hint);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvTitle.setText("删除访客钥匙，该钥匙立即失效");
        tvHint.setText("确定删除？");
        ivClose.setOnClickListener(new DismissDialogClickListener(this));
        tvCancel.setOnClickListener(new CancelDialogClickListener(this));
        tvConfirm.setOnClickListener(new ConfirmDeleteClickListener(this, position));
        // With cancelable off, the back key does not close the dialog, so the close icon, cancel
        // and confirm are the ways out.
        this.activity.myDialog.setCancelable(false);
        this.activity.myDialog.show();
    }
}
