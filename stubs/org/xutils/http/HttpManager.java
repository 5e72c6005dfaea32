/*
 * Stand-in for the xUtils3 library (not served by Maven Central):
 * downloads a file with OkHttp on a worker thread and reports on the main thread.
 */
package org.xutils.http;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {
    private final OkHttpClient client = new OkHttpClient();

    public void get(final RequestParams params, final Callback.CommonCallback<File> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final File file = download(params);
                main.post(() -> {
                    callback.onSuccess(file);
                    callback.onFinished();
                });
            } catch (final IOException e) {
                main.post(() -> {
                    callback.onError(e, false);
                    callback.onFinished();
                });
            }
        }, "xutils-download").start();
    }

    private File download(RequestParams params) throws IOException {
        File target = new File(params.saveFilePath);
        if (params.autoRename && target.exists()) {
            String name = target.getName();
            int dot = name.lastIndexOf('.');
            String base = dot < 0 ? name : name.substring(0, dot);
            String ext = dot < 0 ? "" : name.substring(dot);
            for (int i = 1; target.exists(); i++) {
                target = new File(target.getParentFile(), base + "(" + i + ")" + ext);
            }
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (Response response = client.newCall(new Request.Builder().url(params.uri).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return target;
    }
}
