package com.selberen.esl.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.Serializable;

class ManagerListItemClickListener implements AdapterView.OnItemClickListener {
    final ManagerListActivity activity;

    ManagerListItemClickListener(ManagerListActivity managerListActivity) {
        this.activity = managerListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity list directly; the cast throws unless that item is
        // Serializable.
        this.activity.startActivity(new Intent(this.activity.context, ManagerChatActivity.class).putExtra("manager", (Serializable) this.activity.list.get(position)));
    }
}
