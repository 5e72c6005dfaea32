package com.selberen.esl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.selberen.esl.bean.sys.BaseBean;
import com.selberen.esl.bean.sys.HeaderBean;
import com.selberen.esl.data.DbManager;
import com.selberen.esl.data.RequestManager;
import com.selberen.esl.data.ServerConfig;
import com.selberen.esl.db.OfflineLog;
import com.selberen.esl.net.GsonJsonRequest;
import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uploads the open-door logs that were kept offline, in the same request as the door screen's
 * own upload ("bluetoothlog2"); each log is deleted once the server took it, and the service
 * stops when every request has answered.
 */
public class AsyncUploadService extends Service {

    private int pending;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DbManager manager = DbManager.getInstance();
        manager.init(this);
        List<OfflineLog> logs = manager.getOfflineLogs();
        if (manager.isGuest() || logs.isEmpty()) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String key = manager.getSession().getKey();
        String url = ServerConfig.getInstance().buildServiceUrl(key, "bluetoothlog2");
        pending = logs.size();
        for (final OfflineLog log : logs) {
            HeaderBean header = new HeaderBean();
            header.setLoginKey(key);
            header.setVersion("" + AppVersionUtil.getVersionCode(this));
            header.setClientVersion(DeviceInfo.getOsVersion());
            Map<String, Object> params = new HashMap<>();
            params.put("ParkID", log.getParkID());
            params.put("OpenDoorLog", log.getOpenDoorLog());
            params.put("Header", header);
            try {
                JSONObject body = new JSONObject(new Gson().toJson(params));
                RequestManager.getInstance(this).addRequest(new GsonJsonRequest<>(url, BaseBean.class, body,
                        new Response.Listener<BaseBean>() {
                            @Override
                            public void onResponse(BaseBean response) {
                                if (response.getStatus() == 0) {
                                    DbManager.getInstance().deleteOfflineLog(log.getId());
                                }
                                done(startId);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                done(startId);
                            }
                        }));
            } catch (JSONException e) {
                done(startId);
            }
        }
        return START_NOT_STICKY;
    }

    private void done(int startId) {
        if (--pending == 0) {
            stopSelf(startId);
        }
    }
}
