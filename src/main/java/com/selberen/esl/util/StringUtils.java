/*
 * String helpers: blank checks, trimming trailing zeros from decimal text, and masking names.
 */
package com.selberen.esl.util;

/**
 * 功能描述： 字符操作工具包
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    // 移除尾部为0的字符
    public static String trimTrailingZeros(String number) {
        // Only text with a dot after its first character is trimmed. "12.500" becomes "12.5" and
        // "3.00" becomes "3", while "100" and ".50" stay as they are.
        if (number.indexOf(".") > 0) {
            number = number.replaceAll("0+?$", "");//去掉后面无用的零
            number = number.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }

        return number;
    }

    /**
     * 姓名脱敏：保留第一个字，其余每个字显示为*，如"张三丰"显示为"张**"
     */
    public static String formatName(String name) {
        // Null or whitespace-only names give "".
        if (isEmpty(name)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            builder.append('*');
        }
        return builder.toString();
    }
}
