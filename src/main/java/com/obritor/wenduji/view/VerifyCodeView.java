package com.obritor.wenduji.view;

/**
 * Told when a verification code has been sent.
 */
public interface VerifyCodeView {

    void onVerifyCodeSend();
}
