/*
 * Wraps the user profile calls: reading user info, changing avatar, nickname, sex, address and
 * birthday, the two-step phone and email change, changing the password, listing areas by parent
 * id, unbinding WeChat and requesting account cancellation. Each method starts one asynchronous
 * request with the inherited mRetrofitApi and forwards the parsed result to a ResponseCallback.
 * There are no fields, so each call stands alone and nothing here links the first and second step
 * of a change. Most methods forward failures after HttpLzyCallback's base handler runs;
 * getUserInfo and updateHeadImage pass on success only.
 */
package com.obritor.wenduji.modle;

import android.content.Context;

import com.obritor.wenduji.base.BaseModel;
import com.obritor.wenduji.common.ParmsHelper;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.HttpLzyCallback;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.bean.Area;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.VerifyAcountResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class UserModel extends BaseModel {
    public UserModel(Context context) {
        super(context);
    }


    /**
     * 获取用户信息
     *
     * @param parms
     * @param callback
     */
    public void getUserInfo(Map<String, Object> parms, final ResponseCallback<UserInfo> callback) {
        // Only success reaches the callback, so on failure the caller is not called back and only
        // the base onFailure runs.
        startRequestData(mRetrofitApi.getUserInfo(parms), new HttpLzyCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                callback.onResponse(data);
            }
        });

    }

    /**
     * 修改用户头像
     *
     * @param parms
     * @param callback
     */
    public void updateHeadImage(List<MultipartBody.Part> parms, final ResponseCallback<String> callback) {
        // This takes multipart parts instead of a params map. The callback gets a bare String and,
        // as with getUserInfo, hears nothing on failure.
        startRequestData(mRetrofitApi.updateHeadImage(parms), new HttpLzyCallback<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onResponse(data);
            }
        });

    }

    /**
     * 修改昵称
     *
     * @param parms
     * @param callback
     */
    public void updateNickname(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // The callback gets the whole HttpResult wrapper, and a failure runs the base handler and
        // then the caller's onFailure.
        startRequestData2(mRetrofitApi.updateNickname(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改性别
     */
    public void updateSex(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Forwarding is the same as in updateNickname, and the params map goes to updateSex as
        // given.
        startRequestData2(mRetrofitApi.updateSex(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改地址
     *
     * @param parms
     * @param callback
     */
    public void updateAddress(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Forwarding is the same as in updateNickname, and parms is not inspected here.
        startRequestData2(mRetrofitApi.updateAddress(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改生日
     * @param parms
     * @param callback
     */
    public void updateBirthday(Map<String, Object> parms,final ResponseCallback<HttpResult<String>> callback){
        // Failures reach the caller too, as with the other updates.
        startRequestData2(mRetrofitApi.updateBirthday(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改绑定手机号-1
     *
     * @param parms
     * @param callback
     */
    public void changeMobile1(Map<String, Object> parms, final ResponseCallback<HttpResult<VerifyAcountResult>> callback) {
        // Step one of changing the phone returns a VerifyAcountResult inside the wrapper, while
        // step two returns a String. This class keeps nothing between the two calls.
        startRequestData2(mRetrofitApi.changeMobile1(parms), new HttpLzyCallback<HttpResult<VerifyAcountResult>>() {
            @Override
            public void onSuccess(HttpResult<VerifyAcountResult> data) {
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
     * 修改绑定手机号-2
     *
     * @param parms
     * @param callback
     */
    public void changeMobile2(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // This is step two, independent of changeMobile1 as far as this class goes, with the same
        // failure forwarding.
        startRequestData2(mRetrofitApi.changeMobile2(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改绑定邮箱-1
     *
     * @param parms
     * @param callback
     */
    public void changeEmail1(Map<String, Object> parms, final ResponseCallback<HttpResult<VerifyAcountResult>> callback) {
        // This mirrors changeMobile1 for email, with a VerifyAcountResult inside the wrapper and
        // failures forwarded after the base handler.
        startRequestData2(mRetrofitApi.changeEmail1(parms), new HttpLzyCallback<HttpResult<VerifyAcountResult>>() {
            @Override
            public void onSuccess(HttpResult<VerifyAcountResult> data) {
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
     * 修改绑定邮箱-2
     *
     * @param parms
     * @param callback
     */
    public void changeEmail2(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        startRequestData2(mRetrofitApi.changeEmail2(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 修改密码
     *
     * @param parms
     * @param callback
     */
    public void changePassword(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // This follows the same forwarding pattern as the other updates, and the params map is
        // sent as given.
        startRequestData2(mRetrofitApi.changePassword(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 获取省市区信息
     *
     * @param parentId
     */
    public void getAreaList(int parentId, final ResponseCallback<List<Area>> callback) {
        // The only parameter is built by ParmsHelper.create from the key id and parentId. The
        // caller gets a bare List of Area, and failures are forwarded.
        startRequestData(mRetrofitApi.getAreaList(ParmsHelper.create("id", parentId)), new HttpLzyCallback<List<Area>>() {
            @Override
            public void onSuccess(List<Area> data) {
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
     * 解绑微信
     */
    public void unbindWeChat(Map<String, Object> parms, final ResponseCallback<HttpResult<Object>> callback) {
        // Success and failure both go through an HttpCallbackImpl around the caller's callback,
        // and the wrapper's data is typed Object.
        startRequestData2(mRetrofitApi.unbindWeChat(parms), new HttpCallbackImpl<>(callback));
    }

    /**
     * 申请注销账号
     */
    public void cancel_account(Map<String, Object> parms, final ResponseCallback<HttpResult<Object>> callback) {
        // This is built the same way as unbindWeChat, with an HttpResult<Object> result.
        startRequestData2(mRetrofitApi.cancel_account(parms), new HttpCallbackImpl<>(callback));
    }


}
