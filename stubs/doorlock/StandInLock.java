/*
 * Stand-in for a door lock, a device that can't be had here. It answers the app's frames as the
 * lock's protocol has them: over Bluetooth (a GATT service whose write characteristic takes the
 * app's bytes and whose first characteristic holds the answer) the raw key of door/unlock and the
 * open frame of app.ble.session.BleClient; over the lock's Wi-Fi (a TCP port on this machine) the
 * card-key session of app.ble.session.CardKeySession. A test joins the GATT service to
 * Robolectric's Bluetooth shadows. opened counts the doors it opened.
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
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import app.ble.frame.FrameBuilder;
import app.util.ByteUtils;

public class StandInLock {

    public static final UUID SERVICE = UUID.fromString("0000FFE0-0000-1000-8000-00805F9B34FB");
    public static final UUID READ = UUID.fromString("0000FFE1-0000-1000-8000-00805F9B34FB");
    public static final UUID WRITE = UUID.fromString("0000FFE2-0000-1000-8000-00805F9B34FB");

    public final String id;
    private final byte[] key;
    public final AtomicInteger opened = new AtomicInteger();
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private BluetoothGattCharacteristic answer;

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
