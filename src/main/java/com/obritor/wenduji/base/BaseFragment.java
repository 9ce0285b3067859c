/*
 * Builds a data-bound fragment view in a fixed order: binding inflation, view model creation,
 * initData, initView, event-bus registration and translation of the root. While the view exists it
 * listens for LanguageChangeEvent on the default EventBus and translates the root again each time.
 * onDestroyView undoes this setup: it unregisters, releases the cached views for the layout, then
 * destroys and drops the view model.
 */
package com.obritor.wenduji.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.obritor.wenduji.event.LanguageChangeEvent;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.LangeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * desc   : fragment基类. Loading dialogs and toasts go through the hosting BaseActivity, so a
 * dialog opened here is the one its hideLoadDialog closes.
 */
public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment implements BaseView {
    public String TAG = getClass().getSimpleName();
    public BaseActivity mActivity;
    public DB mDataBinding;
    public VM mViewModel;
    public SpUtils mSpUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        mActivity = (BaseActivity) getActivity();
        mSpUtils = SpUtils.getInstance();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mDataBinding = DataBindingUtil.inflate(inflater, onSetLayoutRes(), container, false);
        // The view model exists before initData() and stays null until the fragment is shown.
        mViewModel = createVM();
        initData();
        initView(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity's decor walk stops at the ViewPager, so the fragment translates its own root.
        notifyLanguage();
        return mDataBinding.getRoot();
    }

    protected void notifyLanguage() {
        // Reads mDataBinding, so it may only run after onCreateView has inflated it.
        LangeUtils.updateLanguage(mDataBinding.getRoot(), onSetLayoutRes());
    }

    @Subscribe
    public void onLanguageChange(LanguageChangeEvent event) {
        notifyLanguage();
    }

    protected abstract VM createVM();

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract @LayoutRes
    int onSetLayoutRes();

    /**
     * Uses mActivity as the context, so it works only after onCreateView has set it.
     */
    public void skipAct(Class cls) {
        startActivity(new Intent(mActivity, cls));
    }

    public void skipAct(Class cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void showLoadDialog() {
        mActivity.showLoadDialog();
    }

    public void showLoadDialog(boolean canceled) {
        mActivity.showLoadDialog(canceled);
    }

    public void hideLoadDialog() {
        mActivity.hideLoadDialog();
    }

    public void showToastMessage(String msg) {
        mActivity.showToastMessage(msg);
    }

    public void showToastMessage(int resid) {
        mActivity.showToastMessage(resid);
    }

    @Override
    public void onLoadFailure() {

    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Keyed by layout id, the same id passed to updateLanguage.
        LangeUtils.releseViewCache(onSetLayoutRes());
        // Checked because createVM may return null.
        if (mViewModel != null) {
            mViewModel.onDestroy();
            mViewModel = null;
        }
    }
}
