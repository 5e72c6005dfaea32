/*
 * A JS-bridge handler that answers the page with a JSON object describing the current user, park
 * and jurisdiction. It builds the object from the fragment's manager and serializes it with Gson.
 */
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
    public void handler(String data, CallBackFunction callBack) {
        Map map = new HashMap();
        // Without a session, LoginKey, UserName and UserIcon fall back to empty strings, so the
        // page still receives every key.
        map.put("LoginKey", (fragment.manager.getSession() != null) ? fragment.manager.getSession().getGuid() : "");
        map.put("UserName", (fragment.manager.getSession() != null) ? fragment.manager.getSession().getUserName() : "");
        map.put("UserIcon", (fragment.manager.getSession() != null) ? fragment.manager.getSession().getImgUrl() : "");
        // The park and jurisdiction fields have no null checks, so both must be set on the manager
        // before the page calls this handler.
        map.put("ParkKey", fragment.manager.getParkBean().getGuid());
        map.put("ParkName", fragment.manager.getParkBean().getName());
        map.put("JurisdictionsKey", fragment.manager.getJurisdiction().getGuid());
        map.put("JurisdictionsName", fragment.manager.getJurisdiction().getName());
        map.put("ClientID", "YOUR_CLIENT_ID");
        map.put("SystemCategoryID", "574de170-4dc0-4627-9719-34606bb3cf92");
        callBack.onCallBack(new Gson().toJson(map));
    }
}
