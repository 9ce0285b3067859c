/*
 * Builds request parameters for device operations and sends them through EquipmentModel. These
 * operations cover adding, deleting, settings, history, sharing and periodic polling. Each result
 * is routed to mView cast to the view interface the calling screen implements, to shared
 * preferences, or to EventBus messages such as notifyEquipmentList. Several calls take the device
 * id or device_name from Config.getDefaultEquipment(), so that default must be set before them.
 * Polling runs as ThreadPoolManager tasks whose rates come from Config, which equipmentConfig
 * overwrites with server values. The lowTemp field links two setTemperature calls, so
 * min_temperature must succeed before max_temperature.
 */
package com.obritor.wenduji.viewmodel;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseView;
import com.obritor.wenduji.base.BaseViewModel;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.common.Constants;
import com.obritor.wenduji.common.ParmsHelper;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.event.SafeEvent;
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.EquipmentModel;
import com.obritor.wenduji.modle.bean.EquipmentConfig;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.HistoryTemperBean;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.LzyResult;
import com.obritor.wenduji.modle.bean.TemperatureInfo;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.ThreadPoolManager;
import com.obritor.wenduji.utils.ToastUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.EquipmentView;
import com.obritor.wenduji.view.HistoryDataView;
import com.obritor.wenduji.view.HomeView;
import com.obritor.wenduji.view.ShareManageView;
import com.obritor.wenduji.view.ShareView;
import com.obritor.wenduji.view.WifiView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EquipmentVM extends BaseViewModel<EquipmentModel, BaseView> {
    /**
     * Low threshold from the last successful min_temperature call on this instance. It is null
     * until then and is sent as the low side of SafeEvent when max_temperature succeeds.
     */
    private String lowTemp;

    public EquipmentVM(BaseActivity context, BaseView baseView) {
        super(context, baseView);
    }

    @Override
    public EquipmentModel createModel() {
        return new EquipmentModel(mContext);
    }

    /**
     * Casts mView on every call, so it is valid only when the screen implements HomeView.
     */
    public HomeView getHomeView() {
        return (HomeView) mView;
    }

    public EquipmentView getEquipmentView() {
        return (EquipmentView) mView;
    }

    public void addEquipment(String device, int index) {
        try {
            // Pads single-digit indexes to two digits for the default title: 5 gives "05", while
            // 10 and 12 stay "10" and "12".
            String number = index > 9 ? String.valueOf(index) : "0" + index;
            // device must be JSON with macAddress and IPAddress strings. If parsing fails or
            // either key is missing, the JSONException is printed and no request is sent, so the
            // view gets no callback.
            JSONObject object = new JSONObject(device);
            Map<String, Object> params = ParmsHelper.create();
            params.put("title", LangeUtils.getLanguageVal(R.string.example_name)+"_"+number);
            LogUtils.e(TAG, "addEquipment: "+params.get("title"));
            params.put("device_name", object.getString("macAddress"));
            params.put("ip_address", object.getString("IPAddress"));
            params.put("device_info", "");
            params.put("product_Key", "");
            mModel.addEquipment(params, new ResponseCallback<HttpResult<String>>() {
                @Override
                public void onResponse(HttpResult<String> data) {
                    super.onResponse(data);
                    ((WifiView) mView).onWifiConnectSuccess(data.getInfo(), data.getMsg());
                }

                @Override
                public void onFailure(Throwable t) {
                    super.onFailure(t);
                    // On success WifiView receives the info and message. On failure only the load
                    // dialog is hidden.
                    mView.hideLoadDialog();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the current default device. On success it saves an empty EquipmentInfo as the
     * default before posting notifyEquipmentList, so list screens reloading on that event no
     * longer see the removed device. The screen then closes.
     */
    public void deleteEquipment() {
        mView.showLoadDialog();
        Map<String, Object> params = ParmsHelper.create();
        params.put("id", Config.getDefaultEquipment().getId());
        mModel.deleteEquipment(params, new ResponseCallback<HttpResult<LzyResult>>(mView) {
            @Override
            public void onResponse(HttpResult<LzyResult> data) {
                super.onResponse(data);
                ToastUtils.showOriginal(data.getMsg());
                mSpUtils.putBean(Constants.DEFAULT_EQUIPMENT, new EquipmentInfo());
                EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
                mContext.finish();
            }
        });
    }

    /**
     * Same request as refreshEquipmentList, but it passes true as the second argument and reports
     * failure through onLoadFailure.
     */
    public void getEquipmentList() {
        mModel.getEquipmentList(new ResponseCallback<List<EquipmentInfo>>() {
            @Override
            public void onResponse(List<EquipmentInfo> data) {
                super.onResponse(data);
                getHomeView().onEquipmentListResponse(data, true);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                mView.onLoadFailure();
            }
        });
    }

    /**
     * Passes false and has no failure override, so a failed refresh sends nothing to the view from
     * this class.
     */
    public void refreshEquipmentList() {
        mModel.getEquipmentList(new ResponseCallback<List<EquipmentInfo>>() {
            @Override
            public void onResponse(List<EquipmentInfo> data) {
                super.onResponse(data);
                getHomeView().onEquipmentListResponse(data, false);
            }
        });
    }

    public void getHistoryTemper(int req_Type, String req_value) {
        LogUtils.e(TAG, "getHistoryTemper: " + req_value);
        Map<String, Object> params = ParmsHelper.create();
        params.put("date_type", req_Type);
        params.put("device_name", Config.getDefaultEquipment().getDevice_name());
        // req_Type picks the key that carries req_value: 1 day, 2 week, 3 month, 4 year. Any other
        // value sends only date_type and device_name.
        switch (req_Type) {
            case 1:
                params.put("date_day", req_value);
                break;
            case 2:
                params.put("date_week", req_value);
                break;
            case 3:
                params.put("date_month", req_value);
                break;
            case 4:
                params.put("date_year", req_value);
                break;
        }
        mView.showLoadDialog();
        mModel.getHistoryTemper(params, new ResponseCallback<HistoryTemperBean>(mView) {
            @Override
            public void onResponse(HistoryTemperBean data) {
                super.onResponse(data);
                ((HistoryDataView) mView).onHistoryDataResult(data);
            }
        });
    }

    /**
     * Range variant: it uses the same endpoint and view callback, but with start and end keys
     * instead of date_type.
     */
    public void getHistoryTemper(String startTime, String endTime) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("date_start", startTime);
        params.put("date_end", endTime);
        params.put("device_name", Config.getDefaultEquipment().getDevice_name());
        mView.showLoadDialog();
        mModel.getHistoryTemper(params, new ResponseCallback<HistoryTemperBean>(mView) {
            @Override
            public void onResponse(HistoryTemperBean data) {
                super.onResponse(data);
                ((HistoryDataView) mView).onHistoryDataResult(data);
            }
        });
    }

    public void getEquipmentInfo(String equipmentId) {
        // When mModel is null nothing is requested and the view gets no result.
        if (mModel != null) {
            mModel.getEquipmentInfo(equipmentId, new ResponseCallback<EquipmentInfo>() {
                @Override
                public void onResponse(EquipmentInfo data) {
                    super.onResponse(data);
                    getEquipmentView().onEquipmentResult(data);
                }
            });
        }
    }

    public void setTemperature(String key, String value) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("key", key);
        params.put("value", value);
        params.put("id", Config.getDefaultEquipment().getId());
        mModel.setTemperature(params, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                // The server message is toasted for every key except max_temperature and
                // is_default.
                if (!key.equals("max_temperature") && !key.equals("is_default")) {
                    ToastUtils.showOriginal(data.getMsg());
                }
                // Every key closes the screen except two. min_temperature reports success and
                // keeps lowTemp for a later max call. is_default does nothing further.
                switch (key) {
                    case "max_temperature":
                        EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
                        // Sends low then high: lowTemp from an earlier min_temperature success,
                        // and value as the high. If no min call has succeeded on this instance,
                        // the low is null.
                        EventBus.getDefault().post(new SafeEvent(lowTemp, value));
                        mContext.finish();
                        break;
                    case "min_temperature":
                        mView.onLoadSuccess();
                        lowTemp = value;
                        break;
                    case "title":
                        EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
                        mContext.finish();
                        break;
                    case "display_format":
                        EventBus.getDefault().post(new MessageEvent("notifyDisplayFormat", value));
                        mContext.finish();
                        break;
                    case "is_default":
                        break;
                    default:
                        mContext.finish();
                        break;
                }
            }
        });
    }

    public void setTemperatureV2(String key,String value1,String value2) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("key", key);
        params.put("id", Config.getDefaultEquipment().getId());
        // TmpThresholdSet sends value1 as max and value2 as min, and display_format sends value1.
        // is_default and any other key send only key and id.
        switch (key) {
            case "TmpThresholdSet":
                params.put("mTempMax", value1);
                params.put("mTempMin", value2);
                break;
            case "is_default":
                break;
            case "display_format":
                params.put("value", value1);
                break;
        }
        mModel.setTemperatureV2(params, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                switch (key) {
                    case "TmpThresholdSet":
                        ToastUtils.showShort(R.string.setup_success);
                        EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
                        // Low then high, matching setTemperature's SafeEvent order: value2 is the
                        // min and value1 the max.
                        EventBus.getDefault().post(new SafeEvent(value2, value1));
                        mContext.finish();
                        break;
                    case "display_format":
                        ToastUtils.showShort(R.string.setup_success);
                        EventBus.getDefault().post(new MessageEvent("notifyDisplayFormat", value1));
                        mContext.finish();
                        break;
                    case "is_default":
                        break;
                    default:
                        mContext.finish();
                        break;
                }
            }
        });
    }

    public void scheduleEquipmentTemperature(EquipmentInfo info, int initialDelay) {
        // Stops the running heartbeat task before starting a new one with the given delay and the
        // current Config.rateGetTemperature. This overload always passes false as breakDiffer.
        ThreadPoolManager.getInstance().stopHeartBeatThread();
        ThreadPoolManager.getInstance().startHeartBeatThread(new Runnable() {
            @Override
            public void run() {
                // Checked on every tick, so clearing Config.isRequestTemp pauses fetches without
                // stopping the task.
                if (Config.isRequestTemp) {
                    getCurTemperature(info, false);
                }

            }
        }, initialDelay, Config.rateGetTemperature);
    }

    public void scheduleEquipmentTemperature(EquipmentInfo info, boolean breakDiffer) {
        // Same as the delay overload, but it starts with zero delay and forwards breakDiffer to
        // each fetch.
        ThreadPoolManager.getInstance().stopHeartBeatThread();
        ThreadPoolManager.getInstance().startHeartBeatThread(new Runnable() {
            @Override
            public void run() {
                if (Config.isRequestTemp) {
                    getCurTemperature(info, breakDiffer);
                }
            }
        }, 0L, Config.rateGetTemperature);
    }

    public void scheduleSendInstruction(EquipmentInfo info, int initialDelay) {
        // Restarts the instruction task at Config.rateSendInstruction. Each tick sends the query
        // for info's id, and the response is not used.
        ThreadPoolManager.getInstance().stopSendInstructionThread();
        ThreadPoolManager.getInstance().startSendInstructionThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e(TAG, "run: 定频发送查询指令");
                mModel.sendInstruction(ParmsHelper.create("id", info.getId()), new ResponseCallback<Object>() {
                    @Override
                    public void onResponse(Object data) {
                        super.onResponse(data);
                    }
                });
            }
        }, initialDelay, Config.rateSendInstruction);
    }

    public void getCurTemperature(EquipmentInfo info, boolean breakDiffer) {
        // Skips the request when mModel is null. Successes and failures both go to HomeView, so
        // the screen must implement it.
        if (mModel != null) {
            mModel.getCurTemperature(ParmsHelper.create("id", info.getId()), new ResponseCallback<TemperatureInfo>() {
                @Override
                public void onResponse(TemperatureInfo data) {
                    super.onResponse(data);
                    getHomeView().onCurrentTemperatureResult(data, breakDiffer);
                }

                @Override
                public void onFailure(Throwable t) {
                    super.onFailure(t);
                    getHomeView().onCurrentTemperFailResult();
                }
            });
        }
    }

    public void mobileShare(String account) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("account", account);
        params.put("area_lan_id", Config.getAccountType());
        params.put("id", Config.getDefaultEquipment().getId());
        // On success the message is toasted, ShareView is told and the screen closes.
        mModel.mobileShare(params, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                ToastUtils.showOriginal(data.getMsg());
                ((ShareView) mView).onShareSuccess();
                mContext.finish();
            }
        });
    }

    public void qrcodeShare(String device_name) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("device_name", device_name);
        // No view is passed to this callback. The server's info string becomes the new stored
        // default device before list screens are told to reload.
        mModel.qrcodeShare(params, new ResponseCallback<HttpResult<String>>() {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                ToastUtils.showOriginal(data.getMsg());
                mSpUtils.putBean(Constants.DEFAULT_EQUIPMENT, new EquipmentInfo(data.getInfo()));
                EventBus.getDefault().post(new MessageEvent("notifyEquipmentList"));
            }
        });
    }

    public void notifyServerUpdateTemper(final EquipmentInfo itemDevice) {
        // Sends one temperature request for itemDevice after 500 ms through ThreadPoolManager. The
        // result is only logged and not passed to any view.
        ThreadPoolManager.getInstance().startDelayThread(new Runnable() {
            @Override
            public void run() {
                mModel.getCurTemperature(ParmsHelper.create("id", itemDevice.getId()), new ResponseCallback<TemperatureInfo>() {
                    @Override
                    public void onResponse(TemperatureInfo data) {
                        super.onResponse(data);
                        LogUtils.e(TAG, "onResponse:啥都没干，请求了一次温度计 ");
                    }
                });
            }
        }, 500L);
    }

    /**
     * Each refresh overload restarts both polling tasks. The instruction task starts with no
     * delay, while the start of the temperature task depends on the overload.
     */
    public void refreshEquipmentInfo(EquipmentInfo info, int initialDelay) {
        scheduleEquipmentTemperature(info, initialDelay);
        scheduleSendInstruction(info, 0);
    }

    public void refreshEquipmentInfo(EquipmentInfo info, boolean breakDiffer) {
        scheduleEquipmentTemperature(info, breakDiffer);
        scheduleSendInstruction(info, 0);
    }

    public void refreshEquipmentInfo(EquipmentInfo info) {
        scheduleEquipmentTemperature(info, 0);
        scheduleSendInstruction(info, 0);
    }

    public void getShareEquipmentList() {
        mModel.getShareEquipmentList(new ResponseCallback<List<EquipmentInfo>>() {
            @Override
            public void onResponse(List<EquipmentInfo> data) {
                // mView must implement ShareManageView for this cast when the list arrives.
                super.onResponse(data);
                ((ShareManageView) mView).onShareEquipmentListResponse(data);
            }
        });
    }

    public void delShareEquipment(EquipmentInfo info) {
        mView.showLoadDialog();
        Map<String, Object> params = ParmsHelper.create();
        params.put("id", info.getId());
        // info is captured so that, on success, the view removes that same item.
        mModel.delShareEquipment(params, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                ToastUtils.showOriginal(data.getMsg());
                ((ShareManageView) mView).onDeleteEquipmentSuccess(info);
            }
        });
    }

    public void equipmentConfig(){
        mModel.equipmentConfig(new ResponseCallback<EquipmentConfig>(){
            @Override
            public void onResponse(EquipmentConfig data) {
                super.onResponse(data);
                // Rates are read when a schedule starts, so new values apply only to tasks
                // scheduled after this response. TIMING_TASK_TIME is scaled by 1000, so "2.5"
                // becomes 2500, while TIMING_SEND_TIME is used as is. A non-numeric value makes
                // either parse throw NumberFormatException.
                Config.rateGetTemperature = (long) (Double.parseDouble(data.getTIMING_TASK_TIME())*1000);
                Config.rateSendInstruction = Long.parseLong(data.getTIMING_SEND_TIME());
                mSpUtils.putString("UNIT_TYPE",data.getUNIT_TYPE());
                // Only a value of exactly 1 enables mobile. Any other value disables it.
                Config.isOpenMobile = data.getIS_OPEN_MOBILE()==1;
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                mContext.showToastMessage(R.string.network_exception);
            }
        });
    }
}
