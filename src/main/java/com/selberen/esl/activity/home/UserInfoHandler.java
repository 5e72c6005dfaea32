/*
 * Bridge handler that answers the page with one JSON object. It holds the user's login key, name
 * and icon URL, the current park and jurisdiction keys and names, and fixed client and system
 * category IDs.
 */
package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class UserInfoHandler implements BridgeHandler {

    final BridgeWebViewActivity activity;

    UserInfoHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String s, CallBackFunction function) {
        Map<String, String> map = new HashMap<String, String>();
        // Without a session the three user fields become empty strings, so the page still receives
        // every key.
        map.put("LoginKey", activity.manager.getSession() != null ? activity.manager.getSession().getGuid() : "");
        map.put("UserName", activity.manager.getSession() != null ? activity.manager.getSession().getUserName() : "");
        map.put("UserIcon", (activity.manager.getSession() != null ? activity.manager.getSession().getImgUrl() : ""));
        map.put("ParkKey", activity.manager.getParkBean().getGuid());
        map.put("ParkName", activity.manager.getParkBean().getName());
        map.put("JurisdictionsKey", activity.manager.getJurisdiction().getGuid());
        map.put("JurisdictionsName", activity.manager.getJurisdiction().getName());
        map.put("ClientID", "YOUR_CLIENT_ID");
        map.put("SystemCategoryID", "YOUR_SYSTEM_CATEGORY_ID");
        // Gson writes a HashMap's entries in its iteration order, not in the order they were put
        // here.
        function.onCallBack(new Gson().toJson(map));
    }
}
