/*
 * Issues app-wide server requests for help center links, supported languages, language choice, the
 * theme image, the version check and temperature unit options. Each method starts one asynchronous
 * request and hands the result to the caller's ResponseCallback. The class holds no fields of its
 * own, so the calls are independent and can run in any order. All methods except getLanguage go
 * through the inherited mRetrofitApi and BaseModel's request starters, while getLanguage builds
 * its own URL and calls OkHttpUtil itself.
 */
package com.obritor.wenduji.modle;

import android.content.Context;

import com.obritor.wenduji.base.BaseModel;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.HttpLzyCallback;
import com.obritor.wenduji.http.OkHttpUtil;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.TempSwitch;
import com.obritor.wenduji.modle.bean.ThemeImage;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.utils.update.ApkVersion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonModel extends BaseModel {

    public CommonModel(Context context) {
        super(context);
    }

    /**
     * 获取帮助中心地址
     *
     * @param callback
     */
    public void getHelpCenterUrl(final ResponseCallback<List<WebUrl>> callback) {
        // Only success is passed on: the callback is never told of a failure, which stays with
        // HttpLzyCallback's own onFailure.
        startRequestData(mRetrofitApi.getHelpCenterUrl(Config.getLanguageId()), new HttpLzyCallback<List<WebUrl>>() {
            @Override
            public void onSuccess(List<WebUrl> data) {
                callback.onResponse(data);
            }
        });
    }


    /**
     * 获取App支持语言列表
     *
     * @param callback
     */
    public void getLanguage(final ResponseCallback<String> callback) {
        // The current language id from Config is sent as lan_id on a GET to the Config.getServer()
        // base plus a fixed path.
        Map<String, String> parms = new HashMap<>();
        parms.put("lan_id", Config.getLanguageId());
        OkHttpUtil.doGet(Config.getServer() + "Api/Publics/Public/more_lang", "", parms, new HttpCallbackImpl<>(callback
        ));
    }

    /**
     * 设置语言
     *
     * @param parms
     * @param callback
     */
    public void setLanguage(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // startRequestData2 pairs with callbacks that take the whole HttpResult wrapper, and
        // startRequestData pairs with callbacks that take the bare payload.
        startRequestData2(mRetrofitApi.setLanguage(parms), new HttpCallbackImpl<>(callback));
    }

    /**
     * 获取主题图片
     *
     * @param callback
     */
    public void getThemeImage(final ResponseCallback<ThemeImage> callback) {
        startRequestData(mRetrofitApi.getThemeImage(), new HttpCallbackImpl<>(callback));
    }

    /**
     * 检查App版本
     *
     * @param parms
     * @param callback
     */
    public void checkVersion(Map<String, Object> parms, final boolean isTip, final ResponseCallback<HttpResult<ApkVersion>> callback) {
        startRequestData2(mRetrofitApi.checkVersion(parms), new HttpLzyCallback<HttpResult<ApkVersion>>() {
            @Override
            public void onSuccess(HttpResult<ApkVersion> data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // With isTip false a failure ends here, and neither the base handler nor
                // callback.onFailure runs. With isTip true the base handler runs first and then
                // the caller is told.
                if (isTip) {
                    super.onFailure(e);
                    callback.onFailure(e);
                }
            }
        });
    }

    /**
     * 体温单位选择
     */
    public void getTempSwitch(final ResponseCallback<List<TempSwitch>> callback) {
        startRequestData(mRetrofitApi.getTempSwitch(), new HttpCallbackImpl<>(callback));
    }
}
