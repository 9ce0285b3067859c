/*
 * Lists EquipmentInfo devices for HomeFragment and tracks which one is displayed. Every row
 * binding receives its own position, the fragment's handler and the single shared mDisplayIndex,
 * so the layout can set the two indexes side by side.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.databinding.AptSltDeviceDB;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.view.fragment.HomeFragment;

import java.util.List;

public class SelectDeviceAdapter extends BaseAdapter<EquipmentInfo> {
    private HomeFragment.EventHandler mHandler;
    /**
     * Starts at 0 until setDisplayIndex changes it.
     */
    private int mDisplayIndex;

    public int getDisplayIndex() {
        return mDisplayIndex;
    }

    /**
     * Refreshes every row, not just the old and new choice, because each row binding holds its own
     * copy of the index and must be given the new value.
     */
    public void setDisplayIndex(int displayIndex) {
        this.mDisplayIndex = displayIndex;
        notifyDataSetChanged();
    }

    public void setHandler(HomeFragment.EventHandler handler) {
        this.mHandler = handler;
    }

    public SelectDeviceAdapter(Context context, List<EquipmentInfo> dataList) {
        super(context, dataList);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_select_device;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        AptSltDeviceDB binding = (AptSltDeviceDB) holder.getBinding();
        binding.setHandler(mHandler);
        binding.setPosition(position);
        binding.setDisplayIndex(mDisplayIndex);
        binding.setInfo(mDataList.get(position));
    }
}
