/*
 * Shows the signed-in user's profile (avatar, address and WeChat binding) and handles the page's
 * actions: profile, sharing, security and language settings, update check, WeChat bind or unbind,
 * and logout. initData seeds the bound UserData from Config.getUserInfo() and then asks UserVM for
 * fresh info. onUserInfoResponse swaps that info in and redraws the address and WeChat label. The
 * same refresh runs after an unbind and on a "refreshUserInfo" message, while "updateAvatar" loads
 * the sent avatar path straight into the image view.
 */
package com.obritor.wenduji.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseFragment;
import com.obritor.wenduji.common.ActivityPageManager;
import com.obritor.wenduji.common.ApiManager;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.MineDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.interfaces.DialogCallback;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.viewdata.UserData;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.utils.update.ApkVersion;
import com.obritor.wenduji.utils.update.UpdateUtils;
import com.obritor.wenduji.view.MineView;
import com.obritor.wenduji.view.VersionView;
import com.obritor.wenduji.view.activity.LoginActivity;
import com.obritor.wenduji.view.activity.SettingActivity;
import com.obritor.wenduji.view.activity.ShareFriendsActivity;
import com.obritor.wenduji.view.activity.UserInfoActivity;
import com.obritor.wenduji.viewmodel.CommonVM;
import com.obritor.wenduji.viewmodel.UserVM;
import com.obritor.wenduji.widget.TipDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<UserVM, MineDB> implements MineView, VersionView {

    /**
     * Bound to the layout in initData; its userinfo must be set before setAddress reads it.
     */
    private UserData mData;
    /**
     * Logout confirmation, created on the first exit() and reused by later calls.
     */
    private TipDialog mTipDialog;

    @Override
    protected UserVM createVM() {
        return new UserVM(mActivity, this);
    }


    @Override
    public void initView (Bundle savedInstanceState){
        setAddress();
    }

    /**
     * Joins province, city and area with no separator and skips empty parts. For example, province
     * "X", an empty city and area "Z" give "XZ". If all three are empty, the localized no-address
     * text is shown instead.
     */
    private void setAddress() {
        StringBuilder sb = new StringBuilder();
        if (!Tools.isEmpty(mData.getUserinfo().getProvince_text())) {
            sb.append(mData.getUserinfo().getProvince_text());
        }
        if (!Tools.isEmpty(mData.getUserinfo().getCity_text())) {
            sb.append(mData.getUserinfo().getCity_text());
        }
        if (!Tools.isEmpty(mData.getUserinfo().getArea_text())) {
            sb.append(mData.getUserinfo().getArea_text());
        }

        if (Tools.isEmpty(sb.toString())){
            sb.append(LangeUtils.getLanguageVal(R.string.no_address));
        }

        mDataBinding.tvAddress.setText(sb.toString());
    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHandler());
        mData = new UserData();
        mData.setUserinfo(Config.getUserInfo());
        mDataBinding.setData(mData);

        mViewModel.getUserInfo();
    }


    private void showUnbindWechat() {
        TipDialog tipDialog = new TipDialog(mActivity, new DialogCallback() {
            @Override
            public void onPositiveClick(Dialog dialog, String content) {
                // Confirming starts the unbind; onUnbindWeChatSuccess then reloads the user info
                // so the label updates.
                mViewModel.unBindWechat();
            }

            @Override
            public void onNegativeClick(Dialog dialog, String content) {

            }
        });
        tipDialog.show();
        tipDialog.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_unbind_wechat)));
        tipDialog.notifyLanguage();
    }

    @Override
    public void onUnbindWeChatSuccess() {
        mViewModel.getUserInfo();
    }

    @Override
    public void onVersionResult(ApkVersion data) {
        // UpdateUtils decides from the returned version whether an update is needed, and only then
        // starts the update with the same data.
        UpdateUtils.checkUpdate(WApplication.getInstance(), data, new UpdateUtils.UpdateCallback() {
            @Override
            public void result(boolean need) {
                if (need) {
                    UpdateUtils.update(mActivity, data);
                }
            }
        });
    }

    @Override
    public void onUserInfoResponse(UserInfo userInfo) {
        mData.setUserinfo(userInfo);
        // An empty weixin_open_id shows the localized "unbind" text instead of a nickname.
        mDataBinding.tvWechatNick.setText(userInfo.getWeixin_open_id().isEmpty() ? LangeUtils.getLanguageVal(R.string.unbind):userInfo.getNickname());
        setAddress();
    }

    @Subscribe
    public void onMessage(MessageEvent msg) {
        if ("updateAvatar".equals(msg.getMessage())) {
            GlideUtils.getInstance().loadUserAvatar(mActivity, (String) msg.getObject(), mDataBinding.ivAvatar);
        } else if ("refreshUserInfo".equals(msg.getMessage())) {
            mViewModel.getUserInfo();
        }
    }

    public class EventHandler implements DialogCallback {

        public void userInfo() {
            skipAct(UserInfoActivity.class);
        }

        public void wechatBind() {
            // The choice reads Config.getUserInfo(), not mData. Binding sends a WeChat auth
            // request with scope snsapi_userinfo and state "wechat_sdk_bind"; its reply is not
            // handled in this class.
            if (Config.getUserInfo().getWeixin_open_id().isEmpty()) {//绑定
                IWXAPI wxapi = WApplication.getInstance().createWXAPI();
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_bind";
                wxapi.sendReq(req);
            } else {//解绑
                showUnbindWechat();
            }
        }

        public void shareManage(){
            skipAct(ShareFriendsActivity.class);
        }

        public void safeSetting() {
            Intent intent = new Intent(mActivity, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.safe_setting));
            // SettingActivity gets the page title and SETTING_TYPE 6 here, and 7 in languageSet.
            intent.putExtra("SETTING_TYPE", 6);
            startActivity(intent);
        }

        public void languageSet() {
            Intent intent = new Intent(mActivity, SettingActivity.class);
            intent.putExtra("TITLE", getString(R.string.language_setting));
            intent.putExtra("SETTING_TYPE", 7);
            startActivity(intent);
        }

        public void checkUpdate(){
            // Marks the check as user-started before asking for the version. A separate CommonVM
            // is built with this fragment as its view, and the fragment implements VersionView, so
            // a result can reach onVersionResult.
            UpdateUtils.isManualCheckUpdate = true;
            showLoadDialog();
            new CommonVM(mActivity, MineFragment.this).checkVersion(true);
        }

        public void exit(){
            if (mTipDialog == null) {
                // The handler itself is the dialog callback, so its onPositiveClick below acts on
                // the confirmation.
                mTipDialog = new TipDialog(mActivity, this);
            }
            mTipDialog.show();
            mTipDialog.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_logout)));
            mTipDialog.notifyLanguage();
        }


        @Override
        public void onPositiveClick(Dialog dialog, String content) {
            // Logout clears stored user info and finishes the earlier activities through
            // ActivityPageManager before LoginActivity is opened.
            ApiManager.getInstance().clearUserInfo();
            ActivityPageManager.getInstance().finishPrevioutActivity();
            skipAct(LoginActivity.class);
        }

        @Override
        public void onNegativeClick(Dialog dialog, String content) {

        }
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.fmt_mine;
    }
}
