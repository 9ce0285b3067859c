/*
 * Runs the home screen, which shows one selected thermometer device with its current reading and
 * alarm colour. initView calls loadData; the view model then answers through the HomeView
 * callbacks. onEquipmentListResponse picks which listed device to show, saves it and sets the push
 * alias. onCurrentTemperatureResult turns each reading into either a number or a status text, and
 * judgeTemperatureStatus colours the card from the limits. EventBus messages trigger a reload, a
 * unit conversion or a language refresh. The device list, the shown index and the bound HomeData
 * are shared by the popup adapter, EventHandler and these callbacks.
 */
package com.obritor.wenduji.view.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jpush.android.api.JPushInterface;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.adapter.SelectDeviceAdapter;
import com.obritor.wenduji.base.BaseFragment;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.databinding.HomeDB;
import com.obritor.wenduji.databinding.PopupWindowDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.event.SafeEvent;
import com.obritor.wenduji.http.HttpCallbackImpl;
import com.obritor.wenduji.http.OkHttpUtil;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.PopupInfo;
import com.obritor.wenduji.modle.bean.TemperatureInfo;
import com.obritor.wenduji.modle.viewdata.HomeData;
import com.obritor.wenduji.utils.DensityUtils;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.ThreadPoolManager;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.HomeView;
import com.obritor.wenduji.view.activity.AddDeviceActivity;
import com.obritor.wenduji.view.activity.CaptureActivity;
import com.obritor.wenduji.view.activity.HistoryDataActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.ShareDeviceActivity;
import com.obritor.wenduji.view.activity.ThermometerActivity;
import com.obritor.wenduji.viewmodel.EquipmentVM;
import com.obritor.wenduji.widget.AgreementDialog;
import com.obritor.wenduji.widget.NoticeDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class HomeFragment extends BaseFragment<EquipmentVM, HomeDB> implements PopupWindow.OnDismissListener,
        EasyPermissions.PermissionCallbacks, View.OnClickListener, HomeView {

    /**
     * Bound to the layout in initData, so each setter call here changes what the screen shows.
     */
    private HomeData mHomeData;
    /**
     * Refilled in place with clear and addAll, never reassigned, so the list reference handed to
     * SelectDeviceAdapter in showPopupWindow stays the same object.
     */
    private List<EquipmentInfo> mEquipmentInfos = new ArrayList<>();
    private SelectDeviceAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private EquipmentInfo mDisplayEquipment; //展示的设备信息
    /**
     * One instance serves the layout's click bindings and the popup adapter's row clicks.
     */
    private EventHandler mHandler;
    private SwipeRefreshLayout mSwipeRefreshView;
    /**
     * Position of mDisplayEquipment inside mEquipmentInfos, kept in step with the adapter's
     * highlighted row; it falls back to 0 when no default device is matched.
     */
    private int mDisplayIndex = 0;

    @Override
    protected EquipmentVM createVM() {
        // The fragment passes itself as the HomeView, so the view model's results arrive in
        // onEquipmentListResponse, onCurrentTemperatureResult and the failure callbacks below.
        return new EquipmentVM(mActivity, this);
    }

    @Override
    public void initData() {
        mHomeData = new HomeData();
        // haveDevice stays true until a list response comes back null or empty.
        mHomeData.setHaveDevice(true);
        mHomeData.setEquipmentInfo(Config.getDefaultEquipment()); // 默认显示本地保存sp的id,可能为空
        mHandler = new EventHandler();
        mDataBinding.setHandler(mHandler);
        mDataBinding.setData(mHomeData);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void initView(Bundle savedInstanceState) {
        // A pull gesture calls loadData; the spinner is stopped again by the list response or by
        // either failure callback.
        mSwipeRefreshView = mDataBinding.srLayout;
        mSwipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipeRefreshView.setColorSchemeResources(R.color.blue, R.color.red, R.color.green_color);
        mSwipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // Status text is shown until the first reading arrives.
        setTemperLoading();
        loadData();
    }

    private void setTopBarMargin() {
    }

    /**
     * Each call fetches the device list and also re-requests the notice popup, which in turn
     * requests the agreement popup. A pull-to-refresh or a reload message therefore queries both
     * popups again.
     */
    private void loadData() {
        if (mViewModel != null) {
            mViewModel.getEquipmentList();
        }
        getNoticeDialog();
    }

    /**
     * 协议隐私政策
     */
    private void getAgreementDialog() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getToken());
        params.put("lan_id", Config.getLanguageId());
        // Same query parameters as the notice request; the dialog appears only when status is 1
        // and is_pop is 1.
        String url = Config.getServer() + "Api/V1/Account/pop_agreement";
        OkHttpUtil.doGet(url, "", params, new HttpCallbackImpl<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                PopupInfo info = new Gson().fromJson(response, PopupInfo.class);
                if (info.getStatus() == 1) {
                    PopupInfo.InfoBean infoBean = info.getInfo();
                    if (infoBean != null) {
                        if (infoBean.getIs_pop() == 1) {
                            AgreementDialog dialog = new AgreementDialog(getActivity(), infoBean.getTitle(),
                                    infoBean.getHtml(), infoBean.getIdentification());
                            dialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closing the agreement dialog through this listener finishes
                                    // the host activity; requireNonNull throws if the fragment is
                                    // no longer attached.
                                    Objects.requireNonNull(getActivity()).finish();
                                }
                            }).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        }));
    }

    /**
     * 公告
     */
    private void getNoticeDialog() {
        Map<String, String> params = new HashMap<>();
        params.put("token", Config.getToken());
        params.put("lan_id", Config.getLanguageId());
        // Only a parsed response with status 1, a non-null info and is_pop 1 shows the notice;
        // failures are passed to the base callback and nothing is shown.
        String url = Config.getServer() + "Api/V1/Account/pop_sys";
        OkHttpUtil.doGet(url, "", params, new HttpCallbackImpl<>(new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                PopupInfo info = new Gson().fromJson(response, PopupInfo.class);
                if (info.getStatus() == 1) {
                    PopupInfo.InfoBean infoBean = info.getInfo();
                    if (infoBean != null) {
                        if (infoBean.getIs_pop() == 1) {
                            NoticeDialog dialog = new NoticeDialog(getActivity(), infoBean.getTitle(),
                                    infoBean.getHtml(), infoBean.getIdentification());
                            dialog.show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        }));
        // Sent as soon as the notice request is queued, not after it completes, so the two dialogs
        // can appear in either order.
        getAgreementDialog();
    }

    /**
     * Public entry point for a push-triggered reload; it does the same work as a pull-to-refresh.
     */
    public void refreshJPushEquipment() {
        loadData();
        LogUtils.e(TAG, "refreshJPushEquipment: ---");
    }

    @Override
    public void onClick(View v) {
        // Registered on the popup's root view, so a tap on the popup background closes it.
        hidePopupWindows();
    }

    /**
     * Click targets called from the data-binding layout and from SelectDeviceAdapter rows.
     */
    public class EventHandler {
        public void scanQrCode() {
            requestCodeQRCodePermissions();
        }

        public void selectDevice() {
            showPopupWindow();
        }

        public void addDevice() {
            Bundle bundle = new Bundle();
            // The current device count goes to AddDeviceActivity; it is 0 when nothing has been
            // loaded yet.
            bundle.putInt("equipmentSize", mEquipmentInfos.size());
            LogUtils.e(TAG, "addDevice:equipmentSize   " + mEquipmentInfos.size());
            skipAct(AddDeviceActivity.class, bundle);
        }

        public void thermometerSetting() {
            skipAct(ThermometerActivity.class);
        }

        public void historyData() {
            skipAct(HistoryDataActivity.class);
        }

        public void shareFriends() {
            skipAct(ShareDeviceActivity.class);
        }

        /**
         * position must index mEquipmentInfos. The device is shown at once, saved under the same
         * DEFAULT_EQUIPMENT key that onEquipmentListResponse writes, refreshed through the view
         * model and marked as the default on the server.
         */
        public void onItemClick(int position) {
            // Handed to the view model with the refresh; judgeTemperatureStatus clears it after
            // its next full judgement.
            isBreakJudgeTemp = true;
            mDisplayIndex = position;
            mAdapter.setDisplayIndex(position);
            mDisplayEquipment = mEquipmentInfos.get(position);
            mHomeData.setEquipmentInfo(mDisplayEquipment);
            LogUtils.e(TAG, "onItemClick: " + mDisplayEquipment.getTitle());
            mSpUtils.putBean("DEFAULT_EQUIPMENT", mDisplayEquipment);
            mViewModel.refreshEquipmentInfo(mDisplayEquipment, isBreakJudgeTemp);
            mViewModel.setTemperature("is_default", "1"); //修改为默认设备
            hidePopupWindows();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        LogUtils.e(TAG, "onMessageEvent: 收到消息：" + event.getMessage());
        // Message strings are matched exactly; an unknown message is only logged.
        if ("notifyEquipmentList".equals(event.getMessage())) {
            loadData();
        } else if ("notifyDisplayFormat".equals(event.getMessage())) {
            // Pull-to-refresh is disabled for 10 * 1000 ms = 10 seconds. During that time the push
            // alias is first cleared, then set to a timestamp, and only afterwards set back to the
            // user id.
            mSwipeRefreshView.setEnabled(false);
            JPushInterface.setAlias(mActivity, 1, "");
            JPushInterface.setAlias(mActivity, 1, String.valueOf(System.currentTimeMillis()));

            mSwipeRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mSwipeRefreshView != null) {
                                mSwipeRefreshView.setEnabled(true);
                                JPushInterface.setAlias(mActivity, 1, Config.getUid());
                            }
                        }
                    });
                }
            }, 10 * 1000);

            //通知服务端更新温度
            mViewModel.notifyServerUpdateTemper(mDisplayEquipment);

            // The event object must be a String unit: "0" converts to Celsius, "1" to Fahrenheit.
            String unit = (String) event.getObject();
            // The offline, loading and sensor texts are not numbers: only a reading is converted.
            Double curTemperature = mHomeData.isOffline() ? null : Double.valueOf(mHomeData.getCurTemperature());
            LogUtils.e(TAG, "onMessageEvent: " + curTemperature + "       " + unit);
            //更新温度值
            switch (curTemperature == null ? "" : unit) {
                case "0":
                    // Switching to Celsius converts the value on screen, e.g. 98.6 becomes 37.0.
                    mHomeData.setCurTemperature(String.format(Locale.US, "%.1f", (curTemperature - 32) / 1.8));
                    break;
                case "1":
                    // Switching to Fahrenheit, for example 37.0 becomes 37.0 * 1.8 + 32 = 98.6.
                    mHomeData.setCurTemperature(String.format(Locale.US, "%.1f", curTemperature * 1.8 + 32));
                    break;
            }
            //更新单位
            mHomeData.setCurTemperUnit(unit);
            LogUtils.e(TAG, "onMessageEvent  mHomeData.getCurTemperature: " + mHomeData.getCurTemperature());
            // After the local conversion, both the list and the shown device are fetched again;
            // the second call passes 10 as its extra argument.
            mViewModel.refreshEquipmentList();
            mViewModel.refreshEquipmentInfo(mDisplayEquipment, 10);

        } else if ("notifyLanguage".equals(event.getMessage())) {
            // Asks again for the shown device's temperature with the refresh flag false, so the
            // result comes back through the view model.
            mViewModel.getCurTemperature(mDisplayEquipment, false);
        } else if ("notifyHomeImage".equals(event.getMessage())) {
            // Reads the image path saved in preferences; home_notime is the drawable passed as the
            // fallback.
            GlideUtils.getInstance().loadImageUrl(mActivity, SpUtils.getInstance().getString("NO_DATA_IMAGE_PATH", ""), mDataBinding.ivHomeNotime, R.drawable.home_notime);
        } else if ("addEquipmentSuccess".equals(event.getMessage())) {
            // Only sets the reload flag. The next list response then matches the stored default by
            // device name or id instead of by is_default.
            getMainActivity().setReloadPage(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SafeEvent event) {
        // Re-judges the reading on screen against the limits carried by the event. The offline,
        // loading and sensor texts are not readings and are not judged.
        if (!mHomeData.isOffline()) {
            judgeTemperatureStatus(mHomeData.getCurTemperature(), event.getLowTemp(), event.getHightTemp());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onEquipmentListResponse(List<EquipmentInfo> list, boolean isRefresh) {
        // The spinner is stopped for every response, including an empty list.
        mSwipeRefreshView.setRefreshing(false);

        if (null != list && !list.isEmpty()) {
            // Shared global count; it is set to 0 in the empty branch below.
            Config.equipmentSize = list.size();
            LogUtils.e(TAG, "onEquipmentListResponse: list.size:" + list.size());
            mHomeData.setHaveDevice(true);
            mEquipmentInfos.clear();
            mEquipmentInfos.addAll(list);
            //默认设备
            boolean found = false;

            // When no default is stored, the search is skipped and the first device is shown.
            // Example without the reload flag: for [A(is_default "0"), B(is_default "1")] the loop
            // stops at i = 1.
            EquipmentInfo equipmentInfo = Config.getDefaultEquipment();
            if (equipmentInfo != null) {
                for (int i = 0; i < mEquipmentInfos.size(); i++) {
                    // The reload flag is read but not cleared here, so it keeps choosing by name
                    // or id on later responses until MainActivity resets it.
                    if (getMainActivity().isReloadPage()) {
                        // Each item is tried first by device_name, then by id; the first item
                        // matching either one wins.
                        if (equipmentInfo != null && equipmentInfo.getDevice_name() != null
                                && mEquipmentInfos.get(i).getDevice_name()
                                .equals(equipmentInfo.getDevice_name())) {  //来自MessageReceiver 找到
                            found = true;
                            mDisplayIndex = i;
                            LogUtils.e(TAG, "onEquipmentListResponse:来自MessageReceiver 找到了:" + mDisplayIndex);
                            // The matched device is reported to the server as the default, as
                            // onItemClick does.
                            mViewModel.setTemperature("is_default", "1"); //修改为默认设备
                            break;
                        } else if (equipmentInfo != null && equipmentInfo.getId() != null
                                && mEquipmentInfos.get(i).getId().equals(equipmentInfo.getId())) { //来自新增设置
                            found = true;
                            mDisplayIndex = i;
                            LogUtils.e(TAG, "onEquipmentListResponse:来自新增设置:" + mDisplayIndex);
                            mViewModel.setTemperature("is_default", "1"); //修改为默认设备
                            break;
                        }
                    } else {
                        if ((mEquipmentInfos.get(i)).getIs_default().equals("1")) {
                            found = true;
                            mDisplayIndex = i;
                            LogUtils.e(TAG, "onEquipmentListResponse: 找到了:" + mDisplayIndex);
                            break;
                        }
                    }
                }
            }
            // Covers three cases: no stored default, no name or id match, and no item with
            // is_default "1".
            if (!found) {
                LogUtils.e(TAG, "onEquipmentListResponse: 没找到:");
                mDisplayIndex = 0;//没有找到
            }
            mDisplayEquipment = mEquipmentInfos.get(mDisplayIndex);
            LogUtils.e(TAG, "onEquipmentListResponse: " + mDisplayEquipment.toString());
            // The chosen device is saved so that the next start shows it, as with a row click.
            SpUtils.getInstance().putBean("DEFAULT_EQUIPMENT", mDisplayEquipment);
            mHomeData.setEquipmentInfo(mDisplayEquipment);
            // Must run after mDisplayEquipment is assigned, because it reads that device's
            // is_notice.
            initJPush();

            if (isRefresh) {
                LogUtils.e(TAG, "onEquipmentListResponse: refreshEquipmentInfo");
                mViewModel.refreshEquipmentInfo(mDisplayEquipment);
            }
            // The adapter only exists after the popup has been opened once.
            if (mAdapter != null) {
                mAdapter.setDisplayIndex(mDisplayIndex);
            }
        } else {
            // A null or empty list shows the no-device state and stops the instruction and
            // heartbeat threads.
            Config.equipmentSize = 0;
            mHomeData.setHaveDevice(false);
            ThreadPoolManager.getInstance().stopSendInstructionThread();
            ThreadPoolManager.getInstance().stopHeartBeatThread();
        }
    }

    /**
     * Only an is_notice of "1" initialises JPush and sets the alias to the user id. Any other
     * value clears the alias, replaces it with a timestamp and removes shown notifications.
     */
    private void initJPush() {

        if ((mDisplayEquipment.getIs_notice()).equals("1")) {
            //激光推送服务开启初始化
            JPushInterface.setDebugMode(true);     // 设置开启日志,发布时请关闭日志
            JPushInterface.init(WApplication.getInstance());// 初始化 JPush
            LogUtils.setDebug(true); // 输出log
            JPushInterface.setAlias(mActivity, 1, Config.getUid());
            LogUtils.e(TAG, "JPushInterface 设置别名:" + Config.getUid());

        } else {
            JPushInterface.setAlias(mActivity, 1, "");
            JPushInterface.setAlias(mActivity, 1, String.valueOf(System.currentTimeMillis()));
            JPushInterface.clearAllNotifications(mActivity);
        }
    }

    @Override
    public void onCurrentTemperatureResult(TemperatureInfo info, boolean isRefresh) {
        // A null result leaves the screen unchanged.
        if (info == null) {
            return;
        }
        // The limits are stored before the device check below, so they are updated even when the
        // result is then dropped.
        mHomeData.setCurMaxTemper(info.getMax_temperature());
        mHomeData.setCurMinTemper(info.getMin_temperature());

        if (this.mDisplayEquipment == null) {
            return;
        }

        // The result is dropped only when both ids are non-empty and differ; an empty id on either
        // side is accepted.
        if (!TextUtils.isEmpty(info.getEquipment_id()) && !TextUtils.isEmpty(mDisplayEquipment.getId())) {
            if (!info.getEquipment_id().equals(mDisplayEquipment.getId())) {
                LogUtils.e(TAG, "onCurrentTemperatureResult:当前请求的结果和展示的设备id不一样-------------------- ");
                return;
            }
        }

        // An is_online of "0" shows the offline text; any other value goes to the reading branch.
        if (info.getIs_online().equals("0")) { //不在线
            Config.isOffline = true;
            mHomeData.setOffline(true);
            mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.equipment_offline));
            mHomeData.setCurTemperUnit("");
            mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
            mDataBinding.tvCurTemper.setTextSize(20);
        } else {
            // The device is online but has no value yet: the loading text is shown. The return
            // keeps Config.isOffline at the true set by setTemperLoading.
            if (info.getIs_online().equals("1") && Tools.isEmpty(info.getMtemp())) {
                setTemperLoading();
                return;
            }
            // From here Config.isOffline is false. HomeData's offline flag is set back to true by
            // the sensor and over-range branches below, because other code uses that flag to mean
            // "no numeric reading on screen".
            Config.isOffline = false;
            mHomeData.setOffline(false);

            //按单位判断传感器异常值
            switch (info.getMunit()) {
                case "0":
                    if (info.getMtemp().equals("100")) { //断线
                        mHomeData.setCurTemperUnit("");
                        mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.sennir_not_insert));
                        mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
                        mDataBinding.tvCurTemper.setTextSize(20);
                        mHomeData.setOffline(true);
                        return;
                    } else if (info.getMtemp().equals("99")) { //数据异常
                        mHomeData.setCurTemperUnit("");
                        mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.data_exception));
                        mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
                        mDataBinding.tvCurTemper.setTextSize(20);
                        mHomeData.setOffline(true);
                        return;
                    }
                    break;
                case "1":
                    // The Fahrenheit codes are the Celsius ones run through the same conversion:
                    // 100 * 1.8 + 32 = 212 and 99 * 1.8 + 32 = 210.2.
                    if (info.getMtemp().equals("212")) { //断线
                        mHomeData.setCurTemperUnit("");
                        mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.sennir_not_insert));
                        mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
                        mDataBinding.tvCurTemper.setTextSize(20);
                        mHomeData.setOffline(true);
                        return;
                    } else if (info.getMtemp().equals("210.2")) { //数据异常
                        mHomeData.setCurTemperUnit("");
                        mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.data_exception));
                        mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
                        mDataBinding.tvCurTemper.setTextSize(20);
                        mHomeData.setOffline(true);
                        return;
                    }
                    break;
            }
            // Over range is tested only after the sensor codes, so those codes take priority.
            if (info.getIs_over_range().equals("1")) {//超出量程
                mHomeData.setCurTemperUnit("");
                mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.over_range));
                mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
                mDataBinding.tvCurTemper.setTextSize(20);
                mHomeData.setOffline(true);

            } else {
                // A numeric reading uses size 64; every status text uses size 20.
                mDataBinding.tvCurTemper.setTextSize(64);
                // For example "25" is shown as "25.0". Locale.US keeps the dot, so
                // Double.parseDouble in judgeTemperatureStatus can read the text back.
                mHomeData.setCurTemperature(String.format(Locale.US, "%.1f", Double.valueOf(info.getMtemp())));
                mHomeData.setCurTemperUnit(info.getMunit());
                // Judged against the limits stored at the top of this method.
                judgeTemperatureStatus(mHomeData.getCurTemperature(), mHomeData.getCurMinTemper(), mHomeData.getCurMaxTemper());
            }

        }
    }

    /**
     * Shows the loading text and marks the reading as non-numeric, both globally and in HomeData,
     * so the unit and safe-event handlers skip it.
     */
    private void setTemperLoading() {
        LogUtils.e(TAG, "onCurrentTemperatureResult:正在获取温度状态-------------------- ");
        Config.isOffline = true;
        mHomeData.setOffline(true);
        mHomeData.setCurTemperature(LangeUtils.getLanguageVal(R.string.loading_temperature));
        mHomeData.setCurTemperUnit("");
        mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
        mDataBinding.tvCurTemper.setTextSize(20);
    }

    @Override
    public void onLoadFailure() {
        // Only the spinner is stopped; the screen keeps its last state.
        super.onLoadFailure();
        mSwipeRefreshView.setRefreshing(false);
    }

    @Override
    public void onCurrentTemperFailResult() {
        mSwipeRefreshView.setRefreshing(false);
    }

    /**
     * Set by onItemClick and cleared at the end of judgeTemperatureStatus.
     */
    private boolean isBreakJudgeTemp = false;

    /**
     * All three strings must parse as doubles, or parseDouble throws. Both bounds are inclusive:
     * with min 2 and max 8, 1.9 is low, 2.0 and 8.0 are normal, and 8.1 is high.
     */
    public void judgeTemperatureStatus(String curTemperature, String min, String max) {

        LogUtils.e(TAG, "judgeTemperatureStatus: " + isBreakJudgeTemp);


        double curTemp = Double.parseDouble(curTemperature);
        double minTemp = Double.parseDouble(min);
        double maxTemp = Double.parseDouble(max);

        // Limits of 0 and 0 mean that no range is set, so the reading counts as normal whatever
        // its value.
        if (minTemp == maxTemp && minTemp == 0) {
            LogUtils.e(TAG, "judgeTemperatureStatus:minTemp == maxTemp && minTemp == 0---- ");
            mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
            mDataBinding.tvTempState.setText(LangeUtils.getLanguageVal(getString(R.string.normal)));
            return;
        }
        if (curTemp < minTemp) {
            LogUtils.e(TAG, "judgeTemperatureStatus:低温预警11---- ");
            mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_low_temperature);
            mDataBinding.tvTempState.setText(LangeUtils.getLanguageVal(getString(R.string.low_tem)));
        } else if (curTemp <= maxTemp) {
            LogUtils.e(TAG, "judgeTemperatureStatus:正常---- ");
            mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_normal_temperature);
            mDataBinding.tvTempState.setText(LangeUtils.getLanguageVal(getString(R.string.normal)));
        } else {
            LogUtils.e(TAG, "judgeTemperatureStatus:超温预警---- ");
            mDataBinding.llHome.setBackgroundResource(R.drawable.shape_home_high_temperature);
            mDataBinding.tvTempState.setText(LangeUtils.getLanguageVal(getString(R.string.hight_tem)));
        }
        // Reached only after a range comparison; the early return for 0 and 0 limits leaves the
        // flag set.
        if (isBreakJudgeTemp) {
            isBreakJudgeTemp = false;
        }
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.fmt_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the shown device each time the fragment resumes; before the first list
        // response this passes null.
        mViewModel.refreshEquipmentInfo(mDisplayEquipment);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops both background threads whenever the fragment leaves the screen.
        ThreadPoolManager.getInstance().stopHeartBeatThread();
        ThreadPoolManager.getInstance().stopSendInstructionThread();
    }

    /**
     * The popup and its adapter are built once and then reused. Its size is the screen width minus
     * 20 px by the screen height minus 115 dp. It is outside-touchable but not focusable. Each
     * show reloads the rows, highlights mDisplayIndex and shows MainActivity's mask.
     */
    public void showPopupWindow() {
        if (null == mPopupWindow) {
            PopupWindowDB popupDB = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.window_select_devices, null, false);

            //获取屏幕宽高
            DisplayMetrics metrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            mPopupWindow = new PopupWindow(popupDB.getRoot(), screenWidth - 20, screenHeight - DensityUtils.dip2px(mActivity, 115));
            mPopupWindow.setOnDismissListener(this);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(false);
            popupDB.popupRoot.setOnClickListener(this);

            //选择设备
            popupDB.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mAdapter = new SelectDeviceAdapter(mActivity, mEquipmentInfos);
            popupDB.recyclerView.setAdapter(mAdapter);
            mAdapter.setHandler(mHandler);
        }


        mAdapter.notifyDataSetChanged();
        mAdapter.setDisplayIndex(mDisplayIndex);
        mPopupWindow.setAnimationStyle(R.style.DialogAnimation); //动画
        // Opened 65 dp below the top of the window, centred horizontally.
        mPopupWindow.showAtLocation(mDataBinding.llState, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, DensityUtils.dip2px(mActivity, 65));
        getMainActivity().setMaskVisible(View.VISIBLE);
    }

    /**
     * Does nothing when the popup was never built or is already hidden.
     */
    public void hidePopupWindows() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, whether by outside touch, background tap or row
        // selection, so the mask is always removed with it.
        getMainActivity().setMaskVisible(View.GONE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results are forwarded to EasyPermissions, which calls the callbacks below and reruns the
        // method annotated with the matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private final int REQUEST_CODE_QRCODE_PERMISSIONS = 10010;

    @AfterPermissionGranted(REQUEST_CODE_QRCODE_PERMISSIONS)
    private void requestCodeQRCodePermissions() {
        // The scanner starts only when both permissions are held.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(mActivity, perms)) {
            // Empty rationale text. Once both are granted, the annotated method runs again and
            // starts the scanner with request code 80.
            EasyPermissions.requestPermissions(this, "", REQUEST_CODE_QRCODE_PERMISSIONS, perms);
        } else {
            // 有权限，进行相应操作
            startActivityForResult(new Intent(mActivity, CaptureActivity.class), Constants.REQ_SCAN_QRCODE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // perms may lack the camera; the annotated method starts the scanner once all are granted.
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    public MainActivity getMainActivity() {
        // Returns null if the fragment is detached, and throws ClassCastException if the host is
        // another activity.
        return (MainActivity) getActivity();
    }
}
