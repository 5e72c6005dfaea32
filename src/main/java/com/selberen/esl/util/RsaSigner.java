package com.selberen.esl.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs the UTF-8 bytes of content. useSHA256 picks SHA256WithRSA over SHA1WithRSA. privateKey
 * is the Base64 text of PKCS#8 bytes; the signature comes back as Base64 without line breaks.
 * Returns null on any failure, such as a bad key or an unknown algorithm.
 */
public class RsaSigner {
    /**
     * 默认RSA私钥签名，使用SHA1WithRSA算法
     *
     * @param content    原文
     * @param privateKey 私钥
     * @return 编码后的签名字符串
     */
    public static String signRsa(String content, String privateKey, boolean useSHA256) {
        try {
            // 通过PKCS#8编码的Key指令获得私钥对象
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64.decode(privateKey, Base64.DEFAULT) );
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            java.security.Signature signature = java.security.Signature
                    .getInstance(getSignAlgorithm(useSHA256));

            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));

            byte[] signed = signature.sign();

            return Base64.encodeToString(signed, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 功能描述：获取签名算法
     * @param sha256    是否使用SHA256WithRSA算法
     */
    private static String getSignAlgorithm(boolean sha256) {
        return sha256 ? "SHA256WithRSA" : "SHA1WithRSA";
    }

}
