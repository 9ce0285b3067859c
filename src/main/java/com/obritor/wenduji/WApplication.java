/*
 * Sets up the process once at start and keeps a static handle to itself. onCreate configures the
 * crash reporter, the preference store, Boxing's Glide loader and uCrop cropper, and logging. A
 * WeChat API object is created and registered on its first request and then reused.
 */
package com.obritor.wenduji;

import androidx.multidex.MultiDexApplication;

import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.obritor.wenduji.common.BoxingGlideLoader;
import com.obritor.wenduji.common.BoxingUcrop;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WApplication extends MultiDexApplication {
    private static WApplication instance;

    private IWXAPI mWXApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // The handle is only set here, so getInstance returns null if it is called before onCreate
        // has run.
        instance = this;
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        SpUtils.getInstance().init(this);
        BoxingMediaLoader.getInstance().init(new BoxingGlideLoader());
        BoxingCrop.getInstance().init(new BoxingUcrop());
        LogUtils.setDebug(false);
    }


    public static WApplication getInstance() {
        return instance;
    }

    public IWXAPI createWXAPI() {
        if (mWXApi == null) {
            // APP_ID 替换为你的微信开放平台申请的 APP_ID
            mWXApi = WXAPIFactory.createWXAPI(this, null);
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        return mWXApi;
    }
}
