/*
 * Formats money strings with BigDecimal, so no binary floating-point rounding enters.
 */
package com.jalravex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtils {

    /**
     * 金额最多保留两位小数并去掉末尾的0：2300.00 -> 2300，12.345 -> 12.35；不是数字时原样返回。
     */
    public static String money2Number(String money) {
        try {
            // toPlainString avoids the 2.3E+3 form that stripTrailingZeros would otherwise print
            // for 2300.
            return new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
