/*
 * Decides whether a server-reported version is newer, asks the user about updating, and launches
 * the system installer. checkUpdate compares dotted versions as padded text and reports through
 * UpdateCallback. update shows a TipDialog subject to static flags; its positive button either
 * posts an ApkInstallEvent for an APK already downloaded for the same version, or deletes the old
 * file and starts DownLoadService. installApkFile builds the install intent and, on Android 8 and
 * later, diverts to the unknown-sources settings screen when that permission is missing.
 */
package com.obritor.wenduji.utils.update;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.event.ApkInstallEvent;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.ToastUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.widget.TipDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpdateUtils {
    private static final String TAG = "UpdateUtils";
    //安装未知来源应用的权限请求码
    public static final int RQE_PACKAGE_INSTALL = 153;
    /**
     * Static, so it lasts for the life of the process; it is cleared the first time a dialog is
     * shown.
     */
    private static boolean isFirstCheckUpdate = true;
    /**
     * Not set in this class; while true, the dialog is shown on every call to update.
     */
    public static boolean isManualCheckUpdate;
    /**
     * Overwritten by each showUpdateDialog and read later by the dialog's button and cancel
     * handlers.
     */
    public static boolean isForcedUpgrade;

    /**
     * Calls the callback exactly once, on the calling thread. If the package lookup fails,
     * installed stays "", which pads to eight spaces, so any version with a non-blank part counts
     * as newer.
     */
    public static void checkUpdate(Context mContext, final ApkVersion apkVersion, UpdateCallback updateCallback) {
        // Only a version above the installed one is offered.
        String installed = "";
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only a strictly greater string counts. Example: server "2.1" against installed "2.1.0"
        // gives 16 and 24 characters with an equal prefix, so the shorter one sorts lower and the
        // result is false.
        if (padded(apkVersion.getVersion()).compareTo(padded(installed)) > 0) {
            updateCallback.result(true);
        } else {
            updateCallback.result(false);
        }
    }

    /** Each dotted part right-aligned in eight places, so 1.0.10 compares above 1.0.9 as text. */
    private static String padded(String version) {
        StringBuilder parts = new StringBuilder();
        for (String part : version.split("\\.")) parts.append(String.format("%8s", part));
        return parts.toString();
    }

    public static void update(BaseActivity context, ApkVersion apkVersion) {
        showUpdateDialog(context, apkVersion);
    }

    private static void showUpdateDialog(final BaseActivity context, final ApkVersion apkVersion) {
        // Any value other than "1" means optional; a null value throws.
        isForcedUpgrade = apkVersion.getIs_forced_upgrade().equals("1") ? true : false;
        //如果非强制安装 且不是第一次检测更新   同时也不是手动点击更新  则直接返回
        if (!isForcedUpgrade && !isFirstCheckUpdate && !isManualCheckUpdate)
            return;
        // Cleared before the dialog is built, so later optional updates are only shown on a manual
        // check.
        isFirstCheckUpdate = false;
        TipDialog dialog = new TipDialog(context, new DialogCallback() {
            @Override
            public void onNegativeClick(Dialog dialog, String content) {
                // On an optional update the negative button does nothing here.
                if(isForcedUpgrade){
                    context.finish();
                }
            }

            @Override
            public void onPositiveClick(Dialog dialog, String content) {
                //开启下载同时开启安装
                String path = SpUtils.getInstance().getString(Constants.APK_PATH, "");
                LogUtils.e(TAG, "onPositiveClick: " + path);
                // APK_VERSION is written below just before a download starts, and APK_PATH is
                // filled by DownLoadService's receiver only on success, so all three conditions
                // hold only after a completed download of this same version.
                if (!path.isEmpty() && new File(path).exists() && apkVersion.getVersion().equals(SpUtils.getInstance().getString(Constants.APK_VERSION, ""))) {
                    File file = new File(path);
                    LogUtils.e(TAG, "准备安装apk");
                    EventBus.getDefault().post(new ApkInstallEvent(file));
                    if(isForcedUpgrade){
                        context.showLoadDialog2(false);
                    }
                } else {
                    // Removes the stale file and clears its path before the new download, so a
                    // failed download cannot be mistaken for a finished one.
                    if (!path.isEmpty() && new File(path).exists()) {
                        new File(path).delete();
                    }
                    //删除之前的
                    SpUtils.getInstance().putString(Constants.APK_PATH, "");
                    SpUtils.getInstance().putString(Constants.APK_VERSION, apkVersion.getVersion());
                    // Without mounted external storage the activity is finished, even for an
                    // optional update.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        ToastUtils.showShort(WApplication.getInstance().getApplicationContext().getString(R.string.start_download));
                        Intent intent = new Intent(context, DownLoadService.class);
                        intent.putExtra(DownLoadService.DOWNLOAD_URL, apkVersion.getPath());
                        context.startService(intent);
                        if(isForcedUpgrade){
                            context.showLoadDialog2(false);
                        }
                    } else {
                        Toast.makeText(context, "未检测到SD卡，请插入SD卡再运行", Toast.LENGTH_SHORT).show();
                        context.finish();
                    }
                }
            }
        });
        dialog.show();
        dialog.setTitle(LangeUtils.getLanguageVal(R.string.find_new_version) + apkVersion.getVersion());
        dialog.setRightButton(LangeUtils.getLanguageVal(R.string.update_now));
        // For a forced upgrade a touch outside does not dismiss the dialog, and cancelling it by
        // other means finishes the activity, so the user cannot go on without updating.
        if (isForcedUpgrade) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    context.finish();
                }
            });
        }
    }


    /**
     * 安装apk文件
     *
     * @param file
     * @param context
     */
    public static void installApkFile(File file, BaseActivity context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LogUtils.e(TAG, "installApkFile >=7.0");
            Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            LogUtils.e(TAG, "installApkFile: uriForFile=" + uriForFile.toString());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 给目标应用一个临时读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LogUtils.e(TAG, "installApkFile: 兼容8.0");
                // Without permission it opens settings and returns without installing; the caller
                // must call this again once the result for RQE_PACKAGE_INSTALL arrives.
                if (!context.getPackageManager().canRequestPackageInstalls()) {
                    Toast.makeText(context, "请允许安装未知来源的安装包", Toast.LENGTH_SHORT).show();
                    startInstallPermissionSettingActivity(context);
                    return;
                }
            }
        } else {
            LogUtils.e(TAG, "installApkFile 7.0以下");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * Only called from the Android 8 branch of installApkFile, which matches the API level this
     * annotation requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void startInstallPermissionSettingActivity(BaseActivity context) {
        LogUtils.e(TAG, "startInstallPermissionSettingActivity: ");
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivityForResult(intent, RQE_PACKAGE_INSTALL);
    }


    /**
     * isNew is true only when the server version compares strictly above the installed one.
     */
    public interface UpdateCallback {
        void result(boolean isNew);
    }

}
