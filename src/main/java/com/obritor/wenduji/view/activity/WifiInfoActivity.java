/*
 * Collects the SSID of the phone's current Wi‑Fi and a password from the user, then runs an
 * xEspTouchTask smart-config so a device can join that network, and registers the device through
 * EquipmentVM when the task reports success. The SSID field is filled once location permission is
 * held, and again on each "ConnectionChange" message; a connectivity receiver is registered in
 * initData and unregistered in onDestroy. EventHandler.next builds and starts the task behind a
 * cancelable loading dialog. The task's callback either hands the reported value to the view model
 * or shows a failure dialog. onWifiConnectSuccess, the WifiView callback, saves the default device
 * and returns to MainActivity after a delay.
 */
package com.obritor.wenduji.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.obritor.commonui.widget.dialog.QMUITipDialog;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.WifiInfoDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.receiver.ConnectionChangeReceiver;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.ToastUtils;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.WifiAdminUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.WifiView;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.widget.TipDialog;
import com.bravodor.xsmartconfiglib.api.xEspTouchTask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Describe:配置网络界面
 */
public class WifiInfoActivity extends BaseActivity<EquipmentVM, WifiInfoDB> implements EasyPermissions.PermissionCallbacks, WifiView {

    private final int REQUEST_PERMISSIONS = 0x6E;

    private WifiAdminUtils mWifiAdmin;
    private ConnectionChangeReceiver mReceiver;
    /**
     * Device count passed by the caller under "equipmentSize", or 0 if the extra is absent; a new
     * device is registered with this value plus one.
     */
    private int mEquipmentSize;

    private QMUITipDialog mDialog;
    /**
     * Built anew on each config start and kept so the loading dialog's cancel and onStop can stop
     * the running task.
     */
    private xEspTouchTask mEspTouchTask;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        mEquipmentSize = getIntent().getIntExtra("equipmentSize", 0);
        mDataBinding.setHandler(new EventHandler());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mReceiver = new ConnectionChangeReceiver();
        registerReceiver(mReceiver, intentFilter);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mWifiAdmin = new WifiAdminUtils(this);
        // Reading the SSID needs location: asked for here, then read.
        requestPermissions();
        // Starts with the password visible. onCheckedChanged switches it to hidden and back.
        mDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    }

    /**
     * Reads the SSID at once if both location permissions are held; otherwise it asks for them,
     * and the annotation runs this method again after the grant so initWifi runs then. A denial
     * only logs, and the SSID field is left unfilled.
     */
    @AfterPermissionGranted(REQUEST_PERMISSIONS)
    private void requestPermissions() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "", REQUEST_PERMISSIONS, perms);
        } else {
            initWifi();
        }
    }

    @Subscribe
    public void onMessage(MessageEvent msg) {
        // Other messages are ignored; a network change rereads the SSID so the field follows the
        // network the phone is now on.
        if (msg.getMessage().equals("ConnectionChange")) {
            initWifi();
        }
    }

    @SuppressLint("MissingPermission")
    private void initWifi() {
        // Whatever getWifiConnectedSsid returns goes straight into the field; next() refuses to
        // start when Tools.isEmpty holds for it.
        String ssid = mWifiAdmin.getWifiConnectedSsid();
        LogUtils.e(TAG, "initWifi: " + ssid);
        mDataBinding.etWifi.setText(ssid);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result on lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "onPermissionsGranted: ");
        initWifi();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "onPermissionsDenied: ");
    }

    @Override
    public void onWifiConnectSuccess(String deviceId, String msg) {
        LogUtils.e(TAG, "onWifiConnectSuccess: 添加设备成功");
        // The new device id is saved as the default equipment right away; only the UI steps below
        // wait.
        mSpUtils.putBean("DEFAULT_EQUIPMENT", new EquipmentInfo(deviceId));
        // Waits 10000 ms (10 s), then shows the returned message, tells listeners to refresh the
        // device list, opens MainActivity and calls hideLoadDialog; runOnUiThread keeps these
        // steps on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showOriginal(msg);
                        EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
                        skipAct(MainActivity.class);
                        hideLoadDialog();
                    }
                });
            }
        }, 10000);
    }


    public class EventHandler {
        public void next() {//前往配网
            String ssid = mDataBinding.etWifi.getText().toString();
            String password = mDataBinding.etPassword.getText().toString();

            // Config cannot start without an SSID, so the user is prompted to switch Wi‑Fi
            // instead.
            if (Tools.isEmpty(ssid)) {
                showToastMessage(R.string.pls_switch_wifi);
                return;
            }

            // An empty password is accepted only after the user confirms it in a yes/no dialog;
            // "yes" starts config with the empty password and "no" does nothing.
            if (TextUtils.isEmpty(password)) {
                TipDialog tipDialog = new TipDialog(mContext, new DialogCallback() {
                    @Override
                    public void onPositiveClick(Dialog dialog, String content) {
                        mEspTouchTask = new xEspTouchTask.Builder(mContext)
                                .setSsid(ssid)
                                .setPassWord(password)
                                .creat();
                        startSmartConfig();
                        showLoading();
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, String content) {

                    }
                });
                tipDialog.show();
                tipDialog.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_pwd_null)));
                tipDialog.setLeftButton(LangeUtils.getLanguageVal(getString(R.string.no)));
                tipDialog.setRightButton(LangeUtils.getLanguageVal(getString(R.string.yes)));
            } else {
                // Same path as the confirmed empty-password case: build the task for this SSID and
                // password, start it, then show the loading dialog.
                mEspTouchTask = new xEspTouchTask.Builder(mContext)
                        .setSsid(ssid)
                        .setPassWord(password)
                        .creat();
                startSmartConfig();
                showLoading();
            }

        }

        /**
         * Checked hides the password. Unchecked restores the visible-password type set in
         * initView.
         */
        public void onCheckedChanged(boolean isCheck) {
            mDataBinding.etPassword.setInputType(isCheck ? (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        }
    }


    /**
     * Cancelling this dialog shows a toast and stops the task if one exists.
     */
    private void showLoading() {
        mDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(LangeUtils.getLanguageVal(R.string.config_network))
                .create();
        mDialog.show();
        mDialog.setCancelable(true);
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                showToastMessage(R.string.cancel_config);
                if (null != mEspTouchTask) {
                    mEspTouchTask.stopSmartConfig();
                }
            }
        });
    }

    /**
     * Does nothing when no dialog was created or it is already dismissed, so both onStop and the
     * task callback can call it.
     */
    private void hideLoading() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    private void startSmartConfig() {
        mEspTouchTask.startSmartConfig();
        mEspTouchTask.setEspTouchTaskListener(new xEspTouchTask.EspTouchTaskListener() {
            @Override
            public void EspTouchTaskCallback(int code, String message) {
                LogUtils.e(TAG, "code:" + code + ",message:" + message);
                switch (code) {
                    // Success keeps the loading dialog up. The message goes to addEquipment with
                    // position mEquipmentSize + 1, for example 3 when the caller passed 2. If the
                    // view model is gone, the callback returns without doing anything.
                    case 0:
                        LogUtils.e(TAG, "EspTouchTaskCallback: 恭喜，配网成功!");
                        if (mViewModel == null) return;
                        mViewModel.addEquipment(message, mEquipmentSize + 1);
                        break;
                    // Failure shows a dialog with only an OK button and the failure hint, then
                    // hides loading.
                    case 2:
                        LogUtils.e(TAG, "EspTouchTaskCallback: 配网失败!");
                        if (mViewModel == null) return;
                        TipDialog dialog = new TipDialog(mContext, new DialogCallback() {
                            @Override
                            public void onPositiveClick(Dialog dialog, String content) {

                            }

                            @Override
                            public void onNegativeClick(Dialog dialog, String content) {

                            }
                        });
                        dialog.show();
                        dialog.setTitle(LangeUtils.getLanguageVal(getString(R.string.config_fail_hint)));
                        dialog.setTitleGravity(Gravity.LEFT);
                        dialog.setOnlyPositiveButton();
                        dialog.setRightBtnBackgroudRes(R.drawable.shape_dialog_btn_bg);
                        dialog.setRightButton(LangeUtils.getLanguageVal(R.string.ok));
                        hideLoading();
                        break;
                    // Any other code only ends the loading state.
                    default:
                        hideLoading();
                        break;
                }
            }
        });

    }

    @Override
    protected void onStop() {
        // Leaving the foreground hides loading and stops any config task that was started.
        super.onStop();
        hideLoading();
        if (null != mEspTouchTask) {
            mEspTouchTask.stopSmartConfig();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(mReceiver);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_wifi_info;
    }
}
