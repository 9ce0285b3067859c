package com.obritor.wenduji.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small persistent text cache, e.g. "Agreement" = "1" once the terms are accepted.
 */
public class ACache {
    private SharedPreferences mSp;

    private ACache(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences("acache", Context.MODE_PRIVATE);
    }

    public static ACache get(Context context) {
        return new ACache(context);
    }

    /**
     * Null when nothing is stored under key.
     */
    public String getAsString(String key) {
        return mSp.getString(key, null);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }
}
