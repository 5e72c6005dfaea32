package com.selberen.esl.fragment.main;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

class NeighborUserInfoHandler implements BridgeHandler {
    final NeighborWebViewFragment fragment;

    NeighborUserInfoHandler(NeighborWebViewFragment neighborWebViewFragment) {
        fragment = neighborWebViewFragment;
    }

    @Override
    public void handler(String s, CallBackFunction callBack) {
        Map map = new HashMap();
        map.put("LoginKey", (fragment.userManager.getUser() != null) ? fragment.userManager.getUser().getGuid() : "");
        map.put("UserName", (fragment.userManager.getUser() != null) ? fragment.userManager.getUser().getUserName() : "");
        map.put("UserIcon", (fragment.userManager.getUser() != null) ? fragment.userManager.getUser().getImgUrl() : "");
        map.put("ParkKey", fragment.userManager.getPark().getGuid());
        map.put("ParkName", fragment.userManager.getPark().getName());
        map.put("JurisdictionsKey", fragment.userManager.getJurisdiction().getGuid());
        map.put("JurisdictionsName", fragment.userManager.getJurisdiction().getName());
        map.put("ClientID", "YOUR_CLIENT_ID");
        map.put("SystemCategoryID", "574de170-4dc0-4627-9719-34606bb3cf92");
        callBack.onCallBack(new Gson().toJson(map));
    }
}
