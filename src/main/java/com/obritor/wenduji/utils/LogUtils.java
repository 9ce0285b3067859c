/*
 * Wraps android.util.Log so that a message is emitted only while the shared IS_DEBUG flag is true
 * and the message is non-empty. Each message is prefixed with the file name and line number taken
 * from one frame of the current stack trace.
 */
package com.obritor.wenduji.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {

    /**
     * Public and mutable, so it can be changed directly or through setDebug. Every level method
     * reads it on each call.
     */
    public static boolean IS_DEBUG = true;
    final static public int VERBOSE = 0x01;
    final static public int DEBUG = 0x02;
    final static public int INFO = 0x03;
    final static public int WARN = 0x04;
    final static public int ERROR = 0x05;

    /**
     * Passing null throws NullPointerException when the value is unboxed into the primitive flag.
     */
    public static void setDebug(Boolean debug) {
        IS_DEBUG = debug;
    }


    static public void v(String tag, String msg) {
        if (IS_DEBUG) {
            // TextUtils.isEmpty is true for null as well as "", so such messages are dropped.
            if (!TextUtils.isEmpty(msg))
                log(VERBOSE, tag, msg);
        }
    }

    static public void d(String tag, String msg) {
        if (IS_DEBUG) {
            if (!TextUtils.isEmpty(msg))
                log(DEBUG, tag, msg);
        }
    }

    static public void i(String tag, String msg) {
        if (IS_DEBUG) {
            if (!TextUtils.isEmpty(msg))
                log(INFO, tag, msg);
        }
    }

    static public void w(String tag, String msg) {
        if (IS_DEBUG) {
            if (!TextUtils.isEmpty(msg))
                log(WARN, tag, msg);
        }
    }

    static public void e(String tag, String msg) {
        if (IS_DEBUG) {
            if (!TextUtils.isEmpty(msg))
                log(ERROR, tag, msg);
        }
    }

    private static void log(int level, String tag, String msg) {
        // Frame index 4 depends on the exact call depth from the caller, through a public wrapper,
        // into log. Adding or removing a call level in between makes the prefix name a different
        // frame.
        String fileName = Thread.currentThread().getStackTrace()[4].getFileName();
        String methodName = Thread.currentThread().getStackTrace()[4].getMethodName();
        int lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
        String log = "("+ fileName + ":"+lineNumber+") "+msg;
        // Levels outside 1 to 5 fall through to default and log nothing.
        switch (level) {
            case VERBOSE:
                Log.v(tag, log);
                break;

            case DEBUG:
                Log.d(tag, log);
                break;

            case INFO:
                Log.i(tag, log);
                break;

            case WARN:
                Log.w(tag, log);

                break;

            case ERROR:
                Log.e(tag, log);

                break;

            default:
                break;
        }
    }
}
