/*
 * Keeps a GetToken.ResultsBean as Gson JSON in the private preferences file "token" under key
 * "token". clearToken writes a disabled placeholder instead of removing the key, and checkToken
 * reads the stored value to decide whether the key may be used.
 */
package com.selberen.esl.util;

import android.content.Context;

import com.google.gson.Gson;
import com.selberen.esl.bean.onekeydoor.GetToken;

public class TokenStore {
    private static GetToken.ResultsBean cachedToken;

    public static GetToken.ResultsBean readToken(Context context) {

        Gson gson = new Gson();
        String json = context.getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, GetToken.ResultsBean.class);
    }

    public static void saveToken(Context context, GetToken.ResultsBean resultsBean) {
        Gson gson = new Gson();
        context.getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", gson.toJson(resultsBean)).apply();
    }

    public static boolean checkToken(Context context) {
        cachedToken = TokenStore.readToken(context);
        // No saved token, or an enable of 0 such as clearToken writes, passes the check.
        if (cachedToken == null || cachedToken.getEnable() == 0) {
            return true;
        }
        // An enabled token with an empty string fails and shows a rate-limited toast.
        if (!StringUtils.isEmpty(cachedToken.getTokenStr())) {
            return true;
        } else {
            ToastUtil.showToastOnce(context, "钥匙已经在另一个设备上使用，请重新授权");
            return false;
        }
    }

    public static void clearToken(Context context) {
        GetToken.ResultsBean resultsBean = new GetToken.ResultsBean();
        resultsBean.setEnable(0);
        resultsBean.setTokenStr("");
        context.getSharedPreferences("token", Context.MODE_PRIVATE).edit().putString("token", new Gson().toJson(resultsBean)).apply();
    }
}
