package com.selberen.esl.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 功能描述： 密码摘要，提交给服务端的是MD5的32位小写十六进制串
 */
public class DigestUtil {

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
