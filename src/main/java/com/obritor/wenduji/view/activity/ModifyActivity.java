/*
 * Runs a two-step flow for changing the account's email or phone, chosen by the SETTING_TYPE
 * extra. Pages 9 and 11 confirm the current email or phone, which is filled in from Config and
 * made non-focusable; pages 10 and 12 take a new value. On each page the user requests a code
 * through the LoginVM, which starts a one-second countdown on the code button, and then submits
 * that code through the UserVM. When a first step is verified, its callback either opens
 * ModifyPwdActivity (if IS_UPDATE_PWD was set) or relaunches this activity as page 10 or 12 with
 * the verifyKey. The second step sends that key back along with the new value.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ModifyDB;
import com.obritor.wenduji.utils.Tools;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.view.ChangeMobileView;
import com.obritor.wenduji.view.VerifyCodeView;
import com.obritor.wenduji.viewmodel.LoginVM;
import com.obritor.wenduji.viewmodel.UserVM;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ModifyActivity extends BaseActivity<UserVM, ModifyDB> implements
        ChangeMobileView, VerifyCodeView {

    private LoginVM mLoginVM;
    /**
     * SETTING_TYPE value 9, 10, 11 or 12; a missing extra gives 0, which matches no case, leaves
     * mLoginVM null and makes both buttons do nothing.
     */
    private int mPageType;
    private ScheduledThreadPoolExecutor mThreadPoolExecutor;
    /**
     * Seconds still to show on the code button; it is changed only on the UI thread and reset to
     * Config.COUNTDOWN_TIME when a countdown ends.
     */
    private int mCountDown = Config.COUNTDOWN_TIME;
    /**
     * Key from the previous step's verification; it is null on the first-step pages 9 and 11 and
     * is used only by changeEmail2 and changeMobile2.
     */
    private String mVerifyKey;
    /**
     * Read only by the first-step callbacks; startNextModiyPage does not pass it on, so
     * second-step pages always see false.
     */
    private boolean mIsUpdatePwd;


    @Override
    protected UserVM createVM() {
        return new UserVM(mContext, this);
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_modify;
    }

    @Override
    public void initData() {
        mVerifyKey = getIntent().getStringExtra("verifyKey");
        mDataBinding.setHandler(new EventHandler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The TITLE extra sets the title first; pages 9, 10 and 12 then overwrite it in the switch
        // below.
        mDataBinding.titleBar.setTitle(intent.getStringExtra("TITLE"));
        mPageType = intent.getIntExtra("SETTING_TYPE", 0);
        mIsUpdatePwd = intent.getBooleanExtra("IS_UPDATE_PWD", false);
        switch (mPageType) {
            case 9:
                // The current email cannot be edited here, which is why handlerModifyEvent checks
                // only the code for page 9.
                mDataBinding.etAccount.setFocusable(false);
                mLoginVM = new LoginVM(mContext, this);
                //修改邮箱 1获取验证码
                mDataBinding.titleBar.setTitle(LangeUtils.getLanguageVal(getString(R.string.confirm_email)));
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_email_code)));
                mDataBinding.etAccount.setText(Config.getUserInfo().getEmail());
                mDataBinding.btnOk.setText(getString(R.string.next));
                break;
            case 11:
                mDataBinding.etAccount.setFocusable(false);
                mLoginVM = new LoginVM(mContext, this);
                //修改手机号 1获取验证码
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_sms_code)));
                mDataBinding.etAccount.setText(Config.getUserInfo().getMobile());
                mDataBinding.btnOk.setText(LangeUtils.getLanguageVal(LangeUtils.getLanguageVal(R.string.next)));
                break;
            case 10:
                mLoginVM = new LoginVM(mContext, this);
                //邮箱获取验证码
                mDataBinding.etAccount.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_new_email)));
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_email_code)));
                mDataBinding.titleBar.setTitle(LangeUtils.getLanguageVal(getString(R.string.modify_email)));
                mDataBinding.tvGetCode.setText(LangeUtils.getLanguageVal(getString(R.string.get_code)));
                mDataBinding.btnOk.setText(LangeUtils.getLanguageVal(getString(R.string.complete)));
                break;
            case 12:
                mLoginVM = new LoginVM(mContext, this);
                //手机确认成功
                mDataBinding.etAccount.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_new_phone)));
                mDataBinding.etCode.setHint(LangeUtils.getLanguageVal(getString(R.string.pls_input_sms_code)));
                mDataBinding.titleBar.setTitle(LangeUtils.getLanguageVal(getString(R.string.modify_phone)));
                mDataBinding.tvGetCode.setText(LangeUtils.getLanguageVal(getString(R.string.get_code)));
                mDataBinding.btnOk.setText(LangeUtils.getLanguageVal(getString(R.string.complete)));

                break;
        }
    }

    private void handlerModifyEvent() {
        // Pages 11 and 12 check the account field and then the code; pages 9 and 10 check only the
        // code. The first empty field shows a toast and stops the submit.
        switch (mPageType) {
            case 9:
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_email_code);
                    return;
                }
                mViewModel.changeEmail1(getText(mDataBinding.etAccount), getText(mDataBinding.etCode));
                break;
            case 11:
                if (Tools.isEmpty(getText(mDataBinding.etAccount))) {
                    showToastMessage(R.string.pls_input_phone);
                    return;
                }
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_sms_code);
                    return;
                }
                mViewModel.changeMobile1(getText(mDataBinding.etAccount), getText(mDataBinding.etCode));
                break;
            case 10:
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_email_code);
                    return;
                }
                mViewModel.changeEmail2(getText(mDataBinding.etAccount), getText(mDataBinding.etCode), mVerifyKey);
                break;
            case 12:
                if (Tools.isEmpty(getText(mDataBinding.etAccount))) {
                    showToastMessage(R.string.pls_input_new_phone);
                    return;
                }
                if (TextUtils.isEmpty(getText(mDataBinding.etCode))) {
                    showToastMessage(R.string.pls_input_sms_code);
                    return;
                }
                mViewModel.changeMobile2(getText(mDataBinding.etAccount), getText(mDataBinding.etCode), mVerifyKey);

                break;
        }
    }

    /**
     * Called with the key from a verified phone code: a password-change flow opens
     * ModifyPwdActivity with the key, otherwise page 12 opens to take the new phone. Either way
     * this step finishes, so Back does not return to it.
     */
    @Override
    public void onVerifyMobileSuccess(String verifyKey) {
        //验证成功
        if (mIsUpdatePwd) {
            Bundle bundle = new Bundle();
            bundle.putString("verifyKey", verifyKey);
            skipAct(ModifyPwdActivity.class, bundle);
            finish();
        } else {
            startNextModiyPage(R.string.modify_phone, 12, verifyKey);
        }
    }

    @Override
    public void onVerifyEmailSuccess(String verifyKey) {
        if (mIsUpdatePwd) {
            Bundle bundle = new Bundle();
            bundle.putString("verifyKey", verifyKey);
            skipAct(ModifyPwdActivity.class, bundle);
            finish();
        } else {
            startNextModiyPage(R.string.modify_phone, 10, verifyKey);
        }
    }

    /**
     * Relaunches this activity for a second step, passing the title, page type and key as extras,
     * then finishes the current instance.
     */
    private void startNextModiyPage(int titleId, int pageType, String verifyKey) {
        Intent intent = new Intent(ModifyActivity.this, ModifyActivity.class);
        intent.putExtra("TITLE", getString(titleId));
        intent.putExtra("SETTING_TYPE", pageType);
        intent.putExtra("verifyKey", verifyKey);
        startActivity(intent);
        finish();
    }

    @Override
    public void onVerifyCodeSend() {
        // The countdown starts from this callback, not when the button is tapped.
        startCountdown();
    }

    public class EventHandler {

        public void getVerifyCode() {
            // The field must be non-empty before a code is requested; pages 9 and 11 pass type 3
            // to getMobileCode and pages 10 and 12 pass 1, for both email and phone.
            String target = getText(mDataBinding.etAccount);
            switch (mPageType) {
                case 11:
                    if (target.isEmpty()) {
                        showToastMessage(R.string.pls_input_phone);
                        return;
                    }
                    mLoginVM.getMobileCode(target, 3);
                    break;
                case 10:
                    if (target.isEmpty()) {
                        showToastMessage(R.string.pls_input_correct_email);
                        return;
                    }
                    mLoginVM.getMobileCode(target, 1);
                    break;
                case 9:
                    if (target.isEmpty()) {
                        showToastMessage(R.string.pls_input_correct_email);
                        return;
                    }
                    mLoginVM.getMobileCode(target, 3);
                    break;
                case 12:
                    if (target.isEmpty()) {
                        showToastMessage(R.string.pls_input_new_phone);
                        return;
                    }
                    mLoginVM.getMobileCode(target, 1);
                    break;
            }
        }

        public void modifyButtonEvent() {
            handlerModifyEvent();
        }


    }

    /**
     * Each tick runs on the executor thread but posts its work to the UI thread, so mCountDown and
     * the views are touched from one thread only.
     */
    class CountDwonThread implements Runnable {

        @Override
        public void run() {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If COUNTDOWN_TIME were 60, the button would show 60 at 0 s down to 1 at 59
                    // s; the tick at 60 s re-enables it, restores the label and shuts the executor
                    // down, which cancels the periodic task.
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
        // A shut-down executor rejects new tasks, so a finished countdown's executor is replaced
        // before the next countdown is scheduled.
        if (mThreadPoolExecutor == null || mThreadPoolExecutor.isShutdown()) {
            mThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        }
        // The button is disabled first so it cannot start a second countdown while this one runs;
        // the first tick fires at once, with no initial delay.
        mDataBinding.tvGetCode.setEnabled(false);
        mThreadPoolExecutor.scheduleAtFixedRate(new CountDwonThread(), 0, 1, TimeUnit.SECONDS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (mThreadPoolExecutor != null) mThreadPoolExecutor.shutdownNow();
    }
}
