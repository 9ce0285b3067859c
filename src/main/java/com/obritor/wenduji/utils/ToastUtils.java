package com.obritor.wenduji.utils;

import android.widget.Toast;

import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.utils.language.LangeUtils;

/**
 * Short toasts on the application context. showShort translates through the language pack,
 * showOriginal shows server text as given.
 */
public class ToastUtils {

    public static void showShort(String msg) {
        showOriginal(LangeUtils.getLanguageVal(msg));
    }

    public static void showShort(int resId) {
        showShort(WApplication.getInstance().getString(resId));
    }

    public static void showOriginal(String msg) {
        Toast.makeText(WApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
