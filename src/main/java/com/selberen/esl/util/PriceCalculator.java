package com.selberen.esl.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 功能描述： 金额计算，用BigDecimal避免浮点误差
 */
public class PriceCalculator {

    /**
     * 两数相乘，如单价×面积、月费×月数
     */
    public static double calculate(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * 四舍五入保留scale位小数
     */
    public static String scale(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
