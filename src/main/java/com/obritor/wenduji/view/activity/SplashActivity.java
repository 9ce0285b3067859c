/*
 * Shows the splash screen, then sends the user to area selection, login or the main screen.
 * initData resets the stored language id when there is no token and starts the language load and
 * an equipment config call. initView shows a three-page guide pager on the first run and a static
 * image on later runs. When the language load ends, whether it succeeds or fails,
 * requestPermissions runs. On later runs navigation follows once permissions are already held,
 * granted or denied; on the first run it waits for a tap on the last guide page. switchSkip picks
 * the target and finishes the activity.
 */
package com.obritor.wenduji.view.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.obritor.wenduji.R;
import com.obritor.wenduji.adapter.GuideAdapter;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.ActivitySplashBinding;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.viewmodel.CommonVM;
import com.obritor.wenduji.viewmodel.EquipmentVM;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描    述：闪屏页
 */
public class SplashActivity extends BaseActivity<CommonVM, ActivitySplashBinding> implements EasyPermissions.PermissionCallbacks {

    private final int REQUEST_PERMISSIONS = 110;
    /**
     * Set in initView. The permission paths navigate only when this is false, and the guide
     * handles navigation when it is true.
     */
    private boolean mIsFirstRun;

    @Override
    protected CommonVM createVM() {
        return new CommonVM(mContext, this);
    }

    @Override
    public void initData() {
        //首次登陆 默认为未登录未选择语言状态
        if (Config.getToken().isEmpty()) {
            // The reset happens before the language request below is issued.
            SpUtils.getInstance().putString("LANGUAGE_ID", "-1");
        }
        // The result arrives in onLoadSuccess or onLoadFailure. Both move on to the permission
        // step.
        mViewModel.getLanguage();
        // A separate EquipmentVM instance is created just for this call, alongside the language
        // load.
        new EquipmentVM(mContext, this).equipmentConfig();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to true, so a fresh install with no stored flag shows the guide.
        mIsFirstRun = mSpUtils.getBoolean("IS_FIRST_RUN", true);
        if (mIsFirstRun) {
            initViewPager();
        } else {
            mDataBinding.ivImage.setVisibility(View.VISIBLE);
        }
    }

    private void initViewPager() {
        // Three pages from the same layout, inflated without attaching so the adapter can add them
        // itself.
        View[] views = {getLayoutInflater().inflate(R.layout.layout_guide, mDataBinding.viewPager, false),
                getLayoutInflater().inflate(R.layout.layout_guide, mDataBinding.viewPager, false),
                getLayoutInflater().inflate(R.layout.layout_guide, mDataBinding.viewPager, false)};
        // The limit equals the page count, so all three guide pages stay alive while swiping.
        mDataBinding.viewPager.setOffscreenPageLimit(views.length);
        mDataBinding.viewPager.setAdapter(new GuideAdapter(Arrays.asList(views)));
        //点击最后一页引导图 记录已非首次运行并跳转
        views[views.length - 1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Written before navigating so the next launch shows the static image instead of
                // the guide.
                mSpUtils.putBoolean("IS_FIRST_RUN", false);
                switchSkip();
            }
        });
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_splash;
    }

    //------------------------权限-------------------

    @AfterPermissionGranted(REQUEST_PERMISSIONS)
    private void requestPermissions() {
        // hasPermissions below is true only if every one of these six is already held.
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            // If any is missing, the prompt opens and the outcome comes back through
            // onRequestPermissionsResult. When all are granted, EasyPermissions calls this
            // annotated method again, and onPermissionsGranted also runs.
            EasyPermissions.requestPermissions(this, LangeUtils.getLanguageVal(R.string.pls_agree_permission), REQUEST_PERMISSIONS,
                    permissions);
        } else {
            // On the first run nothing happens here; the last guide page navigates instead.
            if (!mIsFirstRun) {
                LogUtils.e(TAG, "requestPermissions----当前时间: " + System.currentTimeMillis());
                //跳转
                switchSkip();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which dispatches to the granted/denied callbacks
        // and the annotated method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "onPermissionsGranted mIsFirstRun: " + mIsFirstRun);
        if (!mIsFirstRun) {
            switchSkip();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtils.e(TAG, "onPermissionsDenied mIsFirstRun: " + mIsFirstRun);
        // A denial still moves on, so leaving this screen never depends on the permissions being
        // granted.
        if (!mIsFirstRun) {
            switchSkip();
        }
    }

    @Override
    public void onLoadSuccess() {
        super.onLoadSuccess();
        LogUtils.e(TAG, "onLoadSuccess----语言包加载成功: " + System.currentTimeMillis());
        // The permission step, and with it navigation on later runs, starts once the language
        // load ends.
        requestPermissions();
    }

    @Override
    public void onLoadFailure() {
        super.onLoadFailure();
        LogUtils.e(TAG, "onLoadFailure:----语言包加载失败 ");
        // Goes on with the stored pack, or the bundled one, as a success does.
        requestPermissions();
    }

    private void switchSkip() {
        // EasyPermissions may call both granted callbacks: the next screen opens only once.
        if (isFinishing()) return;
        //根据登录状态跳转
        if (Config.getToken().isEmpty() || Config.getUserInfo() == null || Config.getUserInfo().getGender() == null) {
            //第一次登陆提示选择区域
            if (mSpUtils.getBoolean("isFirstSwitchArea", true)) {
                // Shown until SwitchAreaActivity clears isFirstSwitchArea when the user agrees;
                // after that, routing goes straight to login.
                skipAct(SwitchAreaActivity.class);
            } else {
                skipAct(LoginActivity.class);
            }
        } else {
            skipAct(MainActivity.class);
        }
        // Finishing keeps back from returning here and makes isFinishing() true for any later
        // callback.
        finish();
    }
}
