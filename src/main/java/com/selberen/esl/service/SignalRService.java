package com.selberen.esl.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.selberen.esl.bean.chat.SignalHistoryBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The chat service ManagerChatActivity binds. It calls the chat hub of ServerConfig's chat server
 * (server.xml's chatServer), a path /api/{LoginKey}/chathub, with hub messages {H, M, A} posted
 * as JSON, and hands each answer to the bound ChatCallback on the main thread. While a chat is
 * open it asks the hub every few seconds whether the other side has sent something new.
 */
public class SignalRService extends Service {

    private static final String HUB = "ChatHub";
    private static final long POLL_MILLIS = 3000;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final IBinder binder = new LocalBinder();
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private ChatCallback mSendState;
    /** The user chatted with, as the last history request named it. */
    private String chatUserGuid = "";

    /** What the chat screen hears from the service. */
    public interface ChatCallback {
        void connectFail();

        void connectSuccess();

        void sendSuccess();

        void sendFail();

        void getMessageList(List<SignalHistoryBean.MessageBean> list);

        void haveNewMsg();
    }

    public class LocalBinder extends Binder {
        public SignalRService getService() {
            return SignalRService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        mSendState = null;
        handler.removeCallbacks(poll);
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(poll);
        worker.shutdownNow();
        super.onDestroy();
    }

    /** Registers the screen to tell, then connects to the hub. */
    public void setmSendState(ChatCallback callback) {
        mSendState = callback;
        invoke("connect", new Reply() {
            @Override
            public void answer(String method, String body) {
                if ("connectSuccess".equals(method)) {
                    mSendState.connectSuccess();
                    handler.postDelayed(poll, POLL_MILLIS);
                } else {
                    mSendState.connectFail();
                }
            }
        });
    }

    /** Asks for a page of the chat with the user: the newest when cursor is empty, else older than it. */
    public void userChatHistory(String cursor, String userGuid) {
        chatUserGuid = userGuid;
        invoke("userChatHistory", new Reply() {
            @Override
            public void answer(String method, String body) {
                if ("getMessageList".equals(method)) {
                    List<SignalHistoryBean.MessageBean> messages = gson.fromJson(body, SignalHistoryBean.class).getA();
                    mSendState.getMessageList(messages != null ? messages : new ArrayList<SignalHistoryBean.MessageBean>());
                }
            }
        }, cursor, userGuid);
    }

    public void sendMessage_To(String text, String userGuid) {
        invoke("sendMessage_To", new Reply() {
            @Override
            public void answer(String method, String body) {
                if ("sendSuccess".equals(method)) {
                    mSendState.sendSuccess();
                } else {
                    mSendState.sendFail();
                }
            }
        }, text, userGuid);
    }

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            invoke("poll", new Reply() {
                @Override
                public void answer(String method, String body) {
                    if ("haveNewMsg".equals(method)) {
                        mSendState.haveNewMsg();
                    }
                    handler.postDelayed(poll, POLL_MILLIS);
                }
            }, chatUserGuid);
        }
    };

    /** Answer of one hub call: its method name ("" when the hub can't be reached) and its JSON. */
    private interface Reply {
        void answer(String method, String body);
    }

    private void invoke(final String method, final Reply reply, final String... args) {
        final String key = DbManager.getInstance().getSession() != null
                ? DbManager.getInstance().getSession().getKey() : "-";
        final String url = ServerConfig.getInstance().getChatServer() + "/api/" + key + "/chathub";
        Map<String, Object> message = new HashMap<>();
        message.put("H", HUB);
        message.put("M", method);
        message.put("A", Arrays.asList(args));
        final String json = gson.toJson(message);
        worker.execute(new Runnable() {
            @Override
            public void run() {
                String method = "";
                String body = "";
                try {
                    Response response = client.newCall(new Request.Builder().url(url)
                            .post(RequestBody.create(JSON, json)).build()).execute();
                    body = response.body().string();
                    if (response.isSuccessful()) {
                        method = new JsonParser().parse(body).getAsJsonObject().get("M").getAsString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final String answered = method;
                final String answer = body;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mSendState != null) {
                            reply.answer(answered, answer);
                        }
                    }
                });
            }
        });
    }
}
