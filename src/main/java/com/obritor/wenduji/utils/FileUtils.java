/*
 * Resolves cache and external-storage locations and writes text records there. getCacheFile picks
 * the app's external cache directory when storage is mounted and the internal one otherwise. Each
 * write method names its file from that directory, the current time passed through TimeUtils, and
 * ".txt". The save helpers create folders and files under the external storage root as a side
 * effect, and the write methods print errors rather than throwing them.
 */
package com.obritor.wenduji.utils;

import android.os.Environment;

import com.obritor.wenduji.WApplication;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class FileUtils {

    public static boolean checkSDcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getCacheFile() {
        String filepath;
        if (checkSDcard()) {
            // Both choices end with "/", and the write methods add File.separator on top of it.
            filepath = WApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/";
        } else {
            filepath = WApplication.getInstance().getCacheDir().getAbsolutePath() + "/";
        }
        return filepath;
    }

    /**
     * 获取文件路径
     */
    public static File getSaveFile(String folderName, String filename) {
        // createNewFile makes an empty file only if none exists and leaves an existing one
        // untouched. An IOException is printed and the File is still returned.
        File file = new File(getSavePath(folderName) + File.separator + filename);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    public static String getSavePath(String folderName) {
        return getSaveFolder(folderName).getAbsolutePath();
    }

    public static File getSaveFolder(String folderName) {
        // The folder sits directly under the external storage root. mkdirs creates missing
        // parents, and its result is ignored, so the returned File may not exist.
        File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile()
                + File.separator + folderName + File.separator);
        file.mkdirs();// 创建文件夹
        return file;
    }

    public static String getDBPath() {
        // 判断sd卡是否存在
        if (!FileUtils.checkSDcard()) {
            LogUtils.e("SD卡管理:", "SD卡不存在,请加载SD卡");
            return null;
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.yzzh.handhelddevice";
        return path + "/db";
    }


    /**
     * 写入字符串到外部文件
     */
    public static void writeAppendStrToFile(String str) {
        FileWriter fw;
        try {
            String filename = getCacheFile() + File.separator + TimeUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd每日闹钟更新数据") + ".txt"; //设置文件保存路径
            // Append mode, so each call whose time-based name matches an existing file adds to it
            // rather than replacing it.
            fw = new FileWriter(filename, true);  //true表示不覆盖原来的内容，而是加到文件的后面。若要覆盖原来的内容，直接省略这个参数就好
            try {
                fw.flush();
                fw.write(str);
            } finally {
                // Closing in finally releases the writer even when write fails; the outer catch
                // then prints the error.
                fw.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入字符串到外部文件
     */
    public static void writeAppendStrToFile2(String str) {
        FileWriter fw;
        try {
            String filename = getCacheFile() + File.separator + TimeUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd所有向服务器发送心跳的时间点") + ".txt"; //设置文件保存路径
            fw = new FileWriter(filename, true);  //true表示不覆盖原来的内容，而是加到文件的后面。若要覆盖原来的内容，直接省略这个参数就好
            try {
                fw.flush();
                fw.write(str);
            } finally {
                fw.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入字符串到外部文件
     */
    public static void writeStrToFile(String str) {
        FileWriter fw;
        try {
            // Without the append flag, a name that already exists is overwritten.
            fw = new FileWriter(getCacheFile() + File.separator + TimeUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + ".txt"); //设置文件保存路径
            try {
                fw.flush();
                fw.write(str);
            } finally {
                fw.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
