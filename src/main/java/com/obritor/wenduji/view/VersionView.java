package com.obritor.wenduji.view;

import com.obritor.wenduji.utils.update.ApkVersion;

/**
 * Receives the latest app version.
 */
public interface VersionView {

    void onVersionResult(ApkVersion version);
}
