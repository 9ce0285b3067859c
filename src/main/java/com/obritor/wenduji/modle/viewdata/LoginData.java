/*
 * Form state for the login and registration screens: account, password, repeated password, SMS and
 * image codes, agreement and page flags, and a token. Only some setters notify binding; account,
 * password, repassword, smsCode, token, agreement and open-login are plain fields. The account
 * hint, the code hint and isChinese ignore their stored fields. On each read they are recomputed
 * from Config.getAccountType, which picks either phone or email text.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.R;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.utils.language.LangeUtils;

public class LoginData extends BaseObservable {
    private String account;
    private String password;
    private String repassword;
    private String smsCode;//验证码
    private String imageCode;//图片验证码
    private boolean isAgreeProtocol;//是否同意协议
    private boolean isOpenLogin;//是否打开登陆页面
    private boolean isDefaultLogin;//是否密码登陆
    private String accountTip;//账号提示
    private String vertifyCodeHint;//验证码提示

    private String token;

    private boolean isChinese;

    /**
     * getIsChinese derives its value from Config rather than from this field, so this notification
     * only prompts bound views to re-evaluate the account type.
     */
    public void setChinese(boolean chinese) {
        isChinese = chinese;
        notifyPropertyChanged(BR.isChinese);
    }

    @Bindable
    public boolean getIsChinese() {
        // True only when the configured account type is Telphone; email or any other type yields
        // false.
        return Config.getAccountType() == AccountType.Telphone;
    }

    /**
     * Returns the localized SMS-code prompt for phone accounts and the email-code prompt for any
     * other type; the vertifyCodeHint field is not read.
     */
    public String getVertifyCodeHint() {
        return Config.getAccountType() == AccountType.Telphone ? LangeUtils.getLanguageVal(R.string.pls_input_sms_code) : LangeUtils.getLanguageVal(R.string.pls_input_email_code);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * getAccountTip does not use the stored tip, so calling this only fires BR.accountTip and
     * makes views re-read the hint based on the account type.
     */
    public void setAccountTip(String accountTip) {
        this.accountTip = accountTip;
        notifyPropertyChanged(BR.accountTip);
    }

    @Bindable
    public String getAccountTip() {
        return Config.getAccountType() == AccountType.Telphone ? LangeUtils.getLanguageVal(R.string.pls_input_telphone) : LangeUtils.getLanguageVal(R.string.pls_input_email);
    }

    public boolean isAgreeProtocol() {
        return isAgreeProtocol;
    }

    public void setAgreeProtocol(boolean agreeProtocol) {
        isAgreeProtocol = agreeProtocol;
    }

    @Bindable
    public boolean isDefaultLogin() {
        return isDefaultLogin;
    }

    public void setDefaultLogin(boolean defaultLogin) {
        isDefaultLogin = defaultLogin;
        notifyPropertyChanged(BR.defaultLogin);
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Bindable
    public String getImageCode() {
        return imageCode;
    }

    public boolean isOpenLogin() {
        return isOpenLogin;
    }

    public void setOpenLogin(boolean openLogin) {
        isOpenLogin = openLogin;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
        notifyPropertyChanged(BR.imageCode);
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }
}
