/*
 * Receives WeChat SDK callbacks for an authorization request and routes the outcome. On creation
 * and on every new intent, the intent goes to the application's WeChat API object, whose
 * handleIntent calls back into onReq or onResp on this activity. On success, the returned auth
 * code goes to the LoginVM view model, and the echoed state picks binding or login. Failure
 * instead posts a "wechatFailure" event on EventBus and closes the activity. The view model is
 * built with this activity as its WxView and reports back through onWxLoginSuccess or
 * onWxLoginFailed, both of which close the activity.
 */
package com.obritor.wenduji.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.view.WxView;
import com.obritor.wenduji.viewmodel.LoginVM;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity<LoginVM, ViewDataBinding> implements IWXAPIEventHandler, WxView {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e(TAG, "onCreate: ");
        WApplication.getInstance().createWXAPI().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onResp rebuilds the auth response from
        // getIntent(); without it a reused activity would read the code from the first launch
        // intent.
        setIntent(intent);
        WApplication.getInstance().createWXAPI().handleIntent(intent, this);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_wechat_login;
    }


    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void bindEvent() {


    }

    @Override
    public void initData() {

    }

    @Override
    protected LoginVM createVM() {
        // Passing this activity as the WxView lets the view model finish it through the callbacks
        // below.
        return new LoginVM(mContext, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 忽略方向设置
    }

    /**
     * 处理微信返回的响应
     */
    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e(TAG, "onResp: baseResp.errorcode:" + baseResp.errCode);
        switch (baseResp.errCode) {
            // Denial, cancel and any other error post a "wechatFailure" event and close at once; no
            // view-model call is made.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  //用户拒绝授权
            case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户取消
                EventBus.getDefault().post(new MessageEvent("wechatFailure"));
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                String state = ((SendAuth.Resp) baseResp).state; //微信发送的state
                // The auth code is read from the current intent's extras, not from baseResp
                // itself.
                SendAuth.Resp authResp = new SendAuth.Resp(getIntent().getExtras());
                final String code = authResp.code; //拿到微信返回的code
                // The state is the value echoed back from the auth request; only "wechat_sdk_bind"
                // routes to binding, and any other value is treated as login.
                if (state.equals("wechat_sdk_bind")) {

                    mViewModel.getWxUserInfoToBind(code);
                } else {
                    LogUtils.e(TAG, "onResp: 微信登录");
                    mViewModel.getWxUserInfo(code);
                }
                break;
            default:
                // Any other error (send failure, unsupported, general) fails as a denial does.
                EventBus.getDefault().post(new MessageEvent("wechatFailure"));
                finish();
                break;
        }
    }

    @Override
    public void onWxLoginSuccess() {
        finish();
    }

    @Override
    public void onWxLoginFailed() {
        finish();
    }
}
