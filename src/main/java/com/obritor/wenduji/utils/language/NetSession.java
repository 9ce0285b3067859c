package com.obritor.wenduji.utils.language;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent text store for the language pack (key LANGUAGE_PACKAGE), kept across restarts.
 */
public class NetSession {
    private static NetSession instance;
    private SharedPreferences mSp;

    private NetSession(Context context) {
        mSp = context.getApplicationContext().getSharedPreferences("net_session", Context.MODE_PRIVATE);
    }

    public static synchronized NetSession instance(Context context) {
        if (instance == null) {
            instance = new NetSession(context);
        }
        return instance;
    }

    /**
     * Null when nothing is stored under key.
     */
    public String getString(String key) {
        return mSp.getString(key, null);
    }

    public void put(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }
}
