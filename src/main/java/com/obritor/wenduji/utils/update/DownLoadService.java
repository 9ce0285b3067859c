/*
 * Downloads the update APK to a fixed path under the public Downloads folder and reports the
 * result when the download finishes. onStartCommand deletes any earlier copy at that path, then on
 * the first start only enqueues a DownloadManager request for the URL in the intent and registers
 * a receiver for download-complete broadcasts. The receiver stops the service, turns the
 * downloaded file's URI into a filesystem path, stores that path (or an empty string on failure)
 * under Constants.APK_PATH and posts an ApkInstallEvent when the file exists. mReceiverTag pairs
 * the registration in onStartCommand with the unregistration in onDestroy.
 */
package com.obritor.wenduji.utils.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.obritor.wenduji.R;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.event.ApkInstallEvent;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DownLoadService extends Service {

    private static final String TAG = DownLoadService.class.getSimpleName();
    private DownloadManager manager;
    private DownloadCompleteReceiver receiver;
    /**
     * Relative path under the public Downloads folder; joined with NAME_APK both where the request
     * is enqueued and where onStartCommand deletes the old file, so both steps point at the same
     * file.
     */
    private String DOWNLOADPATH = "/wenduji/apk/";
    private static final String NAME_APK = "wenduji.apk";
    /**
     * True from the first onStartCommand until onDestroy; it guards both the enqueue and the
     * receiver registration.
     */
    private boolean mReceiverTag = false;
    /**
     * 下载APK 的传参：url
     */
    public static final String DOWNLOAD_URL = "downloadurl";
    /**
     * 下载的连接
     */
    private String url;
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Reads the url field, so onStartCommand must set it first. The id returned by enqueue is not
     * kept; the receiver takes the id from each broadcast instead.
     */
    private void initDownManager() {
        Log.e(TAG, "initDownManager: 初始化下载服务");
        manager = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
        receiver = new DownloadCompleteReceiver();
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
        // 设置允许使用的网络类型，这里是移动网络和wifi都可以
        down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // With roaming disallowed, DownloadManager does not carry on the transfer while the device
        // is roaming.
        down.setAllowedOverRoaming(false);
        // 获取下载文件的MYME-TYPE
        String mimeString = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        // For a URL ending in ".apk" the extension lookup gives "apk"; a URL with no known
        // extension yields a null MIME type.
        down.setMimeType(mimeString);
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        down.setVisibleInDownloadsUi(true);
        // 设置下载后文件存放的位置
        down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, DOWNLOADPATH + NAME_APK);
        down.setTitle(getString(R.string.app_name));
        manager.enqueue(down);

        //   注册广播
        registerReceiver(receiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));// 注册下载完成广播
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Null when the starting intent carries no DOWNLOAD_URL extra.
        url = intent.getStringExtra(DOWNLOAD_URL);
        String apkPath=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + DOWNLOADPATH + NAME_APK;
        LogUtils.e(TAG, "onStartCommand: url="+url);
        LogUtils.e(TAG, "onStartCommand: path="+apkPath);
        File file=new File(apkPath);
        // Removes the APK left by an earlier download so the file found after completion is the
        // new one.
        if(file.exists()){
            deleteFileWithPath(apkPath);
        }
        // A second start while the service is still running only deletes the file; the new url is
        // stored but no second download is enqueued.
        if (!mReceiverTag) { //标志位 保证广播只被注册一次
            initDownManager();
            mReceiverTag = true;
        }
        // START_NOT_STICKY: if the process is killed, the service is not restarted with a null
        // intent.
        return Service.START_NOT_STICKY;
    }

    class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.e(TAG, "onReceive: DownloadCompleteReceiver： " + intent.getAction());
            if (intent.getAction().equals(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                // -1 is returned when the extra is missing; getUriForDownloadedFile gives null for
                // an unknown or failed id, which leads to the failure branch.
                long downloadId = intent.getLongExtra(
                        DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // stopSelf leads to onDestroy, which unregisters this receiver; the rest of this
                // onReceive still runs.
                DownLoadService.this.stopSelf();
                Uri downloadFileUri=manager
                        .getUriForDownloadedFile(downloadId);
                if (downloadFileUri!=null) {
                    LogUtils.e(TAG, "DownloadCompleteReceiver: 下载成功");
                    //  在广播中  打开apk文件  准备安装
                    String apkPath = getRealFilePath(context,downloadFileUri);
                    // UpdateUtils reads APK_PATH to reuse a finished download; the empty string
                    // written on failure makes that check start a fresh download instead.
                    SpUtils.getInstance().putString(Constants.APK_PATH,apkPath);
                    installAPK(context,apkPath);
                } else {
                    SpUtils.getInstance().putString(Constants.APK_PATH,"");
                    LogUtils.e(TAG, "DownloadCompleteReceiver: 下载失败");
                    Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT ).show();
                }
            }
        }

        /**
         * 安装APK文件的代码
         **/
        private void installAPK(Context context, String apkPath) {
            File file = new File(apkPath);
            LogUtils.e(TAG, "准备安装apk");
            if (file.exists()) {
                EventBus.getDefault().post(new ApkInstallEvent(file));
            } else {
                Toast.makeText(context,"下载失败",Toast.LENGTH_SHORT ).show();
            }
        }

    }
    //根据Uri获取文件的真实路径
    public String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
    /**
     * The extension is the lowercased text after the last dot, so "Wenduji.APK" gives "apk"; with
     * no dot, lastIndexOf returns -1 and the whole name is used.
     */
    public String getMIMEType(File f) {
        String type;
        String fName = f.getName();
        String end = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
        return type;
    }
    @Override
    public void onDestroy() {
        // Resetting the flag first lets a later start of a new instance register again.
        if(mReceiverTag){     //注销广播
            mReceiverTag = false;
            if(receiver!=null)
                unregisterReceiver(receiver);
        }
        super.onDestroy();
    }
    /**
     * Returns true when the path named a regular file, whatever delete() returned; directories and
     * missing paths give false.
     */
    public static boolean deleteFileWithPath(String filePath) {
         SecurityManager checker = new SecurityManager();
        File f = new File(filePath);
         checker.checkDelete(filePath);
        if (f.isFile()) {
             f.delete();
            return true;
        }
        return false;
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
