/*
 * Drives the login, registration, password-reset and WeChat sign-in screens. EventHandler receives
 * the screens' input events and picks a flow from the runtime type of mContext (LoginActivity,
 * ThridLoginActivity or RegisterActivity). Each flow validates the fields in mData and sends its
 * request through LoginModel. Password, SMS, post-register and already-bound WeChat sign-ins, and
 * a bind after WeChat login, store the token, call CommonVM.setLanguage, then ask mEquipmentVM for
 * the device list; its HomeView callbacks store a default device, fetch its temperature and open
 * MainActivity. The layout bindings and the login button must be set before the handlers that read
 * them run.
 */
package com.obritor.wenduji.viewmodel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseView;
import com.obritor.wenduji.base.BaseViewModel;
import com.obritor.wenduji.common.ActivityPageManager;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.common.ParmsHelper;
import com.obritor.wenduji.databinding.LoginDB;
import com.obritor.wenduji.databinding.RegisterDB;
import com.obritor.wenduji.databinding.ThridLoginDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.modle.LoginModel;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.TemperatureInfo;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.WxUserInfo;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.StrUtils;
import com.obritor.wenduji.utils.ToastUtils;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.HomeView;
import com.obritor.wenduji.view.LanguageView;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.view.WxView;
import com.obritor.wenduji.view.activity.LoginActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.RegisterActivity;
import com.obritor.wenduji.view.activity.ThridLoginActivity;
import com.obritor.wenduji.view.activity.UserProtocolActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginVM extends BaseViewModel<LoginModel,BaseView> implements LanguageView {
    /**
     * Form state shared with the screens; every validation and request in this class reads the
     * account, password, codes and token from here, so setData must be called before any handler
     * fires.
     */
    public LoginData mData;
    /**
     * Only read inside RegisterActivity: true sends next() to reqRegister and SMS requests with
     * type 1; false sends next() to forgotPassword and SMS requests with type 2.
     */
    private boolean mIsRegisterPage=true;
    private LoginDB mLoginDB;
    private ThridLoginDB mThridLoginDB;
    private RegisterDB mRegisterDB;
    /**
     * Set only by the cb_protocol checkbox. reqRegister and checkAccountCodeArgeement refuse to
     * send anything while it is false, so a screen without that checkbox can never pass those
     * checks.
     */
    public boolean mAgreeProtorol=false;
    /**
     * login and mobleLogin disable this button before their request and re-enable it only on
     * failure. A successful response leads on to MainActivity and leaves the button disabled.
     * setBtnLogin must be called before either flow runs.
     */
    private QMUIRoundButton mBtnLogin;
    /**
     * Assigned only when a non-empty device list arrives, and then passed to MainActivity. When
     * the first list is empty it still holds its earlier value, which is null if no list was
     * loaded before.
     */
    private ArrayList<EquipmentInfo> mEquipmentInfoList;//设备列表
    public LoginVM(BaseActivity context, BaseView view) {
        super(context, view);
    }
    public void setData(LoginData data){mData=data;}
    public void setRegisterPage(boolean isRegisterPage) {
        mIsRegisterPage = isRegisterPage;
    }
    @Override
    public LoginModel createModel() {
        return new LoginModel(mContext);
    }

    /**
     * Event targets for the screen widgets. Every method branches on the concrete activity type,
     * so one instance serves the login, third-party bind and register/reset screens.
     */
    public class EventHandler {
        /**
         * The radio group switches between password login (rbtn_pwd) and SMS login. The account
         * tip is then written back through its setter so it follows the mode that was just chosen.
         */
        public void onCheckedChanged(RadioGroup group,int id){
            mData.setDefaultLogin(id==R.id.rbtn_pwd);
            mData.setAccountTip(mData.getAccountTip());
        }
        /**
         * One listener for all checkboxes, dispatched on the widget id. The password toggles
         * switch between visible and masked text input types.
         */
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_pwd:
                    if(mContext instanceof LoginActivity){
                        mLoginDB.etPassword.setInputType(
                                isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        // Changing the input type can move the caret, so it is put back at the end
                        // of the text. For example, with "abc123" typed the selection becomes 6;
                        // an empty field gets 0.
                        int position = mLoginDB.etPassword.getText().toString().length();
                        if (position > 0) {
                            mLoginDB.etPassword.setSelection(position);
                        } else {
                            mLoginDB.etPassword.setSelection(0);
                        }
                    }else if(mContext instanceof ThridLoginActivity){
                        // On the third-party bind screen the cb_pwd widget finishes the activity
                        // instead of toggling visibility.
                        mContext.finish();
                    }else if(mContext instanceof RegisterActivity){
                        mRegisterDB.etPassword.setInputType(
                                isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        int position = mRegisterDB.etPassword.getText().toString().length();
                        if (position > 0) {
                            mRegisterDB.etPassword.setSelection(position);
                        } else {
                            mRegisterDB.etPassword.setSelection(0);
                        }
                    }

                    break;
                // Only the register layout has a repeat-password field, so this branch reads
                // mRegisterDB whatever the activity is. setRegisterDB must have been called first.
                case R.id.cb_pwd_agin:
                    mRegisterDB.etPasswordAgain.setInputType(
                            isChecked ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    int position = mRegisterDB.etPasswordAgain.getText().toString().length();
                    if (position > 0) {
                        mRegisterDB.etPasswordAgain.setSelection(position);
                    } else {
                        mRegisterDB.etPasswordAgain.setSelection(0);
                    }
                    break;
                case R.id.cb_protocol:
                    mAgreeProtorol=isChecked;
                    break;
            }
        }
        /**
         * Maps the screen to the type code sent with the SMS request: 3 on the login screen, 1 on
         * the bind screen and on the register page, 2 on the password-reset page.
         */
        public void getSMSCode() {
            if(mContext instanceof LoginActivity){
                judgeToGetCode(3);
            }else if(mContext instanceof ThridLoginActivity){
                judgeToGetCode(1);
            }else if(mContext instanceof RegisterActivity){
                if(mIsRegisterPage)
                    judgeToGetCode(1);
                else judgeToGetCode(2);
            }

        }

        public void register() {
            mContext.skipAct(RegisterActivity.class);
        }

        /**
         * Opens the same RegisterActivity used for sign-up, with the "isRegisterPage" extra set to
         * false to mark the reset flow.
         */
        public void forgetPwd() {
            Bundle b=new Bundle();
            b.putBoolean("isRegisterPage", false);
            mContext.skipAct(RegisterActivity.class,b);
        }
        /**
         * Shows the loading dialog and sends a WeChat OAuth request with scope "snsapi_userinfo".
         * This method receives no result; the code that comes back is the input expected by
         * getWxUserInfo or getWxUserInfoToBind.
         */
        public void wechatLogin(){
            mView.showLoadDialog();
            IWXAPI wxapi = WApplication.getInstance().createWXAPI();
            // send oauth request
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_login";
            wxapi.sendReq(req);
        }
        public void lookUserAgreement(){
            Intent intent = new Intent(mContext,UserProtocolActivity.class);
            intent.putExtra("title","用户协议");
            // The help page URL is built from the server base, the fixed help content id and the
            // current language id, so the page follows the app language.
            intent.putExtra("url",Config.getServer() + "Api/V1/Help/content/id/8/lan_id/"+ LangeUtils.getLanguageId());
            mContext.startActivity(intent);
        }
        public void lookPrivacyPolicy(){
            Intent intent = new Intent(mContext,UserProtocolActivity.class);
            intent.putExtra("title","隐私政策");
            intent.putExtra("url",Config.getServer() + "Api/V1/Help/content/id/9/lan_id/"+ LangeUtils.getLanguageId());
            mContext.startActivity(intent);
        }
        /**
         * Single submit action for all three screens. Login uses the radio-group mode, the bind
         * screen uses the configured account type, and the register screen uses mIsRegisterPage.
         */
        public void next() {
            if(mContext instanceof LoginActivity){
                if(mData.isDefaultLogin()){
                    login();
                }else {
                    mobleLogin();
                }
            }
            else if(mContext instanceof ThridLoginActivity){
                // The configured account type, not the text typed, decides whether the token is
                // bound to a phone number or to an email.
                if(Config.getAccountType()==AccountType.Telphone)
                    bindPhoneAfterWechatLogin();
                else
                    bindEmailAfterWechatLogin();
            } else if(mContext instanceof RegisterActivity){
                if(mIsRegisterPage)
                    reqRegister();
                else forgotPassword();
            }
        }
    }
    public void setLoginDB(LoginDB loginDB){
        mLoginDB=loginDB;
    }
    public void setThridLoginDB(ThridLoginDB thridLoginDB) {
        mThridLoginDB = thridLoginDB;
    }
    public void setRegisterDB(RegisterDB registerDB) {
        mRegisterDB = registerDB;
    }
    public void setBtnLogin(QMUIRoundButton btnLogin){
        mBtnLogin=btnLogin;
    }
    //微信登录后绑定手机号
    private void bindPhoneAfterWechatLogin() {
        // The account is checked first, then the image code, SMS code and agreement. The first
        // failure shows a toast and stops the flow with no request sent.
        if(checkAccount(mData.getAccount()))
            return;
        if(checkAccountCodeArgeement())
            return;
        Map<String, Object> map = ParmsHelper.create();
        map.put("mobile",mData.getAccount());
        map.put("code", mData.getSmsCode());
        map.put("token", mData.getToken());
        // area_lan_id carries the AccountType constant itself, the same value the register and
        // reset flows send.
        map.put("area_lan_id", AccountType.Telphone);
        mModel.bindPhone(map, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                // The stored token comes from Config.getUserInfo(), not from the response. The
                // language and device steps that follow then run as for any other sign-in.
                SpUtils.getInstance().putString(Constants.TOKEN, Config.getUserInfo().getToken());
                new CommonVM(mContext,LoginVM.this).setLanguage();
                mEquipmentVM.getEquipmentList();
            }
        });
    }
    //微信登录后绑定邮箱
    private void bindEmailAfterWechatLogin() {
        if(checkAccount(mData.getAccount()))
            return;
        if(checkAccountCodeArgeement())
            return;
        Map<String, Object> map = ParmsHelper.create();
        map.put("email",mData.getAccount());
        map.put("code", mData.getSmsCode());
        map.put("token", mData.getToken());
        map.put("area_lan_id", AccountType.Email);
        mModel.bindEmail(map, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                SpUtils.getInstance().putString(Constants.TOKEN, Config.getUserInfo().getToken());
                new CommonVM(mContext,LoginVM.this).setLanguage();
                mEquipmentVM.getEquipmentList();
            }
        });
    }
    /**
     * Exchanges a WeChat code for the WeChat profile, then signs in through wechatLogin. A failed
     * exchange reports onWxLoginFailed, which requires mView to implement WxView.
     */
    public void getWxUserInfo(String code) {
        mModel.getWxUserInfo(code, new ResponseCallback<WxUserInfo>() {
            @Override
            public void onResponse(WxUserInfo response) {
                super.onResponse(response);
                wechatLogin(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                ((WxView)mView).onWxLoginFailed();
            }
        });
    }
    /**
     * Same profile exchange as getWxUserInfo, but the profile is linked to the signed-in account
     * through wechatBind instead of signing in.
     */
    public void getWxUserInfoToBind(String code) {
        mModel.getWxUserInfo(code, new ResponseCallback<WxUserInfo>() {
            @Override
            public void onResponse(WxUserInfo response) {
                super.onResponse(response);
                wechatBind(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                ((WxView)mView).onWxLoginFailed();
            }
        });
    }
    //微信绑定账号
    public void wechatBind(WxUserInfo userInfo){
        // Same fields as wechatLogin plus the current token from Config, so the request goes to
        // the same model call but targets the existing account.
        Map<String,Object> params=new HashMap<>();
        params.put("nickname",userInfo.getNickname());
        params.put("head_img",userInfo.getHeadimgurl());
        params.put("wx_open_id",userInfo.getOpenid());
        params.put("unionid",userInfo.getUnionid());
        params.put("token",Config.getToken());
        mModel. wechatLogin(params,new ResponseCallback<UserInfo>(){
            @Override
            public void onResponse(UserInfo response) {
                super.onResponse(response);
                // The token is cleared through SpUtils.getInstance() and then written again
                // through mSpUtils with the value from the response. The refreshUserInfo event is
                // posted for any EventBus subscribers that reload the profile.
                SpUtils.getInstance().putString(Constants.TOKEN, "");
                mSpUtils. putString(Constants.TOKEN, response.getToken());
                mView.showToastMessage(R.string.bind_success);
                EventBus.getDefault().post(new MessageEvent("refreshUserInfo"));
                ((WxView)mView).onWxLoginSuccess();
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                ((WxView)mView).onWxLoginFailed();
            }
        });
    }
    //微信登录/注册账号
    public void wechatLogin(WxUserInfo userInfo){
        // Sends only WeChat profile fields and no app token. The server response decides whether
        // this becomes a sign-in or needs a phone/email bind first.
        Map<String,Object> params=new HashMap<>();
        params.put("nickname",userInfo.getNickname());
        params.put("head_img",userInfo.getHeadimgurl());
        params.put("wx_open_id",userInfo.getOpenid());
        params.put("unionid",userInfo.getUnionid());
        mModel.wechatLogin(params,new ResponseCallback<UserInfo>(){
            @Override
            public void onResponse(UserInfo response) {
                super.onResponse(response);
                SpUtils.getInstance().putString(Constants.UID, response.getId());
                SpUtils.getInstance().putBean(Constants.USERINFO, response);
                // With a phone account type the is_mobile flag is tested, otherwise is_email. Only
                // the exact string "1" counts as bound. Anything else, including null, opens
                // ThridLoginActivity with the returned token under "TOKEN" so the bind screen can
                // finish the process.
                if(Config.getAccountType()==AccountType.Telphone){
                    if("1".equals(response.getIs_mobile())){
                        SpUtils.getInstance().putString(Constants.TOKEN, response.getToken());
                        new CommonVM(mContext,LoginVM.this).setLanguage();
                        mEquipmentVM.getEquipmentList();
                    }
                    else{
                        Bundle bundle=new Bundle();
                        bundle.putString("TOKEN",response.getToken());
                        mContext.skipAct(ThridLoginActivity.class,bundle);
                    }
                }else if("1".equals(response.getIs_email())){
                    SpUtils.getInstance().putString(Constants.TOKEN, response.getToken());
                    new CommonVM(mContext,LoginVM.this).setLanguage();
                    mEquipmentVM.getEquipmentList();
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("TOKEN",response.getToken());
                    mContext.skipAct(ThridLoginActivity.class,bundle);
                }
                ((WxView)mView).onWxLoginSuccess();
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                ((WxView)mView).onWxLoginFailed();
            }
        });
    }
    //登录
    private void login() {
        // Password login: the account is validated by the configured type, then the password must
        // be non-empty. Only after both pass is the dialog shown and the button locked against
        // repeat taps.
        String account=mData.getAccount();
        if(checkAccount(account))
            return;
        if(Tools.isEmpty(mData.getPassword())){
            mView.showToastMessage(R.string.pls_input_pwd);
            return;
        }
        mView.showLoadDialog(false);
        mBtnLogin.setEnabled(false);
        Map<String, Object> map = ParmsHelper.create();
        map.put("account",account);
        map.put("password", mData.getPassword());
        mModel.login(map, new ResponseCallback<UserInfo>(mView) {
            @Override
            public void onResponse(UserInfo response) {
                super.onResponse(response);
                saveUserInfoWithSkipMain(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                mBtnLogin.setEnabled(true);
            }
        });
    }
    /**
     * Returns true when the account is rejected, after showing a toast. For the phone type the
     * value must be non-empty and pass Tools.isChinaPhoneLegal. For any other type it only needs
     * to contain "@", so "a@b" passes.
     */
    public boolean checkAccount(String account){
        if(Config.getAccountType()==AccountType.Telphone){
            if(Tools.isEmpty(account)||!Tools.isChinaPhoneLegal(account)){
                mView.showToastMessage(R.string.pls_input_correct_telphone);
                return true;
            }
        }else if(Tools.isEmpty(account)||!account.contains("@")){
            mView.showToastMessage(R.string.pls_input_correct_email);
            return true;
        }
        return false;
    }

    /** The image captcha's address for the account as typed, in the app's language. */
    public String captchaUrl(String account) {
        return StrUtils.plusString(Config.getServer(), "Api/V1/Register/get_verify?account=", Uri.encode(account), "&lan_id=", Config.getLanguageId());
    }
    //手机登录
    private void mobleLogin() {
        // SMS login checks only that the account is non-empty, not its format. It still requires
        // the image code, SMS code and agreement before sending the mobile number and code.
        if(Tools.isEmpty(mData.getAccount())){
            mView.showToastMessage(R.string.pls_input_phone);
            return;
        }
        if(checkAccountCodeArgeement())
            return;
        mView. showLoadDialog();
        mBtnLogin.setEnabled(false);
        Map<String, Object> map = ParmsHelper.create();
        map.put("mobile", mData.getAccount());
        map.put("code", mData.getSmsCode());
        mModel.mobleLogin(map, new ResponseCallback<UserInfo>(mView) {
            @Override
            public void onResponse(UserInfo response) {
                super.onResponse(response);
                saveUserInfoWithSkipMain(response);
            }

            @Override
            public void onFailure(Throwable ex) {
                super.onFailure(ex);
                mBtnLogin.setEnabled(true);
            }
        });
    }
    /**
     * Returns true on the first missing item, in this order: image code, SMS code, then agreement.
     * A toast is shown for that item only.
     */
    private boolean checkAccountCodeArgeement(){
        if(Tools.isEmpty(mData.getImageCode())){
            mView.showToastMessage(R.string.pls_input_image_code);
            return true;
        }
        if(Tools.isEmpty(mData.getSmsCode())){
            mView.showToastMessage(R.string.pls_input_sms_code);
            return true;
        }
        if(!mAgreeProtorol){
            mView.showToastMessage(R.string.pls_agree_protocol);
            return true;
        }
        return false;
    }
    /**
     * Common success path for password, SMS and post-register login. It stores token, uid and the
     * whole user bean, then sets the language. The device-list request is the step that leads to
     * MainActivity through the HomeView callbacks.
     */
    private void saveUserInfoWithSkipMain(UserInfo response){
        mSpUtils. putString(Constants.TOKEN, response.getToken());
        mSpUtils. putString(Constants.UID, response.getId());
        mSpUtils. putBean(Constants.USERINFO, response);
        mView.showLoadDialog();
        new CommonVM(mContext,this).setLanguage();
        mEquipmentVM.getEquipmentList();
    }
    /**
     * Only the image code is checked here; the account is sent as typed. The type value comes from
     * EventHandler.getSMSCode. On success the server message is shown as-is, and a VerifyCodeView
     * is told the code was sent.
     */
    private void judgeToGetCode(int type){
        if(mData.getImageCode()==null||mData.getImageCode().isEmpty()){
            mView.showToastMessage(mContext.getString(R.string.pls_input_image_code));
            return;
        }
        Map<String, Object> map = ParmsHelper.create();
        map.put("account", mData.getAccount());
        map.put("verify",mData.getImageCode());
        map.put("type",type);
        mView. showLoadDialog();
        mModel.getMobileCode(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                ToastUtils.showOriginal(response.getMsg());
                if(mView instanceof VerifyCodeView)
                    ((VerifyCodeView)mView).onVerifyCodeSend();

            }
        });
    }

    /**
     * Public variant that takes the account and type directly and skips the image-code check and
     * the verify field.
     */
    public void getMobileCode(String account,int type) {
        Map<String, Object> map = ParmsHelper.create();
        map.put("account", account);
        map.put("type",type);
        mView. showLoadDialog();
        mModel.getMobileCode(map, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                ToastUtils.showOriginal(response.getMsg());
                if(mView instanceof VerifyCodeView)
                    ((VerifyCodeView)mView).onVerifyCodeSend();
            }
        });
    }
    //注册账号
    private void reqRegister() {
        // checkInput runs before the agreement check, so the field errors are shown first.
        if(checkInput())
            return;
        if (!mAgreeProtorol) {
            mView.showToastMessage(R.string.pls_agree_protocol);
            return;
        }
        Map<String, Object> map = ParmsHelper.create();
        //添加参数
        if(Config.getAccountType()== AccountType.Telphone){
            map.put("mobile", mData.getAccount());
            map.put("area_lan_id", AccountType.Telphone);

        } else{
            map.put("email", mData.getAccount());
            map.put("area_lan_id", AccountType.Email);
        }
        // The account is sent under its type-specific key and also under "account". That lets the
        // same map, which already holds "password", be reused for the login request after
        // registration.
        map.put("account", mData.getAccount());
        map.put("code", mData.getSmsCode());
        map.put("password", mData.getPassword());
        map.put("repassword", mData.getRepassword());
        mModel.register(map, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                ToastUtils.showOriginal(response.getMsg());
                // Registration success leads straight into a password login with the same
                // parameters, so a new user reaches MainActivity without typing the details again.
                mModel.login(map, new ResponseCallback<UserInfo>(mView) {
                    @Override
                    public void onResponse(UserInfo response) {
                        super.onResponse(response);
                        saveUserInfoWithSkipMain(response);
                    }
                    @Override
                    public void onFailure(Throwable ex) {
                        super.onFailure(ex);
                    }
                });
            }
        });
    }
    /**
     * Uses the same validation as registration but does not require the agreement checkbox. On
     * success it shows the server message and closes the screen.
     */
    private void forgotPassword(){
        if(checkInput())
            return;
        Map<String, Object> map = ParmsHelper.create();
        //添加参数
        if(Config.getAccountType()==AccountType.Telphone){
            map.put("mobile", mData.getAccount());
            map.put("area_lan_id", AccountType.Telphone);
        }
        else{
            map.put("email", mData.getAccount());
            map.put("area_lan_id", AccountType.Email);
        }
        map.put("code", mData.getSmsCode());
        map.put("password", mData.getPassword());
        // This flow sends the repeated password as "re_password", while registration sends
        // "repassword".
        map.put("re_password", mData.getRepassword());
        mModel.forgotPassword(map, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> response) {
                super.onResponse(response);
                ToastUtils.showOriginal(response.getMsg());
                mContext.finish();
            }
        });
    }
    /**
     * Returns true with a toast on the first failing check: account present and well-formed, image
     * code, SMS code, both passwords present, equal, then Tools.isValidPassword.
     */
    private boolean checkInput(){
        if(Tools.isEmpty(mData.getAccount())){
            mView.showToastMessage(LangeUtils.getLanguageVal(Config.getAccountType()==AccountType.Telphone?R.string.pls_input_correct_telphone:R.string.pls_input_correct_email));
            return true;
        } else if(!mData.getAccount().contains("@")&& !Tools.isChinaPhoneLegal(mData.getAccount())){
            mView.showToastMessage(R.string.pls_input_correct_telphone);
            return true;
        }
        else if(Tools.isEmpty(mData.getImageCode())){
            mView.showToastMessage(R.string.pls_input_image_code);
            return true;
        }
        else if(Tools.isEmpty(mData.getSmsCode())){
            mView.showToastMessage(R.string.pls_input_sms_code);
            return true;
        }
        else if(mData.getPassword()==null||mData.getPassword().isEmpty()) {
            mView.showToastMessage(R.string.pls_input_pwd);
            return true;
        }else if(mData.getRepassword()==null||mData.getRepassword().isEmpty()) {
            mView.showToastMessage(R.string.pls_input_pwd_again);
            return true;
        }else if (!mData.getPassword().equals(mData.getRepassword())) {
            mView.showToastMessage(R.string.pwd_not_unanimous);
            return true;
        }else if(!Tools.isValidPassword(mData.getPassword())) {
            mView.showToastMessage(R.string.pwd_limit);
            return true;
        }
        return false;
    }
    @Override
    public void onSetLanguageSuccess() {

    }
    /**
     * Built as a field initializer, so it is created after the super constructor returns and gets
     * the mContext that constructor left. Its HomeView callbacks take over the navigation that
     * follows every sign-in.
     */
    private final EquipmentVM mEquipmentVM = new EquipmentVM(mContext, new HomeView() {
        @Override
        public void onEquipmentListResponse(List<EquipmentInfo> list, boolean isRefresh) {
            LogUtils.e(TAG, " onEquipmentListResponse----当前时间: " + System.currentTimeMillis());
            // With no devices, MainActivity opens at once without a temperature, and this activity
            // is finished.
            if (list.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("EquipmentList",mEquipmentInfoList);
                mContext.skipAct(MainActivity.class,bundle);
                mContext.finish();
            } else {
                // The cast requires the list passed in to be an ArrayList at runtime. The list is
                // kept so it can be passed to MainActivity once the temperature request finishes.
                mEquipmentInfoList = (ArrayList<EquipmentInfo>) list;
                //设置当前设备
                int position = 0;
                boolean flag = false;
                // The first device whose is_default is "1" becomes current, otherwise index 0. For
                // three devices with only index 2 marked "1", position ends as 2.
                for (int index = 0; index < mEquipmentInfoList.size(); index++) {
                    if (mEquipmentInfoList.get(index).getIs_default().equals("1")) {
                        position = index;
                        flag = true;
                        break;
                    }
                }
                if (!flag) position = 0;
                EquipmentInfo currentEquipment = mEquipmentInfoList.get(position);
                // The chosen device is saved before its temperature is requested, so it is stored
                // even if that request fails.
                SpUtils.getInstance().putBean(Constants.DEFAULT_EQUIPMENT, currentEquipment);

                LogUtils.e(TAG, " getCurTemperature----当前时间: " + System.currentTimeMillis());
                mEquipmentVM.getCurTemperature(currentEquipment, false);
            }

        }

        // A temperature result opens MainActivity with both the reading and the device list, then
        // finishes the previous activity through ActivityPageManager.
        @Override
        public void onCurrentTemperatureResult(TemperatureInfo temperatureInfo, boolean isRefresh) {
            LogUtils.e(TAG, " onCurrentTemperatureResult----当前时间: " + System.currentTimeMillis());
            Bundle bundle = new Bundle();
            bundle.putSerializable("CurrTemper",temperatureInfo);
            bundle.putSerializable("EquipmentList",mEquipmentInfoList);
            mContext.skipAct(MainActivity.class,bundle);
            ActivityPageManager.getInstance().finishPrevioutActivity();
        }

        // On failure MainActivity still opens, with the device list but no "CurrTemper" entry.
        @Override
        public void onCurrentTemperFailResult() {
            LogUtils.e(TAG, " onCurrentTemperFailResult----当前时间: " + System.currentTimeMillis());
            Bundle bundle = new Bundle();
            bundle.putSerializable("EquipmentList",mEquipmentInfoList);
            mContext.skipAct(MainActivity.class,bundle);
            ActivityPageManager.getInstance().finishPrevioutActivity();
        }

        // The dialog and toast callbacks are left empty, so loading and errors from mEquipmentVM
        // are not shown on screen.
        @Override
        public void showLoadDialog(boolean isRefresh) {

        }

        @Override
        public void showLoadDialog() {

        }

        @Override
        public void onLoadFailure() {

        }

        @Override
        public void onLoadSuccess() {

        }

        @Override
        public void showToastMessage(String message) {

        }

        @Override
        public void showToastMessage(int resId) {

        }
    });
}
