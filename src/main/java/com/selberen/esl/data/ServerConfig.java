/*
 * Reads server addresses and a name-to-path service table from the app's res/xml "server" resource
 * and builds request URLs from them. init must run first. It finds the resource id, stores the
 * application context and the version code, fills the fields from the first "server-release"
 * element, and fills the map from every "service" element. The build methods join those stored
 * bases with a service path looked up by name.
 */
package com.selberen.esl.data;

import android.content.Context;
import android.os.Build;

import com.selberen.esl.util.AppVersionUtil;
import com.selberen.esl.util.XmlListParser;

import com.orhanobut.logger.Logger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerConfig {

    private static ServerConfig instance;

    private static Context context;

    private String osRelease;

    private String serverName;

    private String serverType;

    private String fileUrl;

    private String voteServer;

    private String server;

    private int versionCode;

    private HashMap<String, String> services;

    private int configResId;

    private String qrCodeUrl;

    private String append1;

    private String append2;

    private String webViewUrl;

    private String chatServer;

    private int mode = 1;

    private ServerConfig() {
        osRelease = Build.VERSION.RELEASE;
    }

    public static synchronized ServerConfig getInstance() {
        if (instance == null) instance = new ServerConfig();
        return instance;
    }

    /**
     * Only the first server-release element is read; if the parsed list is empty, get(0) throws.
     */
    private void loadServerConfig() {
        List<HashMap<String, String>> serverConfigs = XmlListParser.parseElements(context, configResId, "server-release");
        HashMap<String, String> serverConfig = serverConfigs.get(0);
        serverName = serverConfig.get("name");
        serverType = serverConfig.get("type");
        fileUrl = serverConfig.get("fileUrl");
        server = serverConfig.get("server");
        voteServer = serverConfig.get("voteServer");
        qrCodeUrl = serverConfig.get("qrcode");
        append1 = serverConfig.get("append1");
        append2 = serverConfig.get("append2");
        webViewUrl = serverConfig.get("webview");
        chatServer = serverConfig.get("chatServer");
    }

    /**
     * Each service element maps its name attribute to its service path; when a name repeats, the
     * last element wins.
     */
    private void loadServices() {
        services = new HashMap<>();
        List<HashMap<String, String>> serverConfigs = XmlListParser.parseElements(context, configResId, "service");
        for (int i = 0; i < serverConfigs.size(); i++) {
            HashMap<String, String> service = serverConfigs.get(i);
            services.put(service.get("name"), service.get("service"));
        }
    }

    public String getChatServer() {
        return chatServer;
    }

    public String buildFileUrl(String fileID) {
        return fileUrl + fileID;
    }

    /**
     * Throws a NullPointerException when name has no service entry. Otherwise it swaps the literal
     * LoginKey token for the given key and the AndroidESL token for a fixed id, then prefixes the
     * server.
     */
    public String buildServiceUrl(String loginKey, String name) {
        String service = services.get(name);
        return server + service.replace("LoginKey", loginKey).replace("AndroidESL", "YOUR_APP_ID");
    }

    /**
     * Starts from qrCodeUrl plus the named service path, then appends each parameter as append1 +
     * key + append2 + URL-encoded value, in the map's iteration order. Example: if append1 were
     * "&" and append2 "=", the entry {a: "x y"} would add "&a=x+y". Any exception, such as a null
     * value reaching encode, is logged and yields an empty string.
     */
    public String buildRequestUrl(String hostName, Map<String, String> params) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(qrCodeUrl).append(services.get(hostName));
            String key, value;
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    key = entry.getKey();
                    value = URLEncoder.encode(entry.getValue(), "utf-8");
                    sb.append(append1).append(key).append(append2).append(value);
                }
            }
            return sb.toString();
        } catch (Exception ex) {
            Logger.d((Object) ex.getMessage());
        }
        return "";
    }

    /**
     * Swaps null for a new empty map; any other map is returned as is.
     */
    public Map<String, String> nonNullParams(final Map<String, String> params) {
        if (params == null) {
            return new HashMap<>();
        }
        return params;
    }

    /**
     * The form params a GsonRequest posts: each value in its string form.
     */
    public Map<String, String> buildParams(Map<String, ?> params) {
        Map<String, String> form = new HashMap<>();
        // String.valueOf turns a null value into the text "null", and a null params map throws
        // here.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            form.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return form;
    }

    /**
     * Order matters: configResId and context must be set before the two loaders parse the
     * resource, and getIdentifier returns 0 when no such xml resource exists.
     */
    public void init(Context context) {
        this.configResId = context.getResources().getIdentifier("server", "xml", context.getPackageName());
        ServerConfig.context = context.getApplicationContext();
        versionCode = AppVersionUtil.getVersionCode(context);
        loadServerConfig();
        loadServices();
    }

    /**
     * Vote URLs use voteServer rather than server as their base.
     */
    public String buildVoteUrl(String name) {
        String service = services.get(name);
        return voteServer + service;
    }

    public String getServer() {
        return server;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }
}
