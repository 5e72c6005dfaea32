package com.selberen.esl;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

/**
 * Test helper: runs the main looper for some rounds. ButterKnife's click debounce is static and
 * waits for a post on the clicked view, which a closed screen never runs: after the wait it is open
 * again, as on a device once the frame passed, so no test depends on the one before it.
 */
public final class Idle {

    private Idle() {
    }

    public static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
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
}
