/*
 * Hosts the app's three main tabs (home, mine, help) in a ViewPager that a RadioGroup drives, and
 * handles app-level events around them. initData builds the fragment list, and the pager adapter
 * created in initView reads that list on demand. initData also starts a version check, whose
 * result comes back through onVersionResult. The isReloadPage flag can be set by the launch
 * intent, by onNewIntent and by a scan result, and the launch and new-intent paths also ask the
 * home fragment to refresh. Foreground state is published through Config.isRequestTemp, and the
 * heartbeat thread is stopped when the activity is destroyed.
 */
package com.obritor.wenduji.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obritor.wenduji.R;
import com.obritor.wenduji.WApplication;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.base.BaseFragment;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.MainDB;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.ThreadPoolManager;
import com.obritor.wenduji.utils.update.ApkVersion;
import com.obritor.wenduji.utils.update.UpdateUtils;
import com.obritor.wenduji.view.VersionView;
import com.obritor.wenduji.view.fragment.HelpFragment;
import com.obritor.wenduji.view.fragment.HomeFragment;
import com.obritor.wenduji.view.fragment.MineFragment;
import com.obritor.wenduji.viewmodel.CommonVM;
import com.obritor.wenduji.viewmodel.EquipmentVM;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<EquipmentVM, MainDB> implements VersionView {

    private HomeFragment mHomeFragment;
    /**
     * Pages in tab order; each index must match the RadioGroup child order, because
     * onCheckedChanged maps a child index to a page.
     */
    private List<BaseFragment> mFragmentList;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always shows the toast.
     */
    private long mFirstTime = 0;
    private boolean isReloadPage = false;//是否刷新家的列表


    public boolean isReloadPage() {
        return isReloadPage;
    }

    public void setReloadPage(boolean reloadPage) {
        isReloadPage = reloadPage;
    }

    @Override
    protected EquipmentVM createVM() {
        return new EquipmentVM(mContext, this);
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // With three pages, a limit of 3 keeps every page alive once it is created, so switching
        // tabs does not rebuild fragments.
        mDataBinding.viewpager.setOffscreenPageLimit(3);
        // The adapter reads mFragmentList at call time, so initData must fill the list before the
        // pager asks for pages.
        mDataBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
        mDataBinding.setHandler(new EventHandler());
        mDataBinding.inclueLayout.radioGroup.check(R.id.rbtn_home);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reaching this running activity does not replace getIntent(), so the reload
        // request is recorded here rather than read from extras; mHomeFragment must already exist
        // from initData.
        isReloadPage = true;
        LogUtils.e(TAG, "onNewIntent: ---isReloadPage:" + isReloadPage);
        mHomeFragment.refreshJPushEquipment();

    }

    @Override
    public void initData() {
        // A missing extra defaults to false; all extras are also handed to HomeFragment as its
        // arguments.
        isReloadPage = getIntent().getBooleanExtra("isReloadPage", false);
        mFragmentList = new ArrayList<>();
        mHomeFragment = new HomeFragment();
        if (getIntent().getExtras() != null) {
            mHomeFragment.setArguments(getIntent().getExtras());

        }
        // The order home, mine, help must match the order of the radio buttons.
        mFragmentList.add(mHomeFragment);

        mFragmentList.add(new MineFragment());
        mFragmentList.add(new HelpFragment());
        // This activity is passed as the view; it implements VersionView, whose onVersionResult
        // handles the update prompt.
        CommonVM commonVM = new CommonVM(mContext, this);
        commonVM.checkVersion(false);
        commonVM.getThemeImage();
        if (isReloadPage) {//刷新列表
            mHomeFragment.refreshJPushEquipment();
        }
    }


    public class EventHandler {
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            // Finds the checked button's child index and shows that page; for example, checking
            // the second child selects page 1 (MineFragment).
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i).getId() == id) {
                    mDataBinding.viewpager.setCurrentItem(i);
                }
            }
        }

        /**
         * Tapping the overlay closes the home fragment's popups and then hides the overlay itself.
         */
        public void mask() {
            mHomeFragment.hidePopupWindows();
            setMaskVisible(View.GONE);
        }
    }

    @Override
    public void onVersionResult(final ApkVersion apkversion) {
        // The check uses the application context; when a newer version exists the update starts
        // with this activity's context, otherwise an "already latest version" toast is shown.
        UpdateUtils.checkUpdate(WApplication.getInstance(), apkversion, new UpdateUtils.UpdateCallback() {
            @Override
            public void result(boolean hasNew) {
                if (hasNew) {
                    UpdateUtils.update(mContext, apkversion);
                } else {
                    showToastMessage("已经是最新版本");
                }
            }
        });
    }

    public void setMaskVisible(int visible) {
        mDataBinding.flMask.setVisibility(visible);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 123 is handled, whatever the requestCode; the scan text goes to
        // qrcodeShare and the home list is marked for reload.
        if (resultCode == 123) {
            String result = data.getStringExtra("scanResult");
            LogUtils.e(TAG, "onActivityResult22: " + result);
            //解析扫描结果并分享分享
            isReloadPage = true;
            mViewModel.qrcodeShare(result);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config.isRequestTemp is true only while this activity is between onResume and onPause.
        Config.isRequestTemp = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Config.isRequestTemp = false;
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms send the user to the home screen without finishing the
        // activity; for example, a toast at t=10000 followed by a press at 11500 (a gap of 1500)
        // goes home, while a press at 12500 (a gap of 2500) only shows the toast again.
        long secondTime = System.currentTimeMillis();
        if (secondTime - mFirstTime > 2000) {
            showToastMessage(R.string.press_again_exit);
            mFirstTime = secondTime;
        } else { // 两次按键小于2秒时，回到桌面
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadPoolManager.getInstance().stopHeartBeatThread();
    }
}
