package app.ble.frame;

import java.io.IOException;
import java.io.InputStream;

/**
 * Frame layout: 5A A5, command, version, card index, payload length, payload, then the XOR of
 * every byte from the command on.
 */
public class FrameBuilder extends FrameSender {
    public static final byte HEAD1 = 0x5A;
    public static final byte HEAD2 = (byte) 0xA5;
    public static final int VERSION = 1;

    public int version = VERSION;
    public int cardIndex = 0;

    @Override
    public byte[] build() {
        byte[] frame = new byte[payload.length + 7];
        frame[0] = HEAD1;
        frame[1] = HEAD2;
        frame[2] = command;
        frame[3] = (byte) version;
        frame[4] = (byte) cardIndex;
        frame[5] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 6, payload.length);
        frame[frame.length - 1] = checksum(frame, 2, frame.length - 1);
        return frame;
    }

    public static byte checksum(byte[] data, int from, int to) {
        byte sum = 0;
        for (int i = from; i < to; i++) {
            sum ^= data[i];
        }
        return sum;
    }

    /**
     * Reads the next frame; null at the end of the stream.
     *
     * @throws IOException when the bytes are no frame or fail the checksum
     */
    public static FrameBuilder read(InputStream in) throws IOException {
        int head = in.read();
        if (head < 0) {
            return null;
        }
        byte[] top = new byte[5];
        readFully(in, top);
        if ((byte) head != HEAD1 || top[0] != HEAD2) {
            throw new IOException("帧头错误");
        }
        FrameBuilder frame = new FrameBuilder();
        frame.command = top[1];
        frame.version = top[2] & 0xFF;
        frame.cardIndex = top[3] & 0xFF;
        frame.payload = new byte[top[4] & 0xFF];
        readFully(in, frame.payload);
        int sum = in.read();
        byte[] built = frame.build();
        if (sum < 0 || (byte) sum != built[built.length - 1]) {
            throw new IOException("帧校验错误");
        }
        return frame;
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) {
                throw new IOException("帧不完整");
            }
            read += n;
        }
    }
}
