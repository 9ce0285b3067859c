/*
 * Confirms an account cancellation with a verification code, for the account type chosen by the
 * SETTING_TYPE extra: 11 for the stored mobile number, 9 for the stored email. Both types fill the
 * account field from Config.getUserInfo() and lock it, and ask LoginVM for a code with type 3,
 * which starts a one-second button countdown on onVerifyCodeSend. Submitting checks the fields and
 * calls UserVM changeMobile1 or changeEmail1; only after a verify-success callback is
 * cancel_account requested. Any other page type leaves the fields empty and mLoginVM null.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ActivityUnregisterBinding;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.ChangeMobileView;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.viewmodel.LoginVM;
import com.obritor.wenduji.viewmodel.UserVM;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class UnRegisterActivity extends BaseActivity<UserVM, ActivityUnregisterBinding>
        implements ChangeMobileView, VerifyCodeView {

    /**
     * Read from the SETTING_TYPE extra; only 11 and 9 have behaviour on this screen.
     */
    private int mPageType;
    private ScheduledThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Set only in initView for page types 11 and 9, where it sends the verification codes.
     */
    private LoginVM mLoginVM;
    /**
     * Seconds still to show on the get-code button; reset to Config.COUNTDOWN_TIME when the
     * countdown ends.
     */
    private int mCountDown = Config.COUNTDOWN_TIME;

    @Override
    protected UserVM createVM() {
        return new UserVM(mContext, this);
    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mDataBinding.titleBar.setTitle(intent.getStringExtra("TITLE"));
        // A missing extra yields 0, which matches neither case below.
        mPageType = intent.getIntExtra("SETTING_TYPE", 0);
        switch (mPageType) {
            case 11:
                // Not focusable, so the code is always requested for the number taken from the
                // stored user info.
                mDataBinding.etAccount.setFocusable(false);
                mLoginVM = new LoginVM(mContext, this);
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_sms_code)));
                mDataBinding.etAccount.setText(Config.getUserInfo().getMobile());
                break;
            case 9:
                mDataBinding.etAccount.setFocusable(false);
                mLoginVM = new LoginVM(mContext, this);
                // The email page replaces the title passed in the TITLE extra.
                mDataBinding.titleBar.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_email)));
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_email_code)));
                mDataBinding.etAccount.setText(Config.getUserInfo().getEmail());

                break;
        }
    }


    public class EventHandler {

        public void unregister() {
            handlerModifyEvent();
        }

        /**
         * Reads the field on each tap; an empty account shows a toast and sends no request.
         */
        public void getVerifyCode() {
            String account = getText(mDataBinding.etAccount);
            switch (mPageType) {
                case 11: {
                    if (account.isEmpty()) {
                        showToastMessage(R.string.pls_input_phone);
                        return;
                    } else {
                        mLoginVM.getMobileCode(account, 3);
                    }
                }
                break;
                case 9: {
                    if (account.isEmpty()) {
                        showToastMessage(R.string.pls_input_correct_email);
                        return;
                    } else {
                        // The email page also calls getMobileCode with type 3, passing the email
                        // address as the account.
                        mLoginVM.getMobileCode(account, 3);
                    }
                }
                break;

            }
        }
    }

    /**
     * Only validates and asks for verification; the cancellation itself is requested from
     * onVerifyMobileSuccess or onVerifyEmailSuccess.
     */
    private void handlerModifyEvent() {
        switch (mPageType) {
            case 11:
                // The mobile page checks both the account and the code; the email page checks only
                // the code, as its account is filled from stored info.
                if (Tools.isEmpty(getText(mDataBinding.etAccount))) {
                    showToastMessage(R.string.pls_input_phone);
                    return;
                }
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_sms_code);
                    return;
                }
                // Account and code are both read from the fields at the time of submitting.
                mViewModel.changeMobile1(getText(mDataBinding.etAccount), getText(mDataBinding.etCode));
                break;
            case 9:
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_email_code);
                    return;
                }
                mViewModel.changeEmail1(getText(mDataBinding.etAccount), getText(mDataBinding.etCode));
                break;
        }
    }

    @Override
    public void onVerifyMobileSuccess(String code) {
        // Cancellation is requested through a new UserVM bound to this activity, not through
        // mViewModel.
        new UserVM(mContext, this).cancel_account();
    }

    @Override
    public void onVerifyEmailSuccess(String code) {
        new UserVM(mContext, this).cancel_account();
    }

    @Override
    public void onVerifyCodeSend() {
        startCountdown();
    }

    /**
     * Each tick runs on the UI thread: it shows and lowers mCountDown while above zero, then
     * re-enables the button, resets the count and shuts the executor, which ends the fixed-rate
     * schedule.
     */
    class CountDwonThread implements Runnable {

        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mCountDown > 0) {
                        mDataBinding.tvGetCode.setText(String.valueOf(mCountDown));
                        mCountDown--;
                    } else {
                        mDataBinding.tvGetCode.setEnabled(true);
                        mDataBinding.tvGetCode.setText(LangeUtils.getLanguageVal(R.string.get_code));
                        mCountDown = Config.COUNTDOWN_TIME;
                        mThreadPoolExecutor.shutdown();
                    }
                }
            });
        }
    }

    private void startCountdown() {
        // A shut-down executor cannot take new tasks, so a fresh one is made for each new
        // countdown.
        if (mThreadPoolExecutor == null || mThreadPoolExecutor.isShutdown()) {
            mThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        mDataBinding.tvGetCode.setEnabled(false);
        // First tick at once, then one every second until mCountDown reaches zero.
        mThreadPoolExecutor.scheduleAtFixedRate(new CountDwonThread(), 0, 1, TimeUnit.SECONDS);
    }


    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_unregister;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mThreadPoolExecutor != null) mThreadPoolExecutor.shutdownNow();
    }
}
