package com.selberen.esl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selberen.esl.activity.sys.GuideActivity;
import com.selberen.esl.activity.sys.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's host here: starts the server stand-in, runs the real Application and LaunchActivity
 * through Robolectric, follows each screen the app itself opens, and prints what each one shows
 * (its activity, visible texts, hints and buttons). README's start command runs it; as a test it
 * checks that a first run goes from the launch screen to the guide pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void firstRunGoesFromLaunchToTheGuide() throws Exception {
        List<Activity> screens = start(4);
        assertEquals(LaunchActivity.class, screens.get(0).getClass());
        assertEquals(GuideActivity.class, screens.get(1).getClass());
    }

    /** Opens LaunchActivity and then each screen the app starts next, up to the given number. */
    public static List<Activity> start(int most) throws Exception {
        server.StubServer.startOnce();
        // The device's position, as the location setting gives it (README): by the first park.
        System.setProperty("esl.location.latitude", System.getProperty("esl.location.latitude", "39.915"));
        System.setProperty("esl.location.longitude", System.getProperty("esl.location.longitude", "116.404"));
        System.setProperty("esl.location.address", System.getProperty("esl.location.address", "幸福路1号"));
        // The user allows what the app asks for at its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.CAMERA);
        List<Activity> screens = new ArrayList<>();
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        while (screen != null && screens.size() < most) {
            screens.add(screen);
            settle();
            print(screen);
            Intent next = null;
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (started.getComponent() == null) {
                    System.out.println("  (asks the system: " + started.getAction() + ")");
                } else {
                    System.out.println("  -> " + started.getComponent().getShortClassName());
                    next = started;
                }
            }
            // The screen started last is the one on top.
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        return screens;
    }

    /** Lets the stand-in answer and the main thread run what the answers posted. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println(indent + "[field] " + ((EditText) view).getText() + " (hint: " + ((EditText) view).getHint() + ")");
        } else if (view instanceof Button) {
            System.out.println(indent + "[button] " + ((Button) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
