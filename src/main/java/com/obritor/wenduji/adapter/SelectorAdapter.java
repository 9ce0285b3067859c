/*
 * Binds SelectorBean rows for SettingActivity's option lists. Each binding gets its position, the
 * activity's handler and the item, and the values are applied at once with executePendingBindings.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.databinding.AdapterSelectorDB;
import com.obritor.wenduji.modle.bean.SelectorBean;
import com.obritor.wenduji.view.activity.SettingActivity;

import java.util.List;

public class SelectorAdapter extends BaseAdapter<SelectorBean> {

    private SettingActivity.EventHandler mHandler;

    public SelectorAdapter(Context context, List<SelectorBean> list, SettingActivity.EventHandler handler) {
        super(context, list);
        this.mHandler = handler;
    }

    /**
     * This constructor leaves mHandler null, so rows built through it bind a null handler.
     */
    public SelectorAdapter(Context context, List<SelectorBean> list) {
        super(context, list);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_selector;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        AdapterSelectorDB binding = (AdapterSelectorDB) holder.getBinding();
        binding.setPosition(position);
        binding.setHandler(mHandler);
        binding.setData(mDataList.get(position));
        binding.executePendingBindings();

    }
}
