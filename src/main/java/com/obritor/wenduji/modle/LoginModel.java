/*
 * Wraps the account entry calls: requesting a mobile code, registering, resetting a forgotten
 * password, the three login calls (login, mobleLogin, wechatLogin), fetching WeChat user info, and
 * binding a phone or email. Each method starts one asynchronous request with the inherited
 * mRetrofitApi and forwards the result to the caller's ResponseCallback, holding no state between
 * calls. The three login methods and getWxUserInfo use startRequestData with a bare bean type; the
 * rest use startRequestData2 and hand back the HttpResult wrapper.
 */
package com.obritor.wenduji.modle;

import android.content.Context;

import com.obritor.wenduji.base.BaseModel;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.HttpLzyCallback;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.WxUserInfo;

import java.util.Map;

public class LoginModel extends BaseModel {
    public LoginModel(Context context) {
        super(context);
    }


    /**
     * 获取验证码
     *
     * @param parms
     * @param callback
     */
    public void getMobileCode(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // The params map goes to the API as given, and HttpLzyCallback's own failure handling runs
        // before the caller's onFailure.
        startRequestData2(mRetrofitApi.getMobileCode(parms), new HttpLzyCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 注册
     *
     * @param parms
     * @param callback
     */
    public void register(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        startRequestData2(mRetrofitApi.register(parms), new HttpLzyCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 忘记密码
     *
     * @param parms
     * @param callback
     */
    public void forgotPassword(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Forwarding is the same as in register, and only the API method forgotPassword differs.
        startRequestData2(mRetrofitApi.forgotPassword(parms), new HttpLzyCallback<HttpResult<String>>() {
            @Override
            public void onSuccess(HttpResult<String> data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 登录
     *
     * @param parms
     * @param callback
     */
    public void login(Map<String, Object> parms, final ResponseCallback<UserInfo> callback) {
        // The callback receives the UserInfo bean directly rather than an HttpResult wrapper, and
        // failures reach it after the base handler.
        startRequestData(mRetrofitApi.login(parms), new HttpLzyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 登录
     *
     * @param parms
     * @param callback
     */
    public void mobleLogin(Map<String, Object> parms, final ResponseCallback<UserInfo> callback) {
        // This is identical to login except for the API method called, mobleLogin, and both return
        // UserInfo.
        startRequestData(mRetrofitApi.mobleLogin(parms), new HttpLzyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }


    /**
     * 微信登录
     *
     * @param parms
     * @param callback
     */
    public void wechatLogin(Map<String, Object> parms, final ResponseCallback<UserInfo> callback) {
        // This has the same shape as login, with a UserInfo result and the params map passed
        // through as given.
        startRequestData(mRetrofitApi.wechatLogin(parms), new HttpLzyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 获取微信用户信息
     *
     * @param code
     * @param callback
     */
    public void getWxUserInfo(String code, final ResponseCallback<WxUserInfo> callback) {
        // The code string goes to getWXUserInfo as given and is not checked for null or empty
        // here.
        startRequestData(mRetrofitApi.getWXUserInfo(code), new HttpLzyCallback<WxUserInfo>() {
            @Override
            public void onSuccess(WxUserInfo data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 绑定手机号
     *
     * @param parms
     * @param callback
     */
    public void bindPhone(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Forwarding is left to an HttpCallbackImpl around the caller's callback, and bindEmail
        // below is built the same way.
        startRequestData2(mRetrofitApi.bindPhone(parms), new HttpCallbackImpl<>(callback));
    }

    /**
     * 绑定邮箱
     *
     * @param parms
     * @param callback
     */
    public void bindEmail(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        startRequestData2(mRetrofitApi.bindEmail(parms), new HttpCallbackImpl<>(callback));
    }


}
