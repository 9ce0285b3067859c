/*
 * Lets the user pick a region and stores the chosen radio id and the account type mapped from it
 * before going to login. initData loads the current account type and the stored radio id; initView
 * checks that button and, while ACache holds no agreement flag, shows the agreement dialog.
 * Agreeing records the flag and clears isFirstSwitchArea, which SplashActivity reads for its
 * routing. The confirm button saves both values, posts an event and opens login. Back and the
 * title-bar back open login without saving.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseViewModel;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ActivitySwitchAreaBinding;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.interfaces.AccountType;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.TextSpannableUtils;
import com.obritor.wenduji.utils.language.ACache;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.widget.PromptDialog;
import com.obritor.wenduji.widget.RelatedAgreementDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述：选择区域页
 */
public class SwitchAreaActivity extends BaseActivity<BaseViewModel, ActivitySwitchAreaBinding> {

    /**
     * Starts from Config and changes only when the radio selection changes.
     */
    private int mAccountType;
    /**
     * Holds a radio button view id, not an index; it is persisted under USERTYPE and fed back to
     * check().
     */
    private int mUserType;

    @Override
    protected BaseViewModel createVM() {
        // This screen uses no view model.
        return null;
    }

    @Override
    public void initData() {
        //默认选中中国
        mAccountType = Config.getAccountType();
        // The default is the China button's id, so a fresh install starts with that button
        // checked.
        mUserType = SpUtils.getInstance().getInt("USERTYPE", R.id.rbtn_china);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDataBinding.radioGroup.check(mUserType);
        //用户未同意协议 弹出协议弹窗
        if (TextUtils.isEmpty(ACache.get(this).getAsString("Agreement"))) {
            new RelatedAgreementDialog(this, TextSpannableUtils.getSpannable(this, LangeUtils.getLanguageVal(R.string.agreement_content)),
                    LangeUtils.getLanguageVal(R.string.warm_prompt))
                    .setBtnText(LangeUtils.getLanguageVal(R.string.not_agree), LangeUtils.getLanguageVal(R.string.yes_agree))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_left_btn: //不同意
                                    // Declining records nothing, so the agreement dialog opens
                                    // again the next time this screen opens. The prompt's listener
                                    // finishes this activity.
                                    PromptDialog promptDialog = new PromptDialog(SwitchAreaActivity.this, LangeUtils.getLanguageVal(R.string.not_agree_content), LangeUtils.getLanguageVal(R.string.warm_prompt));
                                    promptDialog.setBtnText(LangeUtils.getLanguageVal(R.string.exit), LangeUtils.getLanguageVal(R.string.back))
                                            .setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            }).show();
                                    break;
                                case R.id.tv_right_btn: //同意
                                    // Both flags are written together: ACache gates this dialog,
                                    // and isFirstSwitchArea gates SplashActivity's choice between
                                    // this screen and login.
                                    ACache.get(SwitchAreaActivity.this).put("Agreement", "1");
                                    mSpUtils.putBoolean("isFirstSwitchArea", false);
                                    break;
                            }

                        }
                    }).show();
        }
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        mDataBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: tapping rbtn_taiwan stores its id here and sets the account type to
                // Email; rbtn_china gives Telphone. Any other id leaves mAccountType unchanged.
                mUserType = checkedId;
                switch (checkedId) {
                    case R.id.rbtn_china:
                        mAccountType = AccountType.Telphone;
                        break;
                    case R.id.rbtn_other:
                    case R.id.rbtn_taiwan:
                        mAccountType = AccountType.Email;
                        break;
                }
            }
        });
        //确定
        mDataBinding.btnConfirm.setOnClickListener(this);
        // The title-bar back saves nothing and opens login.
        mDataBinding.titleBar.setLeftAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipAct(LoginActivity.class);
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both values are persisted before the notifyAccoutType event is posted and login opens.
        mSpUtils.putInt("USERTYPE", mUserType);
        mSpUtils.putInt("ACCOUNTTYPE", mAccountType);
        EventBus.getDefault().post(new MessageEvent("notifyAccoutType"));
        skipAct(LoginActivity.class);
        finish();
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_switch_area;
    }

    @Override
    public void onBackPressed() {
        // Behaves like the title-bar back: login opens and the selection is not saved.
        skipAct(LoginActivity.class);
        finish();
    }
}
