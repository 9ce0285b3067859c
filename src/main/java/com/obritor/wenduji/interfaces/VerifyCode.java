/*
 * Integer constants 1 to 4 tag registration, password reset, password change and login.
 */
package com.obritor.wenduji.interfaces;

public interface VerifyCode {
    /**
     * 注册
     */
    int Register = 1;
    /**
     * 忘记密码
     */
    int ForgetPwd = 2;
    /**
     * 修改密码
     */
    int ModifyPwd = 3;
    /**
     * 登录
     */
    int Login = 4;
}
