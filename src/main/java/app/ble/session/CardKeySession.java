/*
 * Drives one card-key unlock exchange over the socket and listener it inherits. onCommand reacts
 * to each incoming command byte by sending a frame built with FrameBuilder under the same command
 * code. The unlock and open-door replies cut hex key slices from the end of response into shared
 * cipher fields. sendKeyPacket later sends cipherMiddle, and a 0x83 frame can overwrite
 * cipherMiddle before the session reports success. retryCount caps the unlock and open-door
 * replies across the whole session.
 */
package app.ble.session;

import android.content.Context;

import app.ble.frame.FrameBuilder;
import app.ble.frame.FrameSender;
import app.util.ByteUtils;

public class CardKeySession extends BaseCardSession {

    public CardKeySession(Context context, boolean large, String cipherKey, String cipherAppId, String userInfo, String iv) {
        super(context, large, cipherKey, cipherAppId, userInfo, iv);
        this.context = context;
    }

    private Context context;

    @Override
    protected void onStart() {

    }

    @Override
    protected void onStop() {

    }

    @Override
    protected boolean isReady() {
        return ready;
    }

    @Override
    protected byte getCommandCode() {
        return 0x01;
    }

    @Override
    protected boolean isSupported(byte command) {
        return false;
    }

    @Override
    protected void onFrame(byte command, int version, int cardIndex, byte[] payload) {
    }

    @Override
    protected void onCommand(byte command, byte[] data) {
        // Masking with 0xFF turns the signed byte into 0–255, so a byte of value -127 matches case
        // 0x81. Codes with no case are ignored and get no reply.
        switch (command & 0xFF) {
            // Both 0x81 and 0x92 set ready before building the reply, so isReady returns true even
            // if that reply then fails to send or hits the retry limit.
            case 0x81:
                ready = true;
                sendUnlockRequestWithFlag();
                break;
            case 0x82:
                sendKeyPacket(data);
                break;
            case 0x92:
                ready = true;
                sendOpenDoorRequest();
                break;
            case 0x83:
                writeRollingCode(data);
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }


    /**
     * Each reply code equals the incoming code it answers; for example, an incoming 0x82 is
     * answered with CC_HAS_KEY.
     */
    private static final byte CC_E2_DATA = (byte) 0x81;
    private static final byte CC_E3_DATA = (byte) 0x83;
    private static final byte CC_HAS_KEY = (byte) 0x82;
    private static final byte CC_OPEN_LOCK = (byte) 0x92;
    /**
     * Hex-digit slices of response, filled in by both request builders. cipherMiddle is also
     * replaced by writeRollingCode and is what sendKeyPacket sends.
     */
    private String cipherHead, cipherMiddle, cipherTail, cipherEnd;
    /**
     * Counts successful unlock and open-door sends together. It is private and nothing in this
     * class resets it, so after three successful sends every later request ends in onError.
     */
    private int retryCount = 0;

    @Override
    public synchronized void onSuccess() {
        super.onSuccess();
    }

    private void sendKeyPacket(byte[] data) {
        if (response == null) {
            onError(new Exception("通信异常"));
            return;
        }
        // cipherMiddle is null until a request builder or writeRollingCode has set it. In that
        // case hexToBytes returns null and the frame carries a null payload.
        byte[] key = ByteUtils.hexToBytes(cipherMiddle);
        FrameSender frameSender = new FrameBuilder();
        frameSender.command = CC_HAS_KEY;
        frameSender.payload = key;
        boolean sent = frameSender.send(socket, listener);
        if (!sent) {
            onError(new Exception("发送钥匙包失败"));
        }
    }

    /**
     * Answers a 0x83 frame with a one-byte status. The status is 0x5A when data has at least 36
     * bytes and response is set, and then bytes 1 to 35 (35 bytes, 70 hex digits) replace
     * cipherMiddle. Otherwise the status is 0xA5. onSuccess runs whenever the status frame is
     * sent, even with 0xA5.
     */
    private void writeRollingCode(byte[] data) {
        byte result = (byte) 0x5A;
        if (data.length >= 36) {
            // The rolling code follows the status byte
            String hexKey = ByteUtils.bytesToHexRange(data, 1, 35);
            if (response != null) {
                cipherMiddle = hexKey;
            } else {
                result = (byte) 0xA5;
            }
        } else {
            result = (byte) 0xA5;
        }

        FrameSender frame = new FrameBuilder();
        frame.command = CC_E3_DATA;
        frame.payload = new byte[]{result};

        boolean sent = frame.send(socket, listener);
        if (sent) {
            onSuccess();
        } else {
            onError(new Exception("写入滚码包失败"));
        }
    }

    private void sendOpenDoorRequest() {
        if (retryCount >= 3) {
            onError(new Exception("开门失败"));
            return;
        }
        if (response == null) {
            onError(new Exception("没有找到可用钥匙"));
            return;
        }

        String card = response;
        int cardLength = card.length();
        // Slices are counted from the end of response, so it needs at least 230 hex digits when
        // compact and 460 otherwise, or substring throws StringIndexOutOfBoundsException. Compact
        // mode gives a 160-digit head and a 70-digit middle; the other mode adds a 160-digit tail
        // and a 70-digit end.
        if (compact) {
            cipherHead = card.substring(cardLength - 230, cardLength - 70);
            cipherMiddle = card.substring(cardLength - 70);
        } else {
            cipherHead = card.substring(cardLength - 460, cardLength - 300);
            cipherMiddle = card.substring(cardLength - 300, cardLength - 230);
            cipherTail = card.substring(cardLength - 230, cardLength - 70);
            cipherEnd = card.substring(cardLength - 70);
        }

        String sendKey = response != null ? cipherHead + cipherMiddle : "";
        // Appending "0" makes an odd-length cipherAppId convertible, and hexToBytes drops any
        // unpaired final digit. The key is written at offset 6, so the layout holds only when the
        // header is 6 bytes, that is, when cipherAppId has 11 or 12 hex digits.
        byte[] header = ByteUtils.hexToBytes(cipherAppId + "0");
        byte[] keyByte = ByteUtils.hexToBytes(sendKey);
        // Example: in compact mode head plus middle is 230 digits, or 115 bytes, so the pack is 6
        // + 115 = 121 bytes.
        byte[] pack = new byte[header.length + keyByte.length];
        System.arraycopy(header, 0, pack, 0, header.length);
        System.arraycopy(keyByte, 0, pack, 6, keyByte.length);

        FrameSender frameSender = new FrameBuilder();
        frameSender.command = CC_OPEN_LOCK;
        frameSender.payload = pack;
        boolean sent = frameSender.send(socket, listener);
        if (!sent) {
            onError(new Exception("发送钥匙包失败"));
        } else {
            // The count rises only after a successful send, so failed sends do not use up the
            // three attempts.
            retryCount++;
        }
    }

    /**
     * Builds the same pack as sendOpenDoorRequest but with one extra flag byte, and sends it under
     * CC_E2_DATA in reply to 0x81.
     */
    private void sendUnlockRequestWithFlag() {
        if (retryCount >= 3) {
            onError(new Exception("开门失败"));
            return;
        }

        if (response == null) {
            onError(new Exception("没有找到可用钥匙"));
            return;
        }

        String card = response;
        int cardLength = card.length();
        if (compact) {
            cipherHead = card.substring(cardLength - 230, cardLength - 70);
            cipherMiddle = card.substring(cardLength - 70);
        } else {
            cipherHead = card.substring(cardLength - 460, cardLength - 300);
            cipherMiddle = card.substring(cardLength - 300, cardLength - 230);
            cipherTail = card.substring(cardLength - 230, cardLength - 70);
            cipherEnd = card.substring(cardLength - 70);
        }

        int whichKey;
        String sendKey;
        if (response != null) {
            sendKey = cipherHead + cipherMiddle;
            whichKey = 1;
        } else {
            sendKey = cipherHead + cipherMiddle;
            whichKey = 2;
        }
        byte[] header = ByteUtils.hexToBytes(cipherAppId + "0");
        byte[] keyBytes = ByteUtils.hexToBytes(sendKey);
        // The extra byte sits at index 6 and holds whichKey, which pushes the key to offset 7. In
        // compact mode this gives 6 + 1 + 115 = 122 bytes.
        byte[] pack = new byte[header.length + keyBytes.length + 1];
        System.arraycopy(header, 0, pack, 0, header.length);
        pack[6] = (byte) whichKey;
        System.arraycopy(keyBytes, 0, pack, 7, keyBytes.length);

        FrameSender frameSender = new FrameBuilder();
        frameSender.command = CC_E2_DATA;
        frameSender.payload = pack;
        boolean sent = frameSender.send(socket, listener);
        if (!sent) {
            onError(new Exception("发送钥匙包失败"));
        } else {
            retryCount++;
        }
    }
}
