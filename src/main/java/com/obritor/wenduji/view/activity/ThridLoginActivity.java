/*
 * Completes an account after third-party sign-in: a LoginData holding the TOKEN intent extra is
 * shared by the LoginVM and the data binding, so values typed in the layout and the token are both
 * visible to the view model. Leaving the account field, or calling the second handler, loads a
 * captcha image built from the current account, and any edit to the account clears the typed image
 * code. When the view model reports a code sent, startCountdown and CountDwonThread share
 * mCountDown and mThreadPoolExecutor to tick the get-code button down once a second on the UI
 * thread.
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
import com.obritor.wenduji.databinding.ThridLoginDB;
import com.obritor.wenduji.modle.viewdata.LoginData;
import com.obritor.wenduji.utils.GlideUtils;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.viewmodel.LoginVM;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * desct 第三方登录完善信息
 */
public class ThridLoginActivity extends BaseActivity<LoginVM, ThridLoginDB> implements VerifyCodeView {
    /**
     * Created on first use in startCountdown, and created again once a finished countdown has shut
     * it down.
     */
    private ScheduledThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Seconds still to show on the button; set back to Config.COUNTDOWN_TIME when a countdown
     * ends.
     */
    private int mCountDown = Config.COUNTDOWN_TIME;
    private LoginData mData;
    private String mImageUrl;

    @Override
    protected LoginVM createVM() {
        return new LoginVM(this, this);
    }

    @Override
    public void initData() {
        // Inner-class instance bound to this mViewModel through the qualified new.
        LoginVM.EventHandler handler = mViewModel.new EventHandler();
        mData = new LoginData();
        mData.setDefaultLogin(true);
        // The same LoginData object goes to the view model and the binding, so the token set on it
        // below is still seen by the view model.
        mViewModel.setData(mData);
        mViewModel.setThridLoginDB(mDataBinding);
        mDataBinding.setData(mData);
        mData.setToken(getIntent().getStringExtra("TOKEN"));
        mDataBinding.setHandler(handler);
        // The activity's own EventHandler, used to reload the captcha image.
        mDataBinding.setHandler2(new EventHandler());


        // Language ids "1" and "3" show the Chinese layout; any other id shows the English one.
        if (Config.getLanguageId().equals("1") || Config.getLanguageId().equals("3")) {
            mDataBinding.layoutChinese.setVisibility(View.VISIBLE);
            mDataBinding.layoutEnglish.setVisibility(View.GONE);
        } else {
            mDataBinding.layoutChinese.setVisibility(View.GONE);
            mDataBinding.layoutEnglish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Telephone accounts get a phone keypad; any other account type gets an email text
        // keyboard.
        mDataBinding.etAccount.setInputType(Config.getAccountType() == AccountType.Telphone ? InputType.TYPE_CLASS_PHONE : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void bindEvent() {
        super.bindEvent();

        mDataBinding.etAccount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Acts only when the field loses focus; hasFocus is true on gaining it.
                if (hasFocus) return;
                // Nothing is loaded while the account is still null.
                if (mData.getAccount() == null) return;

                // When checkAccount returns true for the account, no captcha is fetched.
                if (mViewModel.checkAccount(mData.getAccount())) return;

                // getImageCode builds the address again from the account as it is then.
                mImageUrl = mViewModel.captchaUrl(mData.getAccount());
                LogUtils.e(TAG, "onFocusChange: "+ mImageUrl);

                GlideUtils.getInstance().loadVerifyCodeUrl(mContext, mImageUrl, mDataBinding.ivImageCode);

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
            public void afterTextChanged(Editable editable) {
                // Any edit to the account empties the image code, since the typed code belonged to
                // a captcha built from the earlier account text.
                mData.setImageCode("");
            }
        });

    }

    @Override
    public void onVerifyCodeSend() {
        // Called back once a code has been sent; starts the button countdown.
        startCountdown();
    }

    /**
     * Each tick is posted to the UI thread because it changes views; if Config.COUNTDOWN_TIME were
     * 60, the first tick shows 60, later ticks 59 down to 1, and the 61st re-enables the button.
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
                        // Shutting down the executor also stops this fixed-rate task from running
                        // again.
                        mThreadPoolExecutor.shutdown();
                    }
                }
            });
        }
    }

    private void startCountdown() {
        // A shut-down executor rejects new tasks, so a new one is made for each countdown after
        // the first.
        if (mThreadPoolExecutor == null || mThreadPoolExecutor.isShutdown()) {
            mThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        // Disabled for the whole countdown; the last tick enables it again.
        mDataBinding.tvGetCode.setEnabled(false);
        // Zero initial delay makes the first number appear at once, then one tick per second.
        mThreadPoolExecutor.scheduleAtFixedRate(new CountDwonThread(), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.activity_thrid_login;
    }


    public class EventHandler {
        /**
         * Unlike the focus listener, this does not skip a null account before calling
         * checkAccount.
         */
        public void getImageCode(){
            // Rebuilds the URL from the current account: the field may not have lost focus since.
            if (mViewModel.checkAccount(mData.getAccount())) return;
            mImageUrl = mViewModel.captchaUrl(mData.getAccount());

            GlideUtils.getInstance().loadVerifyCodeUrl(mContext, mImageUrl, mDataBinding.ivImageCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mThreadPoolExecutor != null) mThreadPoolExecutor.shutdownNow();
    }
}
