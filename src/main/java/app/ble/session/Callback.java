package app.ble.session;

/**
 * Outcome of one card session, delivered on the main thread.
 */
public interface Callback {
    void onError(Throwable e);

    void onSuccess();
}
