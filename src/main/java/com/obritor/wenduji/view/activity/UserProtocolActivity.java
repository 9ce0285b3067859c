package com.obritor.wenduji.view.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.ActivityUserProtocolBinding;
import com.obritor.wenduji.viewmodel.CommonVM;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra in the web view.
 */
public class UserProtocolActivity extends BaseActivity<CommonVM, ActivityUserProtocolBinding> {

    @Override
    protected CommonVM createVM() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDataBinding.titleBar.setTitle(getIntent().getStringExtra("title"));
        // Links stay inside this screen instead of opening a browser.
        mDataBinding.webview.setWebViewClient(new WebViewClient());
        mDataBinding.webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_user_protocol;
    }
}
