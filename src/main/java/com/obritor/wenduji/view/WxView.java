package com.obritor.wenduji.view;

/**
 * Outcome of a WeChat login or bind.
 */
public interface WxView {

    void onWxLoginSuccess();

    void onWxLoginFailed();
}
