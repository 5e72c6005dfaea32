package com.selberen.esl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.selberen.esl.data.RequestManager;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;

/**
 * Test helper: runs the main looper for some rounds. ButterKnife's click debounce is static and
 * waits for a post on the clicked view, which a closed screen never runs: after the wait it is open
 * again, as on a device once the frame passed, so no test depends on the one before it. On a slow
 * machine a round may end before the stand-in answers: it then goes on, for five seconds at most,
 * until each request in the app's Volley queue has had its answer handed on.
 */
public final class Idle {

    private Idle() {
    }

    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Set<?> inFlight = volleyRequests();
        for (int i = 0; i < 100 && awaited(inFlight); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether a request still waits for its answer. One answered at the end of an earlier test stays
     * in the set: its hand-on was dropped with that test's looper.
     */
    private static boolean awaited(Set<?> requests) {
        synchronized (requests) {
            for (Object request : requests) {
                if (!((Request<?>) request).hasHadResponseDelivered() && !((Request<?>) request).isCanceled()) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The requests that RequestManager's queue has taken and not yet finished; none before it exists. */
    private static Set<?> volleyRequests() {
        try {
            Field instance = RequestManager.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            RequestManager manager = (RequestManager) instance.get(null);
            if (manager == null) {
                return Collections.emptySet();
            }
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            return (Set<?>) current.get(manager.getRequestQueue());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
