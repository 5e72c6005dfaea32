package com.selberen.esl.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.android.volley.Response;
import com.selberen.esl.bean.sys.DictionaryWrapBean;
import com.selberen.esl.net.GsonRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.robolectric.Shadows.shadowOf;

/**
 * The launch data path: server.xml names the services, the dictionary request goes through the
 * app's RequestManager to the server stand-in, and DbManager stores and answers from the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchDataTest {

    @Test
    public void serviceUrlsComeFromServerXml() {
        ServerConfig config = ServerConfig.getInstance();
        config.init(RuntimeEnvironment.getApplication());
        assertEquals("http://127.0.0.1:18080/api/KEY1/loginpassword", config.buildServiceUrl("KEY1", "loginpassword"));
        assertEquals("http://127.0.0.1:18080/files/abc", config.buildFileUrl("abc"));
    }

    @Test
    public void dictionaryIsLoadedFromTheServerAndStored() throws Exception {
        server.StubServer.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        ServerConfig config = ServerConfig.getInstance();
        config.init(app);
        DbManager db = DbManager.getInstance();
        db.init(app);

        Map<String, String> params = new HashMap<>();
        params.put("Android", "ESL_");
        AtomicReference<DictionaryWrapBean> result = new AtomicReference<>();
        GsonRequest<DictionaryWrapBean> request = new GsonRequest<>(
                config.buildServiceUrl("00000000-0000-0000-0000-000000000000", "dictionary"), params,
                DictionaryWrapBean.class, (Response.Listener<DictionaryWrapBean>) result::set, error -> {
                    throw new AssertionError(error);
                });
        RequestManager.getInstance(app).addRequest(request);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the server stand-in", result.get());
        assertEquals(0, result.get().getStatus());
        assertTrue(result.get().getResults().size() > 0);

        db.replaceDictionaries(result.get().getResults());
        assertTrue(db.hasDictionaries());
        assertEquals(result.get().getResults().get(0).getGuid(),
                db.getDictionaryGuid(result.get().getResults().get(0).getAndroid()));
    }
}
