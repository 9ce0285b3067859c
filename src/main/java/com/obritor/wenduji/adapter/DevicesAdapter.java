/*
 * Supplies the adapter_device_mange row layout to BaseAdapter for TemperaTureDevice items.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.modle.bean.TemperaTureDevice;

import java.util.List;

public class DevicesAdapter extends BaseAdapter<TemperaTureDevice> {
    public DevicesAdapter(Context context, List<TemperaTureDevice> dataList) {
        super(context, dataList);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_device_mange;
    }

    /**
     * No per-row data is bound, so every row shows only what the layout itself holds, whatever its
     * position.
     */
    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
    }
}
