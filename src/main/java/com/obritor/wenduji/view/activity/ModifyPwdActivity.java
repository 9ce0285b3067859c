/*
 * Final screen of a password change: the user types a new password twice, and it is sent together
 * with the verifyKey passed in from ModifyActivity.
 */
package com.obritor.wenduji.view.activity;

import android.os.Bundle;

import com.obritor.commonui.widget.edittext.ClearEditText;
import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.ModifyPwdDB;
import com.obritor.wenduji.viewmodel.UserVM;

public class ModifyPwdActivity extends BaseActivity<UserVM, ModifyPwdDB> {

    /**
     * Cached from the binding in initView, which must run before updatePwd reads these fields.
     */
    private ClearEditText mEtPwd;
    private ClearEditText mEtRepPwd;
    private String mVerifyKey;

    @Override
    protected UserVM createVM() {
        return new UserVM(mContext, this);
    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHandler());
        mVerifyKey = getIntent().getStringExtra("verifyKey");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mEtPwd = mDataBinding.etNewPwd;
        mEtRepPwd = mDataBinding.etNewPwdAgain;
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_modify_pwd;
    }


    public class EventHandler {


        public void updatePwd() {
            if (mEtPwd.getText().toString().isEmpty()) {
                showToastMessage(R.string.pls_input_new_pwd);
                return;
            }
            if (mEtRepPwd.getText().toString().isEmpty()) {
                showToastMessage(R.string.pls_input_new_pwd_again);
                return;
            }
            // Exact, case-sensitive comparison, so a difference in spaces or case counts as a
            // mismatch; only after this check is changePassword called with the key, which is null
            // if the extra was missing.
            if (!mEtPwd.getText().toString().equals(mEtRepPwd.getText().toString())) {
                showToastMessage(R.string.pwd_not_unanimous);
                return;
            }
            mViewModel.changePassword(mEtPwd.getText().toString(), mVerifyKey);
        }

    }
}
