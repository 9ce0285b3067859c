// Stand-in for Bugly (com.tencent.bugly.crashreport): no crash reporting; remembers that it was set up.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String sAppId;
    private static boolean sDebug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        sDebug = isDebug;
    }

    /** The app id given to initCrashReport, or null before it was called. */
    public static String getAppId() {
        return sAppId;
    }

    public static boolean isDebug() {
        return sDebug;
    }
}
