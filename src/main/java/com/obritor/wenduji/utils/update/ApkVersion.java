package com.obritor.wenduji.utils.update;

/**
 * Latest app version from check_version; is_forced_upgrade "1" means forced, path is the APK URL.
 */
public class ApkVersion {

    private String version;
    private String is_forced_upgrade;
    private String path;

    public String getVersion() {
        return version;
    }

    public String getIs_forced_upgrade() {
        return is_forced_upgrade;
    }

    public String getPath() {
        return path;
    }
}
