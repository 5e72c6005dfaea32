package app.ble.session;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.ble.frame.FrameBuilder;
import app.ble.frame.FrameSender;
import com.selberen.esl.util.LogUtil;

/**
 * One card-key exchange with a lock over its own Wi-Fi: the lock is the gateway of the network the
 * phone joined and listens on LOCK_PORT. start() connects, sends the opening frame and hands each
 * frame the lock sends to the subclass; the outcome reaches the listener on the main thread.
 */
public abstract class BaseCardSession implements Runnable {

    public static final int LOCK_PORT = 8101;
    private static final int TIMEOUT_MS = 6000;

    protected final Context context;
    /** A card of 230 hex digits (head and rolling code) rather than the full 460. */
    protected final boolean compact;
    protected final String cipherKey;
    protected final String cipherAppId;
    protected final String iv;
    /** The user's card, or null when the user holds none that fits this lock. */
    protected String response;
    protected Socket socket;
    protected Callback listener;
    protected boolean ready;
    private boolean finished;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseCardSession(Context context, boolean large, String cipherKey, String cipherAppId, String userInfo, String iv) {
        this.context = context;
        this.compact = !large;
        this.cipherKey = cipherKey;
        this.cipherAppId = cipherAppId;
        this.iv = iv;
        int cardLength = compact ? 230 : 460;
        this.response = userInfo != null && userInfo.length() >= cardLength ? userInfo : null;
    }

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(this, "card-session").start();
    }

    protected abstract void onStart();

    protected abstract void onStop();

    protected abstract boolean isReady();

    /** Command of the opening frame. */
    protected abstract byte getCommandCode();

    /** True for commands that arrive as card frames (onFrame) rather than as commands. */
    protected abstract boolean isSupported(byte command);

    protected abstract void onFrame(byte command, int version, int cardIndex, byte[] payload);

    protected abstract void onCommand(byte command, byte[] data);

    @Override
    public void run() {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(lockAddress(), LOCK_PORT), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
            onStart();
            FrameSender hello = new FrameBuilder();
            hello.command = getCommandCode();
            hello.payload = (cipherKey + "," + iv).getBytes("UTF-8");
            if (!hello.send(socket, listener)) {
                throw new IOException("连接门禁失败");
            }
            InputStream in = socket.getInputStream();
            FrameBuilder frame;
            while (!isFinished() && (frame = FrameBuilder.read(in)) != null) {
                if (isSupported(frame.command)) {
                    onFrame(frame.command, frame.version, frame.cardIndex, frame.payload);
                } else {
                    onCommand(frame.command, frame.payload);
                }
            }
            if (!isFinished()) {
                onError(new Exception("通信异常"));
            }
        } catch (IOException e) {
            LogUtil.log("card session: " + e);
            onError(e);
        }
    }

    private InetAddress lockAddress() throws IOException {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = wifi == null ? null : wifi.getDhcpInfo();
        if (dhcp == null || dhcp.gateway == 0) {
            throw new IOException("未连接门禁WiFi");
        }
        int gateway = dhcp.gateway;
        return InetAddress.getByAddress(new byte[]{(byte) gateway, (byte) (gateway >> 8), (byte) (gateway >> 16), (byte) (gateway >> 24)});
    }

    private synchronized boolean isFinished() {
        return finished;
    }

    /** Ends the session once; false when it had ended already. */
    private synchronized boolean finish() {
        if (finished) {
            return false;
        }
        finished = true;
        onFinish();
        return true;
    }

    protected void onFinish() {
        onStop();
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            LogUtil.log("card session close: " + e);
        }
    }

    protected void onError(final Exception e) {
        final Callback callback = listener;
        if (finish() && callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(e);
                }
            });
        }
    }

    public synchronized void onSuccess() {
        final Callback callback = listener;
        if (finish() && callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }
}
