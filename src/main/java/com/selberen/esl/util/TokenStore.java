package com.selberen.esl.util;

import android.content.Context;

import com.google.gson.Gson;
import com.selberen.esl.bean.onekeydoor.GetToken;

public class TokenStore {
    private static GetToken.ResultsBean cachedToken;

    public static GetToken.ResultsBean readToken() {

        Gson gson = new Gson();
        byte[] bytes = SdCardUtils.readBytesFromFile(android.os.Environment.getExternalStorageDirectory() + "/yaj/token");
        if (bytes == null) {
            return null;
        }
        return gson.fromJson(new String(bytes), GetToken.ResultsBean.class);
    }

    public static void saveToken(GetToken.ResultsBean resultsBean) {
        Gson gson = new Gson();
        SdCardUtils.writeBytesToSdCard(gson.toJson(resultsBean).getBytes(), "/yaj", "token");
    }

    public static boolean checkToken(Context context) {
        cachedToken = TokenStore.readToken();
        if (cachedToken == null || cachedToken.getEnable() == 0) {
            return true;
        }
        if (!StringUtils.isEmpty(cachedToken.getTokenStr())) {
            return true;
        } else {
            ToastUtil.showToastOnce(context, "钥匙已经在另一个设备上使用，请重新授权");
            return false;
        }
    }

    public static void clearToken() {
        GetToken.ResultsBean resultsBean = new GetToken.ResultsBean();
        resultsBean.setEnable(0);
        resultsBean.setTokenStr("");
        SdCardUtils.writeBytesToSdCard(new Gson().toJson(resultsBean).getBytes(), "/yaj", "token");
    }
}
