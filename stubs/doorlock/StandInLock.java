/*
 * Stand-in for a door lock, a device that can't be had here. It answers the app's frames as the
 * lock's protocol has them: over Bluetooth (a GATT service whose write characteristic takes the
 * app's bytes and whose first characteristic holds the answer) the raw key of door/unlock and the
 * open frame of app.ble.session.BleClient; over the lock's Wi-Fi (a TCP port on this machine) the
 * card-key session of app.ble.session.CardKeySession; and over a second GATT service the A0/A1
 * exchange of OpenDoorDialogFragment, where the key is the exchange's cipher key and the lock's
 * park id is characters 1 to 8 of its name. A test joins a GATT service to Robolectric's Bluetooth
 * shadows and hands each notification on through notifier. opened counts the doors it opened.
 */
package doorlock;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import app.ble.frame.FrameBuilder;
import app.util.ByteUtils;
import com.selberen.esl.util.HexCharUtil;
import com.selberen.esl.util.XteaCipher;

public class StandInLock {

    public static final UUID SERVICE = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    public static final UUID READ = UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    public static final UUID WRITE = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB");
    public static final UUID PARK_SERVICE = UUID.fromString("0000FF00-0000-1000-8000-00805F9B34FB");
    public static final UUID PARK_WRITE = UUID.fromString("0000FF01-0000-1000-8000-00805F9B34FB");
    public static final UUID PARK_NOTIFY = UUID.fromString("0000FF02-0000-1000-8000-00805F9B34FB");

    public final String id;
    private final byte[] key;
    public final AtomicInteger opened = new AtomicInteger();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGattCharacteristic answer;
    /** Takes the notify characteristic each time it holds a new answer of the A0/A1 exchange. */
    public Consumer<BluetoothGattCharacteristic> notifier;
    private BluetoothGattCharacteristic notify;
    /** The challenge that the last A0 step sent (enciphered), until an A1 step answers it. */
    private byte[] challenge;

    /** A lock advertising id that opens for key (hex). */
    public StandInLock(String id, String key) {
        this.id = id;
        this.key = ByteUtils.hexToBytes(key);
    }

    /** The lock's GATT service: characteristic 0 answers, characteristic 1 takes writes. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        answer = new BluetoothGattCharacteristic(READ,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                receive(value);
                return super.setValue(value);
            }
        };
        service.addCharacteristic(answer);
        service.addCharacteristic(write);
        return service;
    }

    private synchronized void receive(byte[] chunk) {
        received.write(chunk, 0, chunk.length);
        byte[] all = received.toByteArray();
        byte[] reply;
        if (all.length >= 2 && all[0] == FrameBuilder.HEAD1 && all[1] == FrameBuilder.HEAD2) {
            if (all.length < 7 || all.length < (all[5] & 0xFF) + 7) {
                return;
            }
            reply = answerFrame(all);
        } else {
            if (all.length < key.length) {
                return;
            }
            reply = answerKey(all);
        }
        received.reset();
        answer.setValue(reply);
    }

    /** door/unlock's key: A5, status, then the first 11 bytes of the key written. */
    private byte[] answerKey(byte[] written) {
        boolean match = Arrays.equals(Arrays.copyOf(written, key.length), key);
        byte[] reply = new byte[13];
        reply[0] = (byte) 0xA5;
        reply[1] = (byte) (match ? 0 : 1);
        System.arraycopy(written, 0, reply, 2, Math.min(11, written.length));
        if (match) {
            opened.incrementAndGet();
        }
        return reply;
    }

    /** BleClient's open frame: the key then the user; the answer is status 0 and the open record. */
    private byte[] answerFrame(byte[] written) {
        FrameBuilder reply = new FrameBuilder();
        reply.command = written[2];
        try {
            FrameBuilder frame = FrameBuilder.read(new java.io.ByteArrayInputStream(written));
            boolean match = frame.payload.length >= key.length
                    && Arrays.equals(Arrays.copyOf(frame.payload, key.length), key);
            if (match) {
                opened.incrementAndGet();
                String user = new String(frame.payload, key.length, frame.payload.length - key.length, StandardCharsets.UTF_8);
                byte[] log = (id + "|" + System.currentTimeMillis() / 1000 + "|" + user).getBytes(StandardCharsets.UTF_8);
                reply.payload = new byte[log.length + 1];
                System.arraycopy(log, 0, reply.payload, 1, log.length);
            } else {
                reply.payload = new byte[]{1};
            }
        } catch (IOException e) {
            reply.payload = new byte[]{2};
        }
        return reply.build();
    }

    /** The A0/A1 exchange's GATT service: FF01 takes the app's frames, FF02 notifies the answers. */
    public BluetoothGattService parkService() {
        BluetoothGattService service = new BluetoothGattService(PARK_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notify = new BluetoothGattCharacteristic(PARK_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(PARK_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                receivePark(value);
                return super.setValue(value);
            }
        };
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        return service;
    }

    /** Gathers a frame (55 AA, its length, ...) from the app's writes of up to 20 bytes. */
    private synchronized void receivePark(byte[] chunk) {
        received.write(chunk, 0, chunk.length);
        byte[] all = received.toByteArray();
        boolean head = all.length >= 2 && all[0] == 0x55 && all[1] == (byte) 0xAA;
        if (head && (all.length < 3 || all.length < (all[2] & 0xFF))) {
            return;
        }
        received.reset();
        notify.setValue(answerPark(all));
        if (notifier != null) {
            notifier.accept(notify);
        }
    }

    /**
     * Answers 55 AA 12, the command, four zero bytes, eight token bytes, the status (see
     * OpenDoorDialogFragment.describeStatus) and the XOR of the bytes from the length on. A0 carries
     * the park id enciphered; its answer's token is a new challenge (seven random bytes and their
     * XOR, enciphered, bytes reversed). A1 must carry that challenge enciphered once more.
     */
    private byte[] answerPark(byte[] f) {
        XteaCipher cipher = new XteaCipher();
        byte command = f.length > 3 ? f[3] : 0;
        byte[] token = new byte[8];
        int status;
        if (f.length < 18 || f[0] != 0x55 || f[1] != (byte) 0xAA) {
            status = 2;
        } else if ((f[2] & 0xFF) != f.length) {
            status = 1;
        } else if (xor(f, 2, f.length - 1) != f[f.length - 1]) {
            status = 3;
        } else if (command == (byte) 0xA0) {
            byte[] park = cipher.encrypt(reversed(Arrays.copyOfRange(f, 8, 16)), 0, key, 32);
            boolean match = true;
            for (int i = 0; i < 8; i++) {
                match &= park[i] == HexCharUtil.charToNibble(id.charAt(i + 1));
            }
            status = match ? 0 : 5;
            if (match) {
                byte[] plain = new byte[8];
                new SecureRandom().nextBytes(plain);
                plain[7] = xor(plain, 0, 7);
                challenge = cipher.encrypt(plain, 0, key, 32);
                token = reversed(challenge);
            }
        } else if (command == (byte) 0xA1) {
            if (challenge == null) {
                status = 6;
            } else if (!Arrays.equals(Arrays.copyOfRange(f, 8, 16), reversed(cipher.encrypt(challenge, 0, key, 32)))) {
                status = 7;
            } else if (f[16] != 1) {
                status = 8;
            } else {
                status = 0;
                opened.incrementAndGet();
            }
            challenge = null;
        } else {
            status = 4;
        }
        byte[] reply = new byte[18];
        reply[0] = 0x55;
        reply[1] = (byte) 0xAA;
        reply[2] = 18;
        reply[3] = command;
        System.arraycopy(token, 0, reply, 8, 8);
        reply[16] = (byte) status;
        reply[17] = xor(reply, 2, 17);
        return reply;
    }

    private static byte xor(byte[] data, int from, int to) {
        byte x = 0;
        for (int i = from; i < to; i++) {
            x ^= data[i];
        }
        return x;
    }

    private static byte[] reversed(byte[] data) {
        byte[] r = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            r[i] = data[data.length - 1 - i];
        }
        return r;
    }

    /**
     * Serves card-key sessions on 127.0.0.1:port on a daemon thread: after the opening frame it asks
     * for the card (0x81); a card whose header is appId and whose key is card's head and rolling
     * code gets a new rolling code (0x83), and the app's acknowledgement opens the door.
     */
    public ServerSocket serveCards(int port, final String appId, final String card) throws IOException {
        final ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!server.isClosed()) {
                    try (Socket s = server.accept()) {
                        session(s, appId, card);
                    } catch (IOException e) {
                        // the app hung up or the lock was shut: wait for the next session
                    }
                }
            }
        }, "stand-in-lock");
        t.setDaemon(true);
        t.start();
        return server;
    }

    private void session(Socket s, String appId, String card) throws IOException {
        FrameBuilder hello = FrameBuilder.read(s.getInputStream());
        if (hello == null) {
            return;
        }
        send(s, (byte) 0x81, new byte[0]);
        FrameBuilder keyFrame = FrameBuilder.read(s.getInputStream());
        byte[] header = ByteUtils.hexToBytes(appId + "0");
        byte[] expected = ByteUtils.hexToBytes(card.substring(card.length() - 230));
        boolean match = keyFrame != null && keyFrame.command == (byte) 0x81
                && keyFrame.payload.length == header.length + 1 + expected.length
                && Arrays.equals(Arrays.copyOf(keyFrame.payload, header.length), header)
                && Arrays.equals(Arrays.copyOfRange(keyFrame.payload, header.length + 1, keyFrame.payload.length), expected);
        if (!match) {
            return;
        }
        byte[] rolling = new byte[36];
        for (int i = 1; i < rolling.length; i++) {
            rolling[i] = (byte) (expected[expected.length - 35 + i - 1] + 1);
        }
        send(s, (byte) 0x83, rolling);
        FrameBuilder ack = FrameBuilder.read(s.getInputStream());
        if (ack != null && ack.command == (byte) 0x83 && ack.payload.length == 1 && ack.payload[0] == 0x5A) {
            opened.incrementAndGet();
        }
    }

    private static void send(Socket s, byte command, byte[] payload) throws IOException {
        FrameBuilder frame = new FrameBuilder();
        frame.command = command;
        frame.payload = payload;
        s.getOutputStream().write(frame.build());
        s.getOutputStream().flush();
    }
}
