package com.selberen.esl.util;

/**
 * 功能描述： 十六进制字符转数值
 */
public class HexCharUtil {

    /**
     * '0'-'9'、'a'-'f'、'A'-'F'转为0-15，其他字符为0
     */
    public static byte charToNibble(char c) {
        int value = Character.digit(c, 16);
        return (byte) (value < 0 ? 0 : value);
    }
}
