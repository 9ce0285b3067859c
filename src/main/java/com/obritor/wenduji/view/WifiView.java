package com.obritor.wenduji.view;

/**
 * Told when a configured device has been added; deviceId is the server's info.
 */
public interface WifiView {

    void onWifiConnectSuccess(String deviceId, String msg);
}
