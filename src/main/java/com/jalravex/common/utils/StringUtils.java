/*
 * Masks phone and card numbers and removes blanks and trailing decimal zeros. Null passes through
 * unchanged, except in replaceBlank, which returns an empty string.
 */
package com.jalravex.common.utils;

public class StringUtils {

    //null或只有空白
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    //手机号中间四位打码：138****0000
    public static String phone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three and last four characters: 13800001111 gives 138****1111, and
        // longer strings also show exactly four stars.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    //银行卡号只显示后四位
    public static String bankCard(String card) {
        if (card == null || card.length() < 4) {
            return card;
        }
        // Card numbers of any length get the same three masked groups.
        return "**** **** **** " + card.substring(card.length() - 4);
    }

    //去掉空格、制表符、换行
    public static String replaceBlank(String str) {
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    //去掉小数末尾的0：12.50 -> 12.5，12.00 -> 12
    public static String replaceZORE(String str) {
        // Without a dot, zeros are integer digits and are kept: 100 stays 100.
        if (str == null || !str.contains(".")) {
            return str;
        }
        return str.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
