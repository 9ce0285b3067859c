/*
 * Declares the server's REST endpoints for Retrofit. Each method maps one relative path to a call
 * that returns an RxJava Observable of HttpResult wrapping the typed payload. Form POSTs send a
 * field map. GETs send query parameters, either from a map or as single named values, and the
 * avatar update sends multipart parts. Paths are relative, so they resolve against the base URL of
 * the Retrofit instance that builds this interface. No request is sent until the returned
 * Observable is subscribed.
 */
package com.obritor.wenduji.http;

import com.obritor.wenduji.modle.bean.Area;
import com.obritor.wenduji.modle.bean.EquipmentConfig;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.HistoryTemperBean;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.LzyResult;
import com.obritor.wenduji.modle.bean.TempSwitch;
import com.obritor.wenduji.modle.bean.TemperatureInfo;
import com.obritor.wenduji.modle.bean.ThemeImage;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.VerifyAcountResult;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.modle.bean.WxUserInfo;
import com.obritor.wenduji.utils.update.ApkVersion;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

//Retrofit接口
public interface RetrofitApi
{


    //注销账号
    @POST("Api/V1/Account/cancel_account")
    @FormUrlEncoded
    Observable<HttpResult<Object>> cancel_account(@FieldMap Map<String, Object> params);

    /**
     * Each params entry becomes one URL-encoded form field, using the value's toString. Retrofit
     * rejects a null key or null value in the map with an IllegalArgumentException when the
     * request is built.
     */
    @POST("Api/V1/Login/index")
    @FormUrlEncoded
    Observable<HttpResult<UserInfo>> login(@FieldMap Map<String, Object> params);//密码登录

    /**
     * Returns the same HttpResult<UserInfo> as the password login and differs only in path.
     * Callers can therefore handle the responses of all three login routes alike.
     */
    @POST("Api/V1/Login/mobile_login")
    @FormUrlEncoded
    Observable<HttpResult<UserInfo>> mobleLogin(@FieldMap Map<String, Object> params);//验证码登录

    /**
     * Third login route; like the other two, it posts a form and yields HttpResult<UserInfo>.
     */
    @POST("Api/V1/Login/extract_login")
    @FormUrlEncoded
    Observable<HttpResult<UserInfo>> wechatLogin(@FieldMap Map<String, Object> params);//微信登录

    @GET("Api/V1/Help/check_version")
    Observable<HttpResult<ApkVersion>> checkVersion(@QueryMap Map<String, Object> params);


    /**
     * Takes no parameters, so the request is just the relative path; the payload is a ThemeImage.
     */
    @GET("Api/V1/Help/get_theme")
    Observable<HttpResult<ThemeImage>> getThemeImage();


    //设备配置
    @GET("Api/V1/Help/config")
    Observable<HttpResult<EquipmentConfig>> equipmentConfig();

    @GET("Api/V1/Help/index")
    Observable<HttpResult<List<WebUrl>>> getHelpCenterUrl(@Query("lan_id") String lan_id);

    /**
     * Follows the same query-map rule as the version check. The payload is UserInfo, the same type
     * the login calls return.
     */
    @GET("Api/V1/Account/get_user_info")
    Observable<HttpResult<UserInfo>> getUserInfo(@QueryMap Map<String, Object> params);

    //注册
    @POST("Api/V1/Register/index")
    @FormUrlEncoded
    Observable<HttpResult<String>> register(@FieldMap Map<String, Object> params);

    //修改昵称
    @POST("Api/V1/Account/update_nickname")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateNickname(@FieldMap Map<String, Object> params);

    //修改性别
    @POST("Api/V1/Account/update_sex")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateSex(@FieldMap Map<String, Object> params);

    //修改生日
    @POST("Api/V1/Account/update_birthday")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateBirthday(@FieldMap Map<String, Object> params);

    //修改地址
    @POST("Api/V1/Account/update_address")
    @FormUrlEncoded
    Observable<HttpResult<String>> updateAddress(@FieldMap Map<String, Object> params);

    //修改头像
    @POST("Api/V1/Account/update_head_img")
    @Multipart
    Observable<HttpResult<String>> updateHeadImage(@Part List<MultipartBody.Part> params);

    //修改密码
    @POST("Api/V1/Account/change_password")
    @FormUrlEncoded
    Observable<HttpResult<String>> changePassword(@FieldMap Map<String, Object> params);

    //修改邮箱1
    @POST("Api/V1/Account/change_email_1")
    @FormUrlEncoded
    Observable<HttpResult<VerifyAcountResult>> changeEmail1(@FieldMap Map<String, Object> params);

    //修改邮箱2
    @POST("Api/V1/Account/change_email_2")
    @FormUrlEncoded
    Observable<HttpResult<String>> changeEmail2(@FieldMap Map<String, Object> params);

    //修改手机号1
    @POST("Api/V1/Account/change_mobile_1")
    @FormUrlEncoded
    Observable<HttpResult<VerifyAcountResult>> changeMobile1(@FieldMap Map<String, Object> params);

    //修改手机号2
    @POST("Api/V1/Account/change_mobile_2")
    @FormUrlEncoded
    Observable<HttpResult<String>> changeMobile2(@FieldMap Map<String, Object> params);

    //绑定邮箱
    @POST("Api/V1/Account/bind_email")
    @FormUrlEncoded
    Observable<HttpResult<String>> bindEmail(@FieldMap Map<String, Object> params);

    //绑定手机号
    @POST("Api/V1/Account/bind_phone")
    @FormUrlEncoded
    Observable<HttpResult<String>> bindPhone(@FieldMap Map<String, Object> params);

    //取消绑定微信账号
    @GET("Api/V1/Account/remove_weixin_code")
    Observable<HttpResult<Object>> unbindWeChat(@QueryMap Map<String, Object> params);
    //设备设置接口

    //添加设备
    @POST("Api/V1/Equipment/add_equipment")
    @FormUrlEncoded
    Observable<HttpResult<String>> addEquipment(@FieldMap Map<String, Object> params);

    /**
     * Id and token go as two query parameters in declared order. For example, id "5" and token
     * "abc" give Api/V1/Equipment/equipment_info?id=5&token=abc. Either one is dropped if it is
     * null.
     */
    @GET("Api/V1/Equipment/equipment_info")
    Observable<HttpResult<EquipmentInfo>> getEquipmentInfo(@Query("id") String id, @Query("token") String token);

    //删除设备
    @POST("Api/V1/Equipment/equipment_del")
    @FormUrlEncoded
    Observable<HttpResult<LzyResult>> deleteEquipment(@FieldMap Map<String, Object> params);


    //设备列表
    @GET("Api/V1/Equipment/equipment_list")
    Observable<HttpResult<List<EquipmentInfo>>> getEquipmentList(@Query("token") String token);


    //共享设备列表
    @GET("Api/V1/Equipment/share_equipment_list")
    Observable<HttpResult<List<EquipmentInfo>>> getShareEquipmentList(@Query("token") String token);

    //删除共享设备
    @POST("Api/V1/Equipment/share_equipment_list_del")
    @FormUrlEncoded
    Observable<HttpResult<String>> delShareEquipment(@FieldMap Map<String, Object> params);

    //二维码分享设备
    @POST("Api/V1/Equipment/qrcode_share")
    @FormUrlEncoded
    Observable<HttpResult<String>> qrcodeShare(@FieldMap Map<String, Object> params);

    //手机分享设备
    @GET("Api/V1/Equipment/mobile_share")
    Observable<HttpResult<String>> mobileShare(@QueryMap Map<String, Object> params);

    //发送当前温度指令
    @GET("Api/V1/Equipment/send_current_temp")
    Observable<HttpResult<Object>> sendInstruction(@QueryMap Map<String, Object> params);


    //获取当前温度
    @GET("Api/V1/Equipment/get_current_temp")
    Observable<HttpResult<TemperatureInfo>> getCurrentTemper(@QueryMap Map<String, Object> params);

    //温度设置接口
    @POST("Api/V1/Equipment/set_temperature")
    @FormUrlEncoded
    Observable<HttpResult<String>> setTemperature(@FieldMap Map<String, Object> params);

    //温度设置接口v2
    @POST("Api/V1/Equipment/set_temperature_v2")
    @FormUrlEncoded
    Observable<HttpResult<String>> setTemperatureV2(@FieldMap Map<String, Object> params);

    //历史温度
    @GET("Api/V1/Equipment/get_history_temp")
    Observable<HttpResult<HistoryTemperBean>> getHistoryTemper(@QueryMap Map<String, Object> params);


    /**
     * Takes no inputs; the payload is a list of TempSwitch items inside HttpResult.
     */
    @GET("Api/V1/Help/temp_switch")
    Observable<HttpResult<List<TempSwitch>>> getTempSwitch();


    //忘记密码
    @POST("Api/V1/Register/forgot_password")
    @FormUrlEncoded
    Observable<HttpResult<String>> forgotPassword(@FieldMap Map<String, Object> params);

    //设置语言
    @POST("Api/V1/Account/set_lan")
    @FormUrlEncoded
    Observable<HttpResult<String>> setLanguage(@FieldMap Map<String, Object> params);


    //微信获取用户信息
    @GET("Api/V1/Login/oauth")
    Observable<HttpResult<WxUserInfo>> getWXUserInfo(@Query("code") String code);

    //获取地址
    @GET("Api/Publics/Public/get_area")
    Observable<HttpResult<List<Area>>> getAreaList(@QueryMap Map<String, Object> params);

    //获取验证码
    @GET("Api/V1/Register/get_mobile_code_app")
    Observable<HttpResult<String>> getMobileCode(@QueryMap Map<String, Object> params);
}
