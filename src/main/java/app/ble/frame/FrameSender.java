package app.ble.frame;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import app.ble.session.Callback;

/**
 * One frame to the lock: set command and payload, then send it.
 */
public abstract class FrameSender {
    public byte command;
    public byte[] payload = new byte[0];

    /**
     * The bytes of this frame as the lock reads them.
     */
    public abstract byte[] build();

    /**
     * False when nothing listens for the session's outcome any more, or the lock can't be written.
     */
    public boolean send(Socket socket, Callback listener) {
        if (socket == null || listener == null) {
            return false;
        }
        try {
            OutputStream out = socket.getOutputStream();
            out.write(build());
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
