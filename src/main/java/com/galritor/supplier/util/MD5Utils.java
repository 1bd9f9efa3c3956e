/*
 * Signs a string by MD5-hashing it with KEY appended and returning 32 lower-case hex characters.
 * Null or empty input returns an empty string without hashing.
 */
package com.galritor.supplier.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    private static final String KEY = "YOUR_MD5_KEY";

    private static String md5(String str, String key) {
        String sign = "";
        if (TextUtils.isEmpty(str)) {
            return sign;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset.
            byte[] bytes = digest.digest((str + key).getBytes());
            for (byte aByte : bytes) {
                String temp = Integer.toHexString(aByte & 0xFF);
                // Pads single-digit values; byte 0x0A gives "a", stored as "0a".
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sign += temp;
            }
            return sign;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return sign;
        }
    }

    public static String md5(String str) {
        return md5(str, KEY);
    }
}
