package com.selberen.esl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selberen.esl.R;
import com.selberen.esl.activity.MainActivityNew;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.Dictionary;
import com.selberen.esl.fragment.main.MyFragmentNew2;
import com.selberen.esl.fragment.main.WorkspaceFragmentNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.Store;

/**
 * The main screen as LaunchActivity opens it for a visitor: the home tab fed by the server
 * stand-in, the install report, the bottom tabs, and the prompts that guard the service entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private MainActivityNew main;

    @Before
    public void setUp() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig.getInstance().init(app);
        DbManager.getInstance().init(app);
        DbManager.getInstance().clearSession();
        // LaunchActivity has loaded the dictionary before the main screen opens.
        List<Dictionary> dictionaries = new ArrayList<>();
        for (JsonObject d : Store.all("dictionary")) {
            Dictionary dictionary = new Dictionary();
            dictionary.setGuid(d.get("Guid").getAsString());
            dictionary.setValue(d.get("Value").getAsString());
            dictionary.setKeys(d.get("Keys").getAsString());
            dictionary.setName(d.get("Name").getAsString());
            dictionary.setAndroid(d.get("Android").getAsString());
            dictionary.setPGuid("");
            dictionaries.add(dictionary);
        }
        DbManager.getInstance().replaceDictionaries(dictionaries);
        main = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        settle();
    }

    @Test
    public void homeTabShowsNoticesAndNewsAndTheInstallIsReported() {
        ListView news = main.findViewById(R.id.nlv_news);
        assertEquals(2, news.getAdapter().getCount());
        assertTrue(texts(main.findViewById(R.id.ll_notice)).contains("停水通知"));
        boolean reported = false;
        for (JsonObject install : Store.all("install")) {
            reported |= install.get("Client").getAsString().equals("YOUR_CLIENT_ID");
        }
        assertTrue(reported);
    }

    @Test
    public void bottomTabsSwitchToWorkspaceAndMy() throws Exception {
        main.findViewById(R.id.rl_workspace).performClick();
        settle();
        assertTrue(visible(WorkspaceFragmentNew.class));
        main.findViewById(R.id.rl_my).performClick();
        settle();
        assertTrue(visible(MyFragmentNew2.class));
        assertFalse(visible(WorkspaceFragmentNew.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_jrdl_tv).getVisibility());
    }

    @Test
    public void visitorIsAskedToLogInForTheCommunityTabAndTheComplaintEntry() throws Exception {
        main.findViewById(R.id.rl_community).performClick();
        settle();
        assertTrue(dialogText().contains("您尚未登录，请登录使用！"));

        RecyclerView grid = main.findViewById(R.id.rv_home);
        grid.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 4000, 300);
        View complaint = grid.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("投诉", ((TextView) complaint.findViewById(R.id.tv_group_name)).getText().toString());
        ShadowDialog.reset();
        complaint.performClick();
        settle();
        assertTrue(dialogText().contains("定位小区失败，请选择小区"));
    }

    @Test
    public void aBannerOpensTheScreenItsLinkNames() throws Exception {
        android.support.v4.view.ViewPager banner = main.findViewById(R.id.vp_banner);
        // The third banner of the stand-in's park names the party work screen.
        banner.setCurrentItem(2, false);
        ((View.OnClickListener) banner.getAdapter()).onClick(banner);
        android.content.Intent started = null;
        for (android.content.Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            started = next;
        }
        assertEquals("com.selberen.esl.activity.home.party.PartyActivity", started.getComponent().getClassName());
    }

    private boolean visible(Class<?> type) {
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) {
                return true;
            }
        }
        return false;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
