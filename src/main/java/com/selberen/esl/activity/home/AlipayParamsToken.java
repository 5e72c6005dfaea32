/*
 * Gson type token that keeps Map<String, String> at runtime, so AlipayPayHandler can parse a JSON
 * object into string pairs.
 */
package com.selberen.esl.activity.home;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class AlipayParamsToken extends TypeToken<Map<String, String>> {

    final AlipayPayHandler handler;

    AlipayParamsToken(AlipayPayHandler handler) {
        this.handler = handler;
    }
}
