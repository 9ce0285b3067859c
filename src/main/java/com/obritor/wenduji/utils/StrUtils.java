/*
 * Joins any number of strings, skipping null and empty ones.
 */
package com.obritor.wenduji.utils;

import android.text.TextUtils;

public class StrUtils {
    // 用于转换成16进制字符串的16进制数字符号
    private static String hexString = "0123456789ABCDEF";

    /**
     * 将多个字符串拼接起来
     */
    public static String plusString(String... args) {
        StringBuilder builder = new StringBuilder();
        // For example ("a", null, "", "b") gives "ab", and no arguments give "".
        for (String s : args) {
            if (!TextUtils.isEmpty(s))
                builder.append(s);
        }
        return String.valueOf(builder);
    }
}
