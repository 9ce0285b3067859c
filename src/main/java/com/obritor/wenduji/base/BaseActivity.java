/*
 * Base for every screen: onCreate locks portrait, inflates the subclass's data-binding layout,
 * styles the status bar, registers the activity with ActivityPageManager, then gets the view model
 * from createVM. init then runs initData, initView and bindEvent in that order, after which
 * EventBus is registered and the language is applied to the views. Subclasses share the binding,
 * view model and a single loading dialog kept here. Language-change and APK-install events arrive
 * through EventBus, and a return from the install permission page retries the install. onDestroy
 * hides the dialog, unregisters from EventBus, releases the language cache and destroys the view
 * model.
 */
package com.obritor.wenduji.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritor.commonui.util.QMUIStatusBarHelper;
import com.obritor.commonui.widget.titlebar.TitleBar;
import com.obritor.wenduji.R;
import com.obritor.wenduji.common.ActivityPageManager;
import com.obritor.wenduji.event.ApkInstallEvent;
import com.obritor.wenduji.event.LanguageChangeEvent;
import com.obritor.wenduji.utils.LogUtils;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.ToastUtils;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.utils.update.UpdateUtils;
import com.obritor.wenduji.widget.LoadDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : activity基类
 */

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements BaseView, View.OnClickListener {
    /**
     * Holds the runtime simple class name, so each subclass logs under its own name.
     */
    public String TAG = getClass().getSimpleName();
    public BaseActivity mContext;
    public DB mDataBinding;
    public VM mViewModel;
    private LoadDialog mDialog;
    public SpUtils mSpUtils;
    /**
     * Kept so the retry in onActivityResult reinstalls the same file; stays null until an install
     * event arrives.
     */
    private File mApkFile;
    /**
     * Never reset, so the activity retries at most twice over its whole lifetime.
     */
    private int mInstallRetryCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation();
        // Orientation is requested before the layout is inflated; the binding stays in
        // mDataBinding for subclasses.
        mDataBinding = DataBindingUtil.setContentView(this, onSetLayoutRes());
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ActivityPageManager.getInstance().addActivity(this);
        this.mContext = this;
        mSpUtils =SpUtils.getInstance();
        // mContext and mSpUtils are already set here, so createVM, and init after it, can use
        // them.
        mViewModel = createVM();
        init(savedInstanceState);
        // Registration comes after init, so events posted while initData or initView run do not
        // reach this activity.
        initEventBus();
        // Runs last so views created in initView also get the current language.
        notifyLanguage();
    }

    private void setRequestedOrientation() {
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 改变语言
     */
    protected void notifyLanguage() {
        LangeUtils.updateLanguage((ViewGroup) getWindow().getDecorView(), onSetLayoutRes());
    }

    protected void init(Bundle savedInstanceState) {
        initData();
        initView(savedInstanceState);
        bindEvent();
    }

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * 注册EventBus广播
     */
    public void initEventBus() {
        // EventBus rejects registering the same subscriber twice, so this guard lets subclasses
        // call the method again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's left button is handled, and it closes the screen; subclasses
        // override this to add their own ids.
        switch (v.getId()){
            case R.id.btnLeft:
                finish();
                break;
        }
    }

    public void bindEvent() {
        // Layouts without a title bar get no back action and raise no error.
        TitleBar bar = findViewById(R.id.titleBar);
        if (bar != null) {
            bar.setLeftAction(this);
        }
    }

    /**
     * Default thread mode, so notifyLanguage runs on whichever thread posted the event.
     */
    @Subscribe
    public void onLanguageChange(LanguageChangeEvent event) {
        LogUtils.e(TAG, "onLanguageChange: 收到语言改变消息");
        notifyLanguage();
    }

    public void skipAct(Class cls) {
        startActivity(new Intent(this, cls));
    }

    public void skipAct(Class cls, String key, String value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void skipAct(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 获取页面布局
     */
    protected abstract @LayoutRes
    int onSetLayoutRes();

    /**
     * 创建ViewModel
     */
    protected abstract VM createVM();

    /**
     * Reuses one dialog while it exists; isCancel only controls cancel on touching outside, not
     * the back key.
     */
    public void showLoadDialog(boolean isCancel) {
        if (mDialog == null) {
            mDialog = new LoadDialog(this);
        }
        mDialog.setCanceledOnTouchOutside(isCancel);
        mDialog.show();
    }

    /**
     * Always builds a new dialog, after closing one that shows, and the back key cannot cancel it.
     */
    public void showLoadDialog2(boolean isCancel) {
        // Even a dialog that is not showing gets replaced, since hideLoadDialog only clears a
        // dialog that shows.
        hideLoadDialog();
        mDialog = new LoadDialog(this);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(isCancel);
        mDialog.setCancelable(false);
        mDialog.setTextVisible();
    }

    public void showLoadDialog() {
        showLoadDialog(true);
    }

    /**
     * A dialog that is not showing stays referenced, so showLoadDialog can reuse it.
     */
    public void hideLoadDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void showToastMessage(String msg) {
        // A null message is ignored instead of being passed to ToastUtils.
        if (msg == null) {
            return;
        }
        ToastUtils.showShort(msg);
    }

    public void showToastMessage(final int resid) {
        // Zero is never a valid resource id, so it is ignored rather than passed to getString.
        if (resid == 0) {
            return;
        }
        ToastUtils.showShort(getString(resid));
    }

    @Override
    public void onLoadFailure() {

    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoadDialog();
        // Guard needed because unregistering a subscriber that is not registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Uses the same layout id that notifyLanguage passed, so the cache released is the one
        // this screen filled.
        LangeUtils.releseViewCache(onSetLayoutRes());
        // The view model is destroyed last and nulled, so any later call through mViewModel fails
        // fast.
        if (mViewModel != null) {
            mViewModel.onDestroy();
            mViewModel = null;
        }
    }

    /**
     * Inner class, so back finishes the enclosing activity.
     */
    public class BaseEventHandler {
        public void back() {
            finish();
        }
    }

    /**
     * 安装APK
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkInstallEvent(ApkInstallEvent event) {
        // MAIN thread mode starts the install on the UI thread; the file is stored for retries.
        mApkFile = event.getApkFile();
        UpdateUtils.installApkFile(mApkFile, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(TAG, "onActivityResult: ");
        // 安装权限页面返回后重试安装，最多两次
        if (requestCode == UpdateUtils.RQE_PACKAGE_INSTALL) {
            // Example: first return from the permission page raises the count to 1 and retries,
            // second raises it to 2 and retries, third does nothing.
            if (mInstallRetryCount < 2) {
                mInstallRetryCount++;
                UpdateUtils.installApkFile(mApkFile, this);
            }
        }
    }

    /**
     * Leading and trailing spaces are removed, so input of only spaces gives an empty string.
     */
    public String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
