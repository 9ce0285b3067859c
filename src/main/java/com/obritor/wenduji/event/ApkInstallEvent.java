/*
 * Carries one APK File as a mutable payload: the constructor sets it, and the getter and setter
 * read or replace it.
 */
package com.obritor.wenduji.event;

import java.io.File;

public class ApkInstallEvent
{
    private File apkFile;

    public ApkInstallEvent(File apkFile)
    {
        this.apkFile = apkFile;
    }

    public File getApkFile()
    {
        return apkFile;
    }

    public void setApkFile(File apkFile)
    {
        this.apkFile = apkFile;
    }
}
