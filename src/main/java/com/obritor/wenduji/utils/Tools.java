package com.obritor.wenduji.utils;

import java.util.regex.Pattern;

/**
 * Input checks for the account forms.
 */
public class Tools {
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isChinaPhoneLegal(String str) {
        return str != null && CHINA_PHONE.matcher(str).matches();
    }

    /**
     * 6 to 20 letters or digits.
     */
    public static boolean isValidPassword(String str) {
        return str != null && PASSWORD.matcher(str).matches();
    }
}
