/*
 * Serves both account registration and password reset, chosen by the "isRegisterPage" extra, which
 * defaults to registration. initData shares one LoginData, the binding and the page flag with
 * LoginVM and binds the view model's handler as "handler" and this class's EventHandler as
 * "registerHandler". When the account field loses focus, or getImageCode is tapped, a captcha URL
 * is built from the account and loaded into ivImageCode, and any edit to the account clears the
 * typed image code. onVerifyCodeSend starts a once-a-second countdown on tvGetCode that runs on a
 * single-thread scheduler and updates the views on the UI thread.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.databinding.RegisterDB;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.viewmodel.LoginVM;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 注册账号页面
 */
public class RegisterActivity extends BaseActivity<LoginVM, RegisterDB> implements VerifyCodeView {
    private String mImageUrl;
    private boolean mIsRegisterPage = true;
    private LoginData mData;
    private ScheduledThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Seconds left on the get-code button; it is put back to Config.COUNTDOWN_TIME when a
     * countdown finishes, so the next one starts full.
     */
    private int mCountDown = Config.COUNTDOWN_TIME;

    @Override
    protected LoginVM createVM() {
        return new LoginVM(this, this);
    }

    @Override
    public void initData() {
        mData = new LoginData();
        mViewModel.setData(mData);
        mIsRegisterPage = getIntent().getBooleanExtra("isRegisterPage", true);
        mViewModel.setRegisterDB(mDataBinding);
        mViewModel.setData(mData);
        mViewModel.setRegisterPage(mIsRegisterPage);
        mDataBinding.setData(mData);
        mDataBinding.setIsRegisterPage(mIsRegisterPage);
        mDataBinding.setHandler(mViewModel.new EventHandler());
        mDataBinding.setRegisterHandler(new EventHandler());

        // Language ids "1" and "3" show layoutChinese; any other id shows layoutEnglish.
        if (Config.getLanguageId().equals("1") || Config.getLanguageId().equals("3")) {
            mDataBinding.layoutChinese.setVisibility(View.VISIBLE);
            mDataBinding.layoutEnglish.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutChinese.setVisibility(View.GONE);
            mDataBinding.layoutEnglish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(Bundle saveInstance) {
        mDataBinding.titleBar.setTitle(getString(mIsRegisterPage ? R.string.register : R.string.forget_pwd));
        // Telphone accounts get the phone keypad; any other account type gets email-address text
        // input.
        mDataBinding.etAccount.setInputType(Config.getAccountType() == AccountType.Telphone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        mDataBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // With no account typed, no captcha is requested.
                    if (mData.getAccount() == null) {
                        return;
                    }

                    // A true result from checkAccount stops here, so no captcha URL is built or
                    // loaded.
                    if (mViewModel.checkAccount(mData.getAccount())) {
                        return;
                    }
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
                // The captcha shown was requested for the account as it was before this edit, so
                // the typed image code is cleared.
                mData.setImageCode("");
            }
        });
    }

    @Override
    public void onVerifyCodeSend() {

        startCountdown();
    }

    /**
     * 倒计时
     */
    class CountDwonThread implements Runnable {
        @Override
        public void run() {

            // The task runs on the scheduler thread, but the button and mCountDown are only
            // touched inside runOnUiThread, so every read and write of the counter happens on the
            // main thread.
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If COUNTDOWN_TIME were 3, the ticks show 3, 2 and 1; the fourth tick finds
                    // 0, enables the button, restores its label and resets the counter.
                    if (mCountDown > 0) {
                        mDataBinding.tvGetCode.setText(String.valueOf(mCountDown));
                        mCountDown--;
                    } else {
                        mDataBinding.tvGetCode.setEnabled(true);
                        mDataBinding.tvGetCode.setText(LangeUtils.getLanguageVal(R.string.get_code));
                        mCountDown = Config.COUNTDOWN_TIME;
                        // Shutting down stops further ticks; startCountdown sees isShutdown and
                        // creates a new executor for the next code.
                        mThreadPoolExecutor.shutdown();
                    }
                }
            });
        }
    }

    /**
     * 线程启动
     */
    private void startCountdown() {
        // A new executor is made only when none exists or the last one was shut down by a finished
        // countdown.
        if (mThreadPoolExecutor == null || mThreadPoolExecutor.isShutdown()) {

            mThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        // The button stays disabled until the countdown reaches zero.
        mDataBinding.tvGetCode.setEnabled(false);
        // With an initial delay of 0, the first number appears at once, then one tick follows each
        // second.
        mThreadPoolExecutor.scheduleAtFixedRate(new CountDwonThread(), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_register;
    }

    /**
     * Bound to the layout as registerHandler, alongside the view model's handler.
     */
    public class EventHandler {

        /**
         * The URL is built again from the account as typed now: the field may not have lost focus
         * since it changed.
         */
        public void getImageCode() {
            LogUtils.e(TAG, "getImageCode:重新请求图片 " + mImageUrl);

            // The same checkAccount guard as the focus listener applies before a new captcha is
            // loaded.
            if (mViewModel.checkAccount(mData.getAccount())) {
                return;
            }
            mImageUrl = mViewModel.captchaUrl(mData.getAccount());
            GlideUtils.getInstance().loadVerifyCodeUrl(mContext, mImageUrl, mDataBinding.ivImageCode);
        }
    }

    /**
     * mThreadPoolExecutor is still null if no code was ever sent, hence the null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mThreadPoolExecutor != null) mThreadPoolExecutor.shutdownNow();
    }
}
