/*
 * Device detail screen for the default equipment held by Config. initData binds a DevicesInfo and
 * an EventHandler to the layout and requests fresh device info. onEquipmentResult stores that
 * info, fills each row and shows or hides the notification rows from two switch flags. The layout
 * calls EventHandler methods. Most of them first check the share-operation rule and some also
 * check offline state, then open SettingActivity with a SETTING_TYPE, or SafeThresholdActivity.
 * Any return to this screen triggers a fresh fetch.
 */
package com.obritor.wenduji.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ThermometerDB;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.viewdata.DevicesInfo;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.EquipmentView;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.widget.TipDialog;

/**
 * 描    述：设备详情页
 */
public class ThermometerActivity extends BaseActivity<EquipmentVM, ThermometerDB> implements EquipmentView {

    /**
     * onActivityResult never reads the request code, so these values only label each launch.
     */
    private final int REQ_DEVICE_NAME = 17; //设备命名
    private final int REQ_DISPLAY_TYPE = 18; //显示模式
    private final int REQ_DEFAULT_DISPLAY = 19; //设为默认显示
    private final int REQ_NOTIFY_SWICH = 20; //耳戴式通知开关
    private final int REQ_OFFLINE_NOTIFY_SWICH = 21; //离线通知开关

    private final int REQ_SAFE_THRESHOLD = 22; //安全阈值
    private final int REQ_WX_NOTIFY_SWICH = 23; //绑定微信后微信耳戴式温度监控开关
    private final int REQ_WX_OFFLINE_NOTIFY_SWICH = 24; //绑定微信后微信设备离线通知开关
    /**
     * Holds only the initial equipment. Later refreshes update the rows through the binding, not
     * through this object.
     */
    private DevicesInfo mInfo;

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public void initData() {
        mInfo = new DevicesInfo();
        // Config.getDefaultEquipment() must be non-null here and on the next fetch, or initData
        // fails.
        mInfo.setEquipmentInfo(Config.getDefaultEquipment());
        mDataBinding.setInfo(mInfo);
        mDataBinding.setHandler(new EventHandler());
        // The result arrives in onEquipmentResult.
        mViewModel.getEquipmentInfo(Config.getDefaultEquipment().getId());
    }

    @Override
    public void initView(Bundle savedInstanceState) {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Refetches for every request and result code, including a cancelled edit, so the rows
        // always reflect the server after a sub-screen closes.
        super.onActivityResult(requestCode, resultCode, data);
        //返回到此页面时重新更新数据
        mViewModel.getEquipmentInfo(Config.getDefaultEquipment().getId());
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_thermometer;
    }

    @Override
    public void onEquipmentResult(EquipmentInfo equipmentInfo) {
        if (mInfo != null) {
            // The fresh info is stored under DEFAULT_EQUIPMENT before the rows are filled.
            SpUtils.getInstance().putBean("DEFAULT_EQUIPMENT", equipmentInfo);
            mDataBinding.svDeviceName.setContent(equipmentInfo.getTitle());
            mDataBinding.svSafeTemper.setContent(equipmentInfo.getSafeArea());
            mDataBinding.svDisplayType.setContent(LangeUtils.getLanguageVal(equipmentInfo.getShowType()));
            mDataBinding.svTemperWarming.setContent(LangeUtils.getLanguageVal(equipmentInfo.getWarmingNotify()));
            mDataBinding.svOfflineWarming.setContent(LangeUtils.getLanguageVal(equipmentInfo.getOfflineWarmingNotify()));
            //判断微信绑定状态
            if (equipmentInfo.getIs_wx_bind().equals("0")) {
                // This localized "unbind" text is also what wxDeviceNotify and wxOfflineNotify
                // compare against to block editing. Changing it here changes that check too.
                mDataBinding.svWxTemperWarming.setContent(LangeUtils.getLanguageVal(WApplication.getInstance().getApplicationContext().getString(R.string.unbind)));
                mDataBinding.svWxOfflineWarming.setContent(LangeUtils.getLanguageVal(WApplication.getInstance().getApplicationContext().getString(R.string.unbind)));
                //未绑定不需要显示右边的箭头
                mDataBinding.svWxTemperWarming.setRightMoreGone();
                // The arrow is hidden for unbound rows; the else branch does not restore it.
                mDataBinding.svWxOfflineWarming.setRightMoreGone();
            } else {
                mDataBinding.svWxTemperWarming.setContent(LangeUtils.getLanguageVal(equipmentInfo.getWxWarmingNotify()));
                mDataBinding.svWxOfflineWarming.setContent(LangeUtils.getLanguageVal(equipmentInfo.getWxOfflineWarmingNotify()));

            }
            //开关为1时显示对应模块 否则隐藏
            mDataBinding.svTemperWarming.setVisibility(equipmentInfo.getIs_push_switch().equals("1") ? View.VISIBLE : View.GONE);
            // The two app rows share is_push_switch, and the two WeChat rows share is_wx_switch.
            // Any value other than "1" hides the row, including "0" or any other string.
            mDataBinding.svOfflineWarming.setVisibility(equipmentInfo.getIs_push_switch().equals("1") ? View.VISIBLE : View.GONE);
            mDataBinding.svWxTemperWarming.setVisibility(equipmentInfo.getIs_wx_switch().equals("1") ? View.VISIBLE : View.GONE);
            mDataBinding.svWxOfflineWarming.setVisibility(equipmentInfo.getIs_wx_switch().equals("1") ? View.VISIBLE : View.GONE);

        }
    }

    //不能被操作逻辑
    public boolean checkBanOperation() {
        //不能操作 直接返回
        if (Config.getDefaultEquipment().getIs_share_operation() != null && Config.getDefaultEquipment().getIs_share_operation()
                .equals("0")) {
            // Only the exact value "0" blocks the action; null or any other value lets the edit go
            // ahead.
            showToastMessage(R.string.share_device_not_edit);
            return true;
        }
        return false;
    }

    /**
     * Bound through setHandler; the layout invokes these methods on row taps.
     */
    public class EventHandler {

        //设备名称重命名
        public void deviceName() {
            // Renaming skips both the share-operation and offline checks that the other edits
            // apply.
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.device_name));
            //SETTING_TYPE用于切换编辑模式
            intent.putExtra("SETTING_TYPE", 1);
            startActivityForResult(intent, REQ_DEVICE_NAME);
        }

        //安全阈值
        public void safeThreshold() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            // Only safeThreshold and displayType refuse to edit while Config.isOffline is set.
            if (Config.isOffline) {
                showToastMessage(R.string.device_offline_not_edit);
                return;
            }
            Intent intent = new Intent(mContext, SafeThresholdActivity.class);
            // Reuses REQ_DISPLAY_TYPE; this has no effect on the outcome because the request code
            // is not inspected on return.
            startActivityForResult(intent, REQ_DISPLAY_TYPE);
        }

        //显示模式
        public void displayType() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            if (Config.isOffline) {
                showToastMessage(R.string.device_offline_not_edit);
                return;
            }
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.temperature_mode));
            //SETTING_TYPE用于切换编辑模式
            intent.putExtra("SETTING_TYPE", 2);
            startActivityForResult(intent, REQ_DISPLAY_TYPE);
        }

        //耳戴式通知开关
        public void deviceNotify() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            // The notification switches check sharing but not offline state.
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.notify_swich));
            //SETTING_TYPE用于切换编辑模式
            intent.putExtra("SETTING_TYPE", 4);
            startActivityForResult(intent, REQ_NOTIFY_SWICH);
        }

        //离线通知开关
        public void offlineNotify() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            Intent intent = new Intent(mContext, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.offline_notify_swich));
            //SETTING_TYPE用于切换编辑模式
            intent.putExtra("SETTING_TYPE", 5);
            startActivityForResult(intent, REQ_OFFLINE_NOTIFY_SWICH);
        }

        //绑定微信后微信耳戴式温度监控开关
        public void wxDeviceNotify() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            // The row is treated as bound unless its text equals the localized "unbind" label set
            // in onEquipmentResult. Tapping an unbound row does nothing.
            if (!mDataBinding.svWxTemperWarming.getContent().equals(LangeUtils.getLanguageVal(WApplication.getInstance().getApplicationContext().getString(R.string.unbind)))) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                intent.putExtra("TITLE", getString(R.string.wx_notify_swich));
                //SETTING_TYPE用于切换编辑模式
                intent.putExtra("SETTING_TYPE", 15);
                startActivityForResult(intent, REQ_WX_NOTIFY_SWICH);
            }
        }

        //绑定微信后微信设备离线通知开关
        public void wxOfflineNotify() {
            //不能操作 直接返回
            if (checkBanOperation()) {
                return;
            }
            if (!mDataBinding.svWxOfflineWarming.getContent().equals(LangeUtils.getLanguageVal(WApplication.getInstance().getApplicationContext().getString(R.string.unbind)))) {
                Intent intent = new Intent(mContext, SettingActivity.class);
                intent.putExtra("TITLE", getString(R.string.wx_offline_notify_swich));
                //SETTING_TYPE用于切换编辑模式
                intent.putExtra("SETTING_TYPE", 16);
                startActivityForResult(intent, REQ_WX_OFFLINE_NOTIFY_SWICH);
            }
        }


        //解绑设备
        public void deleteEquipment() {
            // Only the positive button acts, by calling deleteEquipment with no arguments. The
            // negative callback is empty.
            TipDialog tipDialog = new TipDialog(mContext, new DialogCallback() {
                @Override
                public void onPositiveClick(Dialog dialog, String content) {
                    //删除设备接口
                    mViewModel.deleteEquipment();
                }

                @Override
                public void onNegativeClick(Dialog dialog, String content) {

                }
            });
            tipDialog.show();
            // The title is set after show().
            tipDialog.setTitle(LangeUtils.getLanguageVal(R.string.confir_del_eqipment));
        }
    }
}
