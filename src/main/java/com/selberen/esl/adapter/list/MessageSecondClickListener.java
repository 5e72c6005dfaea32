/*
 * Opens the screen that matches a tapped message, chosen by comparing the adapter's message
 * category id against dictionary guids looked up by key. Complaints go back to the adapter's
 * submitComplaint; repair, notice, payment-detail, payment, IoT monitoring and system messages
 * each start a different activity through the adapter's context. It reads the adapter's msgItemId,
 * messages and context at click time, using the position captured when the row was built.
 */
package com.selberen.esl.adapter.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selberen.esl.activity.community.quickrepair.RepairDetailActivity;
import com.selberen.esl.activity.community.tztg.TztgDetailsActivity;
import com.selberen.esl.activity.home.BridgeWebViewActivity;
import com.selberen.esl.activity.home.message.SystemMessageDetailsActivity;
import com.selberen.esl.activity.home.payment.PaymentActivity;
import com.selberen.esl.activity.home.payment.PaymentDetailActivity;
import com.selberen.esl.bean.message.MessageBean;
import com.selberen.esl.bean.message.MessageSecondBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;

//消息适配器点击事件
class MessageSecondClickListener implements View.OnClickListener {
	final MessageSecondListAdapter adapter;
	final int position;
	MessageSecondClickListener(MessageSecondListAdapter adapter, int pos) {
		this.adapter = adapter;
		position = pos;
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		// The branches are tried in order and the first match wins; a category that matches none
		// of them makes the tap do nothing. Each branch calls getDictionaryGuid again, so the
		// lookups happen on every click.
		if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TS"))) {
			// Complaints start no activity here; the adapter handles the message's body id itself.
			adapter.submitComplaint(adapter.messages.get(position).getBodyID());
		} else if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_BX"))) {
			// Repair details are keyed by the message's body id.
			intent = new Intent(adapter.context, RepairDetailActivity.class)
					.putExtra("guid", adapter.messages.get(position).getBodyID());
			adapter.context.startActivity(intent);
		}else if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_TZTG"))){
			// Unlike the repair and payment branches, this one passes the message's own guid, not
			// its body id.
			intent = new Intent(adapter.context, TztgDetailsActivity.class);
			intent.putExtra("guid",adapter.messages.get(position).getGuid());
			// Only this branch sets FLAG_ACTIVITY_NEW_TASK, which lets the start work even when
			// the adapter's context is not an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.context.startActivity(intent);
		} else if (adapter.msgItemId.equals("00000000-0000-0000-0000-000000000000")) {
			// system messages use the empty GUID as their category
			intent = new Intent(adapter.context, SystemMessageDetailsActivity.class);
			// The detail screen takes a MessageBean, so a new one is built from the second-level
			// message's category, guid, contents and title.
			MessageBean mb = new MessageBean();
			mb.setCategoryID(adapter.messages.get(position).getCCategoryID());
			mb.setGuid(adapter.messages.get(position).getGuid());
			mb.setNoticeContent(adapter.messages.get(position).getContents());
			mb.setTitle(adapter.messages.get(position).getTitle());
			intent.putExtra("bean", mb);
			intent.putExtra("title", "系统消息");
			adapter.context.startActivity(intent);
		}else if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_WLJK"))) {
			Intent intentMsg = new Intent(adapter.context, BridgeWebViewActivity.class);
			// The page gets the session guid as loginkey, plus the current park's guid and name.
			// The guids are concatenated into the URL as they are; the name is URL-encoded.
			intentMsg.putExtra("url", ServerConfig.getInstance().getWebViewUrl()+"/TIOTT/Owner/DeviceManagement/Index.html?loginkey="+
					DbManager.getInstance().getSession().getGuid()+"&guid="+DbManager.getInstance().getParkBean().getGuid()+"&name="+
					Uri.encode(DbManager.getInstance().getParkBean().getName())+"&Select=1");
			// The same fixed text goes in both the title and msg extras.
			intentMsg.putExtra("title", "物联监控");
			intentMsg.putExtra("msg", "物联监控");
			adapter.context.startActivity(intentMsg);
		} else if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_JFZFXX"))) {
			// The key here is "Guid" with a capital G, unlike the "guid" used by the other
			// branches, so the receiving screen must read that exact key.
			intent = new Intent(adapter.context, PaymentDetailActivity.class)
					.putExtra("Guid", adapter.messages.get(position).getBodyID());
			adapter.context.startActivity(intent);
		} else if (adapter.msgItemId.equals(DbManager.getInstance().getDictionaryGuid("ESL_MSG_JFTZ"))) {
			// The payment screen gets no extras, so it opens the same way for every message of
			// this category.
			intent = new Intent(adapter.context, PaymentActivity.class);
			adapter.context.startActivity(intent);
		}
	}
}
