/*
 * Gson type token that keeps Map<String, String> at runtime, so WeixinPayHandler can parse a JSON
 * object into string pairs.
 */
package com.selberen.esl.activity.home;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class WeixinParamsToken extends TypeToken<Map<String, String>> {

    final WeixinPayHandler handler;

    WeixinParamsToken(WeixinPayHandler handler) {
        this.handler = handler;
    }
}
