package com.obritor.wenduji.view;

/**
 * Told when the current phone or email is proven; verifyKey is the server's mobile_key.
 */
public interface ChangeMobileView {

    void onVerifyMobileSuccess(String verifyKey);

    void onVerifyEmailSuccess(String verifyKey);
}
