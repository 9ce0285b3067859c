/*
 * Wraps CommonModel requests for data shared across screens and routes each result to a view, to
 * local storage or to an EventBus message. Each public method starts one request with an anonymous
 * ResponseCallback. Most of them cast mView to a specific view interface, so the screen passed in
 * must implement the interface that the method casts to. The LanguageView constructor lets
 * setLanguage report success to that view instead of showing a toast and finishing the activity.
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
import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.CommonModel;
import com.obritor.wenduji.modle.bean.HttpResult;
import com.obritor.wenduji.modle.bean.TempSwitch;
import com.obritor.wenduji.modle.bean.ThemeImage;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.NetSession;
import com.obritor.wenduji.utils.update.ApkVersion;
import com.obritor.wenduji.view.HelpView;
import com.obritor.wenduji.view.LanguageView;
import com.obritor.wenduji.view.TempSwitchView;
import com.obritor.wenduji.view.VersionView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonVM extends BaseViewModel<CommonModel, BaseView> {

    /**
     * Set only by the LanguageView constructor. setLanguage checks whether it is null to choose
     * its success path.
     */
    private LanguageView mLanguageView;

    public CommonVM(BaseActivity context, BaseView baseView) {
        super(context, baseView);
    }

    /**
     * For screens that only need setLanguage's success callback. The base class receives null in
     * place of a view.
     */
    public CommonVM(BaseActivity context, LanguageView languageView) {
        super(context, null);
        mLanguageView = languageView;
    }

    @Override
    public CommonModel createModel() {
        return new CommonModel(mContext);
    }

    public void getTempSwitch() {
        // The list is passed straight on. mView must implement TempSwitchView, or the cast throws
        // ClassCastException when the response arrives.
        mModel.getTempSwitch(new ResponseCallback<List<TempSwitch>>() {
            @Override
            public void onResponse(List<TempSwitch> data) {
                super.onResponse(data);
                ((TempSwitchView) mView).onTempSwitchResponse(data);
            }
        });
    }

    public void getHelpCenterUrl() {
        // mView must implement HelpView for this cast to succeed when the response arrives.
        mModel.getHelpCenterUrl(new ResponseCallback<List<WebUrl>>() {
            @Override
            public void onResponse(List<WebUrl> data) {
                super.onResponse(data);
                ((HelpView) mView).onWebUrlResponse(data);
            }
        });
    }

    public void getThemeImage() {
        mModel.getThemeImage(new ResponseCallback<ThemeImage>() {
            @Override
            public void onResponse(ThemeImage data) {
                super.onResponse(data);
                // All four image paths are written before the event is posted, so a listener
                // handling notifyHomeImage reads the new values.
                SpUtils spUtils = SpUtils.getInstance();
                spUtils.putString(Constants.WIFI_IMAGE_PATH, data.getWifi_image_path());
                spUtils.putString(Constants.ADD_EQUIPMENG_IMAGE_PATH, data.getAdd_equipmeng_image_path());
                spUtils.putString(Constants.NO_DATA_IMAGE_PATH, data.getNo_data_image_path());
                spUtils.putString(Constants.SHARE_NO_DATA_IMAGE_PATH, data.getShare_no_data_image_path());
                EventBus.getDefault().post(new MessageEvent("notifyHomeImage"));
            }
        });
    }

    public void getLanguage(){
        LogUtils.e(TAG, "getLanguage----获取语言包时间: "+System.currentTimeMillis() );
        mModel.getLanguage(new ResponseCallback<String>(){
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                // Only status 1 stores the package and calls onLoadSuccess. Any other status, or a
                // body that is not valid JSON, leaves the stored package unchanged and calls
                // onLoadFailure.
                NetSession netSession = NetSession.instance(mContext);
                try {
                    JSONObject object = new JSONObject(response);
                    int status = object.getInt("status");
                    if (status == 1) {
                        // Only the info object is kept, re-serialised as a string, so the stored
                        // package has no status wrapper. A missing or non-object info throws
                        // JSONException, which takes the failure path.
                        JSONObject info = object.getJSONObject("info");
                        String jsonString = info.toString();
                        netSession.put(Constants.LANGUAGE_PACKAGE,jsonString);
                        LogUtils.e(TAG, "onResponse: --"+jsonString );
                        mView.onLoadSuccess();
                    } else {
                        mView.onLoadFailure();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    mView.onLoadFailure();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onLoadFailure();
                mView.hideLoadDialog();
            }
        });
    }

    public void setLanguage() {
        // The language id is read from Config at call time, so Config must already hold the chosen
        // language before this is called.
        Map<String, Object> params = ParmsHelper.create("lang_id", Config.getLanguageId());
        mModel.setLanguage(params, new ResponseCallback<HttpResult<String>>(mView) {
            @Override
            public void onResponse(HttpResult<String> data) {
                super.onResponse(data);
                if (mLanguageView != null) {
                    mLanguageView.onSetLanguageSuccess();
                } else {
                    mView.showToastMessage(R.string.setup_success);
                    mContext.finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The screen stays open and says that the language was not set.
                super.onFailure(t);
                mContext.showToastMessage(R.string.network_exception);
            }
        });
    }

    /**
     * manual is passed through to the model unchanged. The version and app_type values are fixed
     * strings here.
     */
    public void checkVersion(boolean manual) {
        Map<String, Object> params = ParmsHelper.create();
        params.put("version", "1.0.4");
        params.put("app_type", "10");
        mModel.checkVersion(params, manual, new ResponseCallback<HttpResult<ApkVersion>>(mView) {
            @Override
            public void onResponse(HttpResult<ApkVersion> data) {
                super.onResponse(data);
                ((VersionView) mView).onVersionResult(data.getInfo());
            }

            @Override
            public void onFailure(Throwable t) {
                mView.hideLoadDialog();
            }
        });
    }
}
