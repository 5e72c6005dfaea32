package com.selberen.esl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selberen.esl.activity.MainActivityNew;

import org.robolectric.RuntimeEnvironment;

import server.Store;

/**
 * Test helper: taps the home tab's banner whose LinkApp names the screen, as a user does, and gives
 * the Intent that the app started last, once it is seen to name that screen.
 */
public final class HomeBanner {

    private HomeBanner() {
    }

    public static Intent tap(MainActivityNew main, Class<? extends Activity> screen) {
        ViewPager banner = main.findViewById(R.id.vp_banner);
        banner.setCurrentItem(Store.all("banner").indexOf(Store.find("banner", "LinkApp", screen.getName())), false);
        ((View.OnClickListener) banner.getAdapter()).onClick(banner);
        Intent started = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started = next;
        }
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
