/*
 * Opens the second-level message list for a tapped row. It reads the row's bean from the activity
 * list and builds an Intent for MessageSecondListActivity. The Intent carries either a fixed
 * Terminal value or the row's item and category ids, plus a title chosen by matching the item id
 * against dictionary GUIDs from DbManager.
 */
package com.selberen.esl.activity.home.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberen.esl.bean.sys.MessageNew;
import com.selberen.esl.data.DbManager;

/**
 * item点击监听
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {

    final MessageListResponseListener parent;

    MessageItemClickListener(MessageListResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The click position indexes activity.list directly, so the list must hold the same rows,
        // in the same order, as the adapter shows.
        MessageNew.MessageListBean bean = parent.activity.list.get(position);
        Intent intent = new Intent(parent.activity.context, MessageSecondListActivity.class);
        // A row whose item id equals this fixed id gets only the Terminal extra; every other row
        // carries MsgItemId and MsgCateId instead.
        if (bean.getMsgItemId().equals("00000000-0000-0000-0000-000000000000")) {
            intent.putExtra("Terminal", "bdbfe516-e4d0-4a2e-ac6d-62afc75f94a8");
        } else {
            intent.putExtra("MsgItemId", bean.getMsgItemId());
            intent.putExtra("MsgCateId", bean.getMsgCateId());
        }
        // The keys are checked in this order: ESL_MSG_TS, ESL_MSG_BX, ESL_MSG_TZTG, the fixed id,
        // ESL_MSG_WLJK, ESL_MSG_JFZFXX, ESL_MSG_JFTZ. The first match picks the title, and an id
        // that matches none gives an empty title.
        intent.putExtra("title", (bean.getMsgItemId().equals(
                        DbManager.getInstance().getDictionaryGuid("ESL_MSG_TS")) ? "投诉消息" :
                bean.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_BX")) ? "报修消息" :
                        bean.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TZTG")) ? "通知通告" :
                                bean.getMsgItemId().equals("00000000-0000-0000-0000-000000000000") ? "系统消息" :
                                    bean.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WLJK")) ? "物联监控报警" :
                                            bean.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_JFZFXX")) ? "缴费支付消息" :
                                                    bean.getMsgItemId().equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_JFTZ")) ? "缴费通知" : "")

        );
        parent.activity.startActivity(intent);
    }
}
