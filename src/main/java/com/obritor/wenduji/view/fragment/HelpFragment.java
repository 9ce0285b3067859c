/*
 * Shows a list of help-center pages fetched through CommonVM and opens the tapped page in
 * WebViewActivity. The adapter is built over mWebUrlList itself, so onWebUrlResponse refills that
 * same list in place and notifies the adapter. The list is fetched in initData and again on each
 * "notifyLanguage" message, so titles follow the chosen language.
 */
package com.obritor.wenduji.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obritor.wenduji.R;
import com.obritor.wenduji.adapter.HelpAdapter;
import com.obritor.wenduji.base.BaseFragment;
import com.obritor.wenduji.databinding.HelpDB;
import com.obritor.wenduji.event.MessageEvent;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.view.HelpView;
import com.obritor.wenduji.view.activity.WebViewActivity;
import com.obritor.wenduji.viewmodel.CommonVM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HelpFragment extends BaseFragment<CommonVM, HelpDB> implements HelpView {

    private HelpAdapter mAdapter;
    /**
     * Shared with HelpAdapter by reference; replace its contents, never the field itself, or the
     * adapter no longer sees the data.
     */
    private List<WebUrl> mWebUrlList=new ArrayList<>();
    private EventHandler mHandler;

    @Override
    protected CommonVM createVM() {
        return new CommonVM(mActivity,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HelpAdapter(mActivity,mWebUrlList);
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setEventHandler(mHandler);
    }

    @Override
    public void initData() {
        mViewModel.getHelpCenterUrl();
        mHandler = new EventHandler();
        mDataBinding.setHandler(mHandler);
    }

    @Subscribe
    public void onMessage(MessageEvent msg) {
        if ("notifyLanguage".equals(msg.getMessage())) {
            mViewModel.getHelpCenterUrl();
        }
    }

    @Override
    public void onWebUrlResponse(List<WebUrl> webUrls) {
        mWebUrlList.clear();
        mWebUrlList.addAll(webUrls);
        mAdapter.notifyDataSetChanged();
    }

    public class EventHandler{

        public void onItemClick(int index){
            // index comes from the adapter and must be a valid position in mWebUrlList; the page's
            // content_url and title go to WebViewActivity.
            WebUrl webUrl = mWebUrlList.get(index);
            Intent intent = WebViewActivity.getLaunchIntent(mActivity, webUrl.getContent_url(), webUrl.getTitle());
            startActivity(intent);
        }
    }

    @Override
    public int onSetLayoutRes() {
        return R.layout.fmt_help;
    }
}
