/*
 * Wraps the device-related server calls: listing, looking up, adding and deleting devices, reading
 * current and past temperatures, temperature calibration, sending instructions, sharing devices by
 * phone number or QR code, and fetching device configuration. Each method starts one asynchronous
 * request through the inherited mRetrofitApi and forwards the parsed result to a ResponseCallback.
 * The class holds no fields, so nothing carries over between calls. Most methods also forward
 * failures after HttpLzyCallback's own onFailure runs; getEquipmentList and getShareEquipmentList
 * forward only success, and getCurTemperature skips the base handler.
 */
package com.obritor.wenduji.modle;

import android.content.Context;

import com.obritor.wenduji.base.BaseModel;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.HttpLzyCallback;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.bean.EquipmentConfig;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.HistoryTemperBean;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.LzyResult;
import com.obritor.wenduji.modle.bean.TemperatureInfo;

import java.util.List;
import java.util.Map;

public class EquipmentModel extends BaseModel {
    public EquipmentModel(Context context) {
        super(context);
    }

    /**
     * 获取设备列表
     *
     * @param callback
     */
    public void getEquipmentList(final ResponseCallback<List<EquipmentInfo>> callback) {
        // The token is read from Config each time this runs and is passed as an argument. The
        // callback hears only of success, and failures stay with HttpLzyCallback's default
        // onFailure.
        startRequestData(mRetrofitApi.getEquipmentList(Config.getToken()), new HttpLzyCallback<List<EquipmentInfo>>() {
            @Override
            public void onSuccess(List<EquipmentInfo> data) {
                callback.onResponse(data);
            }
        });
    }

    /**
     * 获取历史体温记录
     *
     * @param parms
     * @param callback
     */
    public void getHistoryTemper(Map<String, Object> parms, final ResponseCallback<HistoryTemperBean> callback) {
        startRequestData(mRetrofitApi.getHistoryTemper(parms), new HttpLzyCallback<HistoryTemperBean>() {
            @Override
            public void onSuccess(HistoryTemperBean data) {
                callback.onResponse(data);
            }

            @Override
            public void onFailure(Throwable e) {
                // The base failure handling runs first, and then the caller's onFailure gets the
                // same throwable; most overrides below keep this order.
                super.onFailure(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * 获取产品信息
     *
     * @param deviceCode
     */
    public void getEquipmentInfo(String deviceCode, final ResponseCallback<EquipmentInfo> callback) {
        // deviceCode is passed through alongside the token from Config, and a null or empty code
        // is not checked here.
        startRequestData(mRetrofitApi.getEquipmentInfo(deviceCode, Config.getToken()), new HttpLzyCallback<EquipmentInfo>() {
            @Override
            public void onSuccess(EquipmentInfo data) {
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
     * 添加设备
     *
     * @param parms
     * @param callback
     */
    public void addEquipment(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // The caller gets the HttpResult wrapper around the String, not the String alone.
        startRequestData2(mRetrofitApi.addEquipment(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 删除设备
     *
     * @param parms
     * @param callback
     */
    public void deleteEquipment(Map<String, Object> parms, final ResponseCallback<HttpResult<LzyResult>> callback) {
        // Unlike the other write calls here, the wrapper carries an LzyResult rather than a
        // String.
        startRequestData2(mRetrofitApi.deleteEquipment(parms), new HttpLzyCallback<HttpResult<LzyResult>>() {
            @Override
            public void onSuccess(HttpResult<LzyResult> data) {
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
     * 进行体温校准
     *
     * @param params
     * @param callback
     */
    public void setTemperature(Map<String, Object> params, final ResponseCallback<HttpResult<String>> callback) {
        startRequestData2(mRetrofitApi.setTemperature(params), new HttpLzyCallback<HttpResult<String>>() {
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
     * 进行体温校准
     *
     * @param params
     * @param callback
     */
    public void setTemperatureV2(Map<String, Object> params, final ResponseCallback<HttpResult<String>> callback) {
        // Handling is the same as in setTemperature, and only the API method differs, so the
        // caller picks the endpoint by picking the method.
        startRequestData2(mRetrofitApi.setTemperatureV2(params), new HttpLzyCallback<HttpResult<String>>() {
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
     * 获取当前体温
     *
     * @param params
     * @param callback
     */
    public void getCurTemperature(Map<String, Object> params, final ResponseCallback<TemperatureInfo> callback) {
        startRequestData(mRetrofitApi.getCurrentTemper(params), new HttpLzyCallback<TemperatureInfo>() {
            @Override
            public void onSuccess(TemperatureInfo data) {
                callback.onResponse(data);
            }

            // super.onFailure is not called here, so the base failure handling is skipped and the
            // caller alone deals with the error.
            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }


    /**
     * 发送指令
     *
     * @param params
     * @param callback
     */
    public void sendInstruction(Map<String, Object> params, final ResponseCallback<Object> callback) {
        // The response is typed Object, so no specific bean type is promised to the caller.
        startRequestData(mRetrofitApi.sendInstruction(params), new HttpLzyCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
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
     * 通过手机号进行设备共享
     */
    public void mobileShare(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Forwarding matches addEquipment, and the params map goes to the API as given.
        startRequestData2(mRetrofitApi.mobileShare(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 设备扫码共享
     */
    public void qrcodeShare(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        startRequestData2(mRetrofitApi.qrcodeShare(parms), new HttpLzyCallback<HttpResult<String>>() {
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
     * 获取共享设备列表
     */
    public void getShareEquipmentList(final ResponseCallback<List<EquipmentInfo>> callback) {
        // As in getEquipmentList, the token comes from Config on each call and only success
        // reaches the callback.
        startRequestData(mRetrofitApi.getShareEquipmentList(Config.getToken()), new HttpLzyCallback<List<EquipmentInfo>>() {
            @Override
            public void onSuccess(List<EquipmentInfo> data) {
                callback.onResponse(data);
            }
        });

    }

    /**
     * 删除共享设备
     *
     * @param parms
     * @param callback
     */
    public void delShareEquipment(Map<String, Object> parms, final ResponseCallback<HttpResult<String>> callback) {
        // Success and failure handling are left to an HttpCallbackImpl built around the caller's
        // callback, instead of an inline HttpLzyCallback.
        startRequestData2(mRetrofitApi.delShareEquipment(parms), new HttpCallbackImpl<>(callback));
    }

    /**
     * 设备配置
     *
     * @param callback
     */
    public void equipmentConfig(final ResponseCallback<EquipmentConfig> callback) {
        // This takes no parameters and no token, so the request depends only on the API method.
        startRequestData(mRetrofitApi.equipmentConfig(), new HttpCallbackImpl<>(callback));
    }


}
