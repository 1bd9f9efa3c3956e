/*
 * Two-digit text for date parts, adding a leading 0 to values below 10.
 */
package com.jalravex.common.library;

public class Util {

    //补足两位：5 -> 05
    public static String fillZero(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
