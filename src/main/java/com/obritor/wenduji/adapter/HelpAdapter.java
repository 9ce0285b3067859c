/*
 * Binds WebUrl entries to help rows for HelpFragment. Each row binding gets the fragment's event
 * handler, the row position and the entry. If setEventHandler is not called first, rows receive a
 * null handler.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.databinding.AptHelpDB;
import com.obritor.wenduji.modle.bean.WebUrl;
import com.obritor.wenduji.view.fragment.HelpFragment;

import java.util.List;

public class HelpAdapter extends BaseAdapter<WebUrl> {
    private HelpFragment.EventHandler mEventHandler;

    public void setEventHandler(HelpFragment.EventHandler handler) {
        this.mEventHandler = handler;
    }

    public HelpAdapter(Context context, List<WebUrl> dataList) {
        super(context, dataList);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_help;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        AptHelpDB binding = (AptHelpDB) holder.getBinding();
        binding.setHandler(mEventHandler);
        binding.setPosition(position);
        // No executePendingBindings call follows, so these values are applied on the binding's
        // next scheduled pass.
        binding.setData(mDataList.get(position));
    }
}
