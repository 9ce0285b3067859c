/*
 * Wraps one SharedPreferences file named wenduji behind a single process-wide instance, with typed
 * get and put pairs plus bean storage. init must run before any other call, since every method
 * reads mSp and would throw NullPointerException while it is unset. putBean stores a bean as its
 * Java serialization in Base64 text, and getBean reverses that; getUserInfo uses it for the stored
 * UserInfo. Writes use apply, so they return before the data reaches disk.
 */
package com.obritor.wenduji.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.modle.bean.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent key-value store over SharedPreferences. Beans are kept as Base64 of their Java
 * serialization, so they must be Serializable and come back as the same class.
 */
public class SpUtils {
    private static final SpUtils instance = new SpUtils();
    private SharedPreferences mSp;

    public static SpUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The application context is used so the store does not hold on to an activity.
        mSp = context.getApplicationContext().getSharedPreferences("wenduji", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return mSp.getString(key, def);
    }

    public void putString(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return mSp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        mSp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mSp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }

    /**
     * Null when nothing is stored under key, or the stored bean no longer reads back.
     */
    public Object getBean(String key) {
        String text = mSp.getString(key, null);
        if (text == null) {
            return null;
        }
        // NO_WRAP must match the flag used in putBean, so the text decodes back to exactly the
        // bytes that were written.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            LogUtils.e("SpUtils", "getBean: " + key + " " + e);
            return null;
        }
    }

    public void putBean(String key, Object bean) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream is closed before toByteArray is read below, so every buffered byte is already
        // in bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(bean);
        } catch (IOException e) {
            // A bean that is not Serializable fails here, and nothing is stored under the key.
            throw new IllegalArgumentException("not serializable: " + key, e);
        }
        mSp.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }

    public UserInfo getUserInfo() {
        // Throws ClassCastException if the key holds a bean of another class.
        return (UserInfo) getBean(Constants.USERINFO);
    }

    public void remove(String key) {
        mSp.edit().remove(key).apply();
    }
}
