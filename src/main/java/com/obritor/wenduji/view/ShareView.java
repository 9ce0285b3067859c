package com.obritor.wenduji.view;

/**
 * Told when a device has been shared.
 */
public interface ShareView {

    void onShareSuccess();
}
