/*
 * Chat screen between the signed-in user and the one manager passed in the intent. It binds to
 * SignalRService, whose connection object registers this activity as the callback and asks for
 * history. History arrives through getMessageList and is merged on the UI thread, while sent and
 * received messages are inserted locally at index 0. The activity shares its list and refresh flag
 * with its helper tasks: an empty flag means a full reload, and a guid means the next page is
 * appended. The list is drawn reversed, so index 0 sits at the bottom of the screen.
 */
package com.selberen.esl.activity.chat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberen.esl.R;
import com.selberen.esl.activity.base.BaseActivity;
import com.selberen.esl.activity.community.complaint.ComplaintAddActivity;
import com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity;
import com.selberen.esl.adapter.list.ManagerChatAdapter;
import com.selberen.esl.bean.chat.BaseMultiItemEntity;
import com.selberen.esl.bean.chat.ManagerHomeBean;
import com.selberen.esl.bean.chat.SignalHistoryBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.service.SignalRService;
import com.selberen.esl.util.StatusBarUtil;
import com.selberen.esl.util.StatusBarUtil2;
import com.selberen.esl.util.DateUtil;
import com.selberen.esl.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManagerChatActivity extends BaseActivity implements SignalRService.ChatCallback, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.lvChat)
    RecyclerView lvChat;
    @BindView(R.id.ivVoice)
    ImageView ivVoice;
    @BindView(R.id.edtContent)
    EditText edtContent;
    @BindView(R.id.tvVoice)
    TextView tvVoice;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.rlList)
    SwipeRefreshLayout rlList;
    /**
     * Manager read from the intent; when it is null the activity finishes before any binding
     * happens.
     */
    ManagerHomeBean.ResultsBean mBean;
    /**
     * Messages with the newest at index 0; the adapter and helper tasks use this same list, and
     * MessageListUpdater may replace it when null.
     */
    List<BaseMultiItemEntity> list = new ArrayList<>();
    ManagerChatAdapter adapter;
    SignalRService mService;
    /**
     * Set by the connection once the service is available; sendMessage sends only while this is
     * true.
     */
    boolean mBound = false;
    /**
     * Holds the result of bindService, so onDestroy unbinds only when a bind was accepted.
     */
    private boolean mBindRequested = false;
    /**
     * Paging key: empty requests the latest history and replaces the list, while a message guid
     * requests the page after that message and appends it.
     */
    String refreshFlag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_chat);
        ButterKnife.bind(this);
        initData();
        // initData has already called finish when the extra is missing; returning here skips the
        // binding and view setup, which both read mBean.
        if (mBean == null)
            return;
        initListener();
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite);
        initView();
    }

    private void initData() {
        mBean = (ManagerHomeBean.ResultsBean) (getIntent().getSerializableExtra("manager"));
        if (mBean == null)
            finish();
    }

    private void initListener() {
        Intent intent = new Intent();
        intent.setClass(ManagerChatActivity.this, SignalRService.class);
        // bindService returns false when the service cannot be bound, and that result then guards
        // the unbind.
        mBindRequested = bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

    }

    private void initView() {

        showBack();
        setTitle("管家" + mBean.getName());
        StatusBarUtil2.setStatusBarColor(this, R.color.colorWhite, true, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The reversed layout draws index 0 at the bottom, so inserting at the front shows a new
        // message as the latest line.
        linearLayoutManager.setReverseLayout(true);
        lvChat.setLayoutManager(linearLayoutManager);
        lvChat.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 10));
        adapter = new ManagerChatAdapter(list);
        lvChat.setAdapter(adapter);
        edtContent.setOnEditorActionListener(new ChatEditorActionListener(this));
        lvChat.setOnTouchListener(new ChatTouchListener(this));
        //这里是对SwipeRefreshLayout设置监听事件，OnRefreshListener事件监听
        rlList.setOnRefreshListener(this);
    }

    @OnClick({R.id.ivVoice, R.id.ivClose, R.id.ivMore, R.id.tvClear, R.id.ivGallery, R.id.ivLocation,
            R.id.ivReport,R.id.tvSend,R.id.complain_btn,R.id.quickrepair_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivVoice:/*语音按钮*/
                hideKeyboard();
                changeViewVisible(tvVoice);
                changeViewVisible(edtContent);
                break;
            // Empties the field, redraws the list and collapses the extra panel without scrolling.
            case R.id.ivClose:
                hideKeyboard();
                edtContent.setText("");
                hideKeyboard();
                adapter.notifyDataSetChanged();
                llMore.setVisibility(View.GONE);
                break;
            case R.id.ivMore:
                hideKeyboard();
                changeViewVisible(llMore);
                break;
            case R.id.tvClear:
                edtContent.setText("");
                hideKeyboard();
                adapter.notifyDataSetChanged();
                llMore.setVisibility(View.GONE);
                // With the reversed layout, the last index is the item drawn at the top.
                lvChat.scrollToPosition(list.size()-1);
                break;
            case R.id.ivGallery:
                break;
            case R.id.ivLocation:
                break;
            case R.id.ivReport:
                break;
            case R.id.tvSend:
                sendMessage();
                break;
            // Checks run in order: a park must be selected, the user must not be a guest, and the
            // role must have the target screen's menu; the first failure shows its dialog or toast
            // instead of opening the screen.
            case R.id.complain_btn://我要投诉
                if (manager.getParkBean()==null
                        || manager.getParkBean().getGuid()==null
                        ||manager.getParkBean().getGuid().equals("")){
                    alertDialogPark();
                    break;
                }
                if(manager.isGuest()){
                    alertDialog();
                    break;
                }
                // A null jurisdiction or a failed menu check falls through to the no-permission
                // toast.
                if (manager.getJurisdiction() != null)
                    if (manager.hasMenu("com.selberen.esl.activity.community.complaint.ComplaintAddActivity", manager.getJurisdiction().getGuid())) {
                        startActivity(new Intent(context, ComplaintAddActivity.class));
                        break;
                    }
                showToast("当前角色没有该权限！");
                break;

            // Same three checks as the complaint case, aimed at the quick-repair screen.
            case R.id.quickrepair_btn://我要报修
                if (manager.getParkBean()==null
                        || manager.getParkBean().getGuid()==null
                        ||manager.getParkBean().getGuid().equals("")){
                    alertDialogPark();
                    break;
                }
                if(manager.isGuest()){
                    alertDialog();
                    break;
                }
                if (manager.getJurisdiction() != null)
                    if (manager.hasMenu("com.selberen.esl.activity.community.quickrepair.QuickRepairAddActivity", manager.getJurisdiction().getGuid())) {
                        startActivity(new Intent(context, QuickRepairAddActivity.class));
                        break;
                    }
                showToast("当前角色没有该权限！");
                break;
        }
    }

    private void changeViewVisible(View view) {
        // Any state other than visible, including invisible, becomes visible, and visible becomes
        // gone.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    /**
     * Sends the typed text to the manager through the service and inserts a local copy at once,
     * without waiting for sendSuccess; the field is cleared whether or not anything was sent.
     */
    public void sendMessage() {
        if (mBound && edtContent != null) {
            // An empty field sends nothing.
            if (edtContent.getText().length() > 0) {
                String s = edtContent.getText().toString();
                mService.sendMessage_To(s, mBean.getGuid());
                handleSendMessage(s, mBean.getGuid());
            }
        }
        edtContent.getText().clear();
    }

    @Override
    protected void onDestroy() {
        // Unbind only while the connection is registered, because unbinding a connection that is
        // not registered throws IllegalArgumentException.
        if (mBindRequested) {
            unbindService(mConnection);
            mBindRequested = false;
            mBound = false;
        }
        super.onDestroy();
    }

    /**
     * 服务管理
     */
    private final ServiceConnection mConnection = new ChatServiceConnection(this);

    @Override
    public void onRefresh() {
        // Does nothing when the service is not bound yet, apart from the spinner timeout below.
        if (list != null && mService != null) {
            String guid = "";
            if (list.size() > 0) {
                // The last item, drawn at the top, is the paging key. An empty list gives an empty
                // key and so a full reload, and so does a locally added message, which carries an
                // empty guid.
                guid = ((SignalHistoryBean.MessageBean) list.get(list.size() - 1)).getGuid();
            }
            refreshFlag = guid;
            mService.userChatHistory(refreshFlag, mBean.getGuid());
        }

        // Stops the spinner after two seconds even when no history arrives; MessageListUpdater
        // also stops it when data comes.
        new Handler().postDelayed(new StopRefreshTask(this), 2000);

    }


    /**
     * 回调接口监听
     */


    @Override
    public void connectFail() {
        showToast("网络异常，请稍后再进");
    }

    @Override
    public void connectSuccess() {
        // A successful connection reloads the latest history from scratch.
        refreshFlag = "";
        mService.userChatHistory(refreshFlag, mBean.getGuid());
    }

    @Override
    public void sendSuccess() {
        refreshFlag = "";
    }

    @Override
    public void sendFail() {
    }

    /**
     * Clears the paging key so the next history result replaces the list, then inserts the
     * incoming message locally.
     */
    public void getMessage(String s, String fromuser) {
        refreshFlag = "";
        handleReceiveMessage(s, fromuser);

    }

    @Override
    public void getMessageList(List<SignalHistoryBean.MessageBean> list) {
        // The service may call this off the UI thread, so the merge is posted to the UI thread.
        runOnUiThread(new MessageListUpdater(this, list));
    }

    @Override
    public void haveNewMsg() {
        // A new-message notice reloads the full latest history instead of inserting a single
        // message.
        refreshFlag = "";
        mService.userChatHistory(refreshFlag, mBean.getGuid());
    }

    /**
     * Builds a local copy of the sent message, stamped with the current time and an empty guid and
     * tagged type 1 as the user's own, and puts it at index 0.
     */
    private void handleSendMessage(String content, String toUserId) {
        SignalHistoryBean.MessageBean localMessageBean = new SignalHistoryBean.MessageBean();
        localMessageBean.setFromUserId(DbManager.getInstance().getSession().getGuid());
        localMessageBean.setContext(content);
        localMessageBean.setToUserId(toUserId);
        localMessageBean.setCreateDT(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        localMessageBean.setGuid("");
        localMessageBean.setIsAudio(0);
        localMessageBean.setType(1);
        list.add(0, localMessageBean);

        // Rebuilds the adapter instead of notifying the existing one.
        runOnUiThread(new AdapterResetTask(this));
    }

    /**
     * Mirrors the send path with sender and recipient swapped and type 0, and only notifies the
     * existing adapter.
     */
    private void handleReceiveMessage(String content, String fromUserId) {
        Log.i("hub", "a1");
        SignalHistoryBean.MessageBean localMessageBean = new SignalHistoryBean.MessageBean();
        localMessageBean.setToUserId(DbManager.getInstance().getSession().getGuid());
        localMessageBean.setContext(content);
        localMessageBean.setFromUserId(fromUserId);
        localMessageBean.setCreateDT(DateUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        localMessageBean.setGuid("");
        localMessageBean.setIsAudio(0);
        localMessageBean.setType(0);
        list.add(0, localMessageBean);
        Log.i("hub", "a2" + list.size() + content);


        runOnUiThread(new AdapterNotifyTask(this));
        Log.i("hub", "a3" + list.size() + content);

    }


}
