/*
 * Uploads open-door log messages. upload wraps each message as a JSON-like string and queues it as
 * Base64 of '#'-terminated entries in the "msg" preferences file. It then sends the current or
 * queued entries, each through a fresh KeeloqEncryptor, and finally empties the queue. send posts
 * each ciphertext to the saveOpenDoorLog service URL on its own background thread.
 */
package app.device;

import android.content.Context;
import android.util.Base64;

import app.cache.PrefsStore;
import com.selberen.esl.data.ServerConfig;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import com.selberen.esl.util.LogUtil;

public class MessageUploader {
    //Objects
    private static MessageUploader getInstance = null;
    private Context context = null;
    private URL serverUrl = null;
    private DeviceInfo deviceInfo = null;
    private DeviceInfoCollector collector = null;
    private PrefsStore cacheStore;

    //Constructor
    public MessageUploader(Context context) {
        //Object init
        this.context = context;

        try {
            // If the built URL is malformed, serverUrl stays null, and every later send fails
            // inside its thread and only logs the error.
            serverUrl = new URL(ServerConfig.getInstance().buildServiceUrl("-", "saveOpenDoorLog"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily creates a shared instance and returns null while none exists and the context is null.
     */
    public static MessageUploader getInstance(Context mContext) {
        if(getInstance == null && mContext != null) {
            synchronized(MessageUploader.class) {
                if(getInstance == null && mContext != null)
                    getInstance = new MessageUploader(mContext);
            }
        }
        return getInstance;
    }

    public void upload(final String message) {
        collector = DeviceInfoCollector.getInstance(context);
        deviceInfo = collector.collect();
        // Example: the message "a":"1", becomes {"a":"1","plat":"Android"}, so callers pass fields
        // that each end with a comma.
        String msg = "{"+message+"\"plat"+"\""+":\""+"Android\"}";

        cacheStore = new PrefsStore(context,"msg");

        // The queue is empty, so this call stores only the current entry and sends it alone.
        if(cacheStore.getString("msg","").isEmpty()){
            String value = Base64.encodeToString((msg+"#").getBytes(),Base64.DEFAULT);
            cacheStore.putString("msg",value);
            LogUtil.log("MSG","缓存为空发送的消息："+send(new KeeloqEncryptor(context,msg).getEncrypted()));
        } else {
            // Because every completed call empties the queue at its end, leftover entries reach
            // this branch only when an earlier call stopped before that point.
            byte[] data = Base64.decode(cacheStore.getString("msg",""), Base64.DEFAULT);
            String queued = new String(data);
            //读取缓存中的消息
            queued = queued+msg+"#";
            //拼接消息

            //将消息重新写入缓存
            String encoded = Base64.encodeToString(queued.getBytes(),Base64.DEFAULT);
            cacheStore.putString("msg",encoded);

            //解析拼接后的消息
            List<String> messageList = Arrays.asList(queued.split("#"));
            // split drops the trailing empty piece, so "x#y#" gives two entries. With four or more
            // entries, the older ones are discarded and only the current message is sent.
            if(messageList.size() > 3){
                //缓存消息数量超出限定值后清空缓存，只保留当前消息
                LogUtil.log("MSG","缓存消息过大");
                encoded = Base64.encodeToString((msg+"#").getBytes(),Base64.DEFAULT);
                cacheStore.putString("msg",encoded);
                send(new KeeloqEncryptor(context,msg).getEncrypted());
            }else if(!messageList.isEmpty()){
                for(int i = 0;i < messageList.size();i++){
                    LogUtil.log("MSG","发送的消息："+messageList.get(i) + " index:"+i);
                    LogUtil.log("MSG","发送的消息："+send(new KeeloqEncryptor(context,messageList.get(i)).getEncrypted()));
                }
            }
        }
        // Runs on both branches, so the queue is empty once upload completes normally.
        cacheStore.putString("msg","");

    }

    /**
     * Posts one encrypted message to the open-door log server on a new thread, and returns it.
     */
    private String send(final String encrypted) {
        // The request runs on a new thread, so this method returns before the POST starts. The
        // logged return value is therefore the ciphertext, not the server's response.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                OutputStream out = null;
                try {
                    connection = (HttpURLConnection) serverUrl.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    out = connection.getOutputStream();
                    // The body is "msg=" followed by the ciphertext, encoded as UTF-8 without URL
                    // encoding.
                    out.write(("msg=" + encrypted).getBytes("UTF-8"));
                    out.close();
                    LogUtil.log("MSG", "上传结果：" + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    LogUtil.log("MSG", "上传失败：" + e);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "THREAD_OD_LOG").start();
        return encrypted;
    }
}
