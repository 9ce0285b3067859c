/*
 * Login screen that shares its bound LoginData and binding with LoginVM, loads a captcha image for
 * the typed account and runs the verification code countdown. initData registers on EventBus and
 * asks CommonVM for help centre URLs; onWebUrlResponse stores the one with id "7". A
 * "notifyAccoutType" event switches the account field between phone and email input by running
 * initView again. When a code is sent, startCountdown ticks once a second on the UI thread until
 * mCountDown reaches zero, then re-enables the button and shuts the executor down.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.obritor.commonui.widget.roundwidget.QMUIRoundButton;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.databinding.LoginDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.HelpView;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.viewmodel.CommonVM;
import com.obritor.wenduji.viewmodel.LoginVM;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity<LoginVM, LoginDB> implements VerifyCodeView, HelpView {
    private LoginData mData;
    private String mImageUrl;
    private QMUIRoundButton mButton;

    /**
     * Seconds left on the code button; reset to Config.COUNTDOWN_TIME when a countdown ends.
     */
    private int mCountDown = Config.COUNTDOWN_TIME;
    /**
     * Replaced by startCountdown once shut down, since a shut-down executor takes no new tasks.
     */
    private ScheduledThreadPoolExecutor mThreadPoolExecutor;

    @Override
    protected LoginVM createVM() {
        return new LoginVM(this, this);
    }

    @Override
    public void initData() {
        // Lets onMessage receive MessageEvent posts.
        EventBus.getDefault().register(this);
        // The layout gets two handlers: LoginVM's inner EventHandler as handler and this
        // activity's EventHandler as handler2.
        mDataBinding.setHandler(mViewModel.new EventHandler());
        mData = new LoginData();
        mData.setDefaultLogin(true);
        mData.setOpenLogin(Config.isOpenMobile);
        mViewModel.setData(mData);
        mViewModel.setLoginDB(mDataBinding);
        mViewModel.setBtnLogin(mDataBinding.btnLogin);
        mDataBinding.setData(mData);
        mDataBinding.setHandler2(new EventHandler());

        // CommonVM reports back through onWebUrlResponse because this activity is passed as its
        // view.
        CommonVM commonVM = new CommonVM(mContext, this);
        commonVM.getHelpCenterUrl();

        // Language ids "1" and "3" show layoutChinese; any other id shows layoutEnglish.
        if (Config.getLanguageId().equals("1") || Config.getLanguageId().equals("3")) {
            mDataBinding.layoutChinese.setVisibility(View.VISIBLE);
            mDataBinding.layoutEnglish.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutChinese.setVisibility(View.GONE);
            mDataBinding.layoutEnglish.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        if ("wechatFailure".equals(event.getMessage())) {
            // A "wechatFailure" event only closes the loading dialog.
            hideLoadDialog();
        } else if ("notifyAccoutType".equals(event.getMessage())) {
            mData.setAccountTip("");
            mData.setChinese(Config.getAccountType() == AccountType.Telphone);
            // initView ignores its Bundle, so passing null just reapplies the radio choice and
            // input types for the new account type.
            initView(null);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Set on every call, so a change of account type also returns to the password option.
        mDataBinding.radioGroup.check(R.id.rbtn_pwd);
        mDataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mDataBinding.etAccount.setInputType(Config.getAccountType() == AccountType.Telphone ?
                InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        mDataBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when the field loses focus with a non-null account; if checkAccount
                // returns true, no captcha is loaded.
                if (!hasFocus && null != mData.getAccount()) {
                    if (mViewModel.checkAccount(mData.getAccount())) {
                        return;
                    }
                    // The captcha is requested for this account and language; getImageCode builds
                    // the URL again from the account as it is then.
                    mImageUrl = mViewModel.captchaUrl(mData.getAccount());
                    LogUtils.e(TAG, "onFocusChange: " + mImageUrl);
                    GlideUtils.getInstance().loadVerifyCodeUrl(mContext, mImageUrl, mDataBinding.ivImageCode);
                }
            }
        });
        mDataBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the account clears the typed image code, since the captcha shown was
                // loaded for the earlier text.
                mData.setImageCode("");
            }
        });

    }

    class CountDwonThread implements Runnable {
        @Override
        public void run() {
            // The task runs on the executor thread, so the view and mCountDown are touched only on
            // the UI thread; a countdown from N shows N down to 1, then the next tick restores the
            // button.
            mContext.runOnUiThread(() -> {
                if (mCountDown > 0) {
                    mDataBinding.tvGetCode.setText(String.valueOf(mCountDown));
                    mCountDown--;
                } else {
                    mDataBinding.tvGetCode.setEnabled(true);
                    mDataBinding.tvGetCode.setText(LangeUtils.getLanguageVal(R.string.get_code));
                    mCountDown = Config.COUNTDOWN_TIME;
                    // Stops the periodic task; the next startCountdown makes a new executor.
                    mThreadPoolExecutor.shutdown();
                }
            });
        }
    }

    @Override
    public void onVerifyCodeSend() {
        startCountdown();
    }

    @Override
    public void onWebUrlResponse(List<WebUrl> records) {

        for (int i = 0; i < records.size(); i++) {
            // Only the record with id "7" is saved, under SOFT_ARGREEMENT; a later match
            // overwrites an earlier one.
            if (records.get(i).getId().equals("7")) {
                SpUtils.getInstance().putString("SOFT_ARGREEMENT", records.get(i).getContent_url());
            }
        }

    }

    public class EventHandler {

        public void getImageCode() {
            if (mViewModel.checkAccount(mData.getAccount())) {
                return;
            }
            // Built from the account as typed now: the field may not have lost focus since.
            mImageUrl = mViewModel.captchaUrl(mData.getAccount());
            GlideUtils.getInstance().loadVerifyCodeUrl(mContext, mImageUrl, mDataBinding.ivImageCode);
        }

        public void switchArea() {
            skipAct(SwitchAreaActivity.class);
        }

    }

    private void startCountdown() {
        if (mThreadPoolExecutor == null || mThreadPoolExecutor.isShutdown()) {
            mThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        // The button stays disabled until the countdown reaches zero.
        mDataBinding.tvGetCode.setEnabled(false);
        //启动定时器线程，每秒重复执行任务
        mThreadPoolExecutor.scheduleAtFixedRate(new CountDwonThread(), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideLoadDialog();
    }

    @Override
    public void onBackPressed() {
        // Back ends the whole process instead of only finishing this activity.
        System.exit(0);
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mThreadPoolExecutor != null) mThreadPoolExecutor.shutdownNow();
    }
}
