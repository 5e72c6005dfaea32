package com.selberen.esl.util.idcard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 功能描述： 18位居民身份证号校验与解析（地区码、出生日期、性别、校验码）
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 前17位为数字、出生日期真实且不晚于今天、末位校验码正确时为true；末位x不区分大小写
     */
    public boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9xX]")) {
            return false;
        }
        Date birthday = birthday(idCard);
        if (birthday == null || birthday.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    /**
     * 解析出地区码、出生日期和性别（第17位奇数为男），号码须先通过isValid
     */
    public Map<String, String> parse(String idCard) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("area", idCard.substring(0, 6));
        info.put("birthday", idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14));
        info.put("gender", (idCard.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        return info;
    }

    private static Date birthday(String idCard) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return null;
        }
    }
}
