package com.selberen.esl.activity.home;

import com.github.lzyzsd.jsbridge.a_2;
import com.github.lzyzsd.jsbridge.g_2;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class UserInfoHandler implements a_2 {

    final BridgeWebViewActivity activity;

    UserInfoHandler(BridgeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, g_2 function) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("LoginKey", activity.manager.getUser() != null ? activity.manager.getUser().getGuid() : "");
        map.put("UserName", activity.manager.getUser() != null ? activity.manager.getUser().getUserName() : "");
        map.put("UserIcon", (activity.manager.getUser() != null ? activity.manager.getUser().getImgUrl() : ""));
        map.put("ParkKey", activity.manager.getPark().getGuid());
        map.put("ParkName", activity.manager.getPark().getName());
        map.put("JurisdictionsKey", activity.manager.getJurisdiction().getGuid());
        map.put("JurisdictionsName", activity.manager.getJurisdiction().getName());
        map.put("ClientID", "YOUR_CLIENT_ID");
        map.put("SystemCategoryID", "YOUR_SYSTEM_CATEGORY_ID");
        function.a(new Gson().toJson(map));
    }
}
