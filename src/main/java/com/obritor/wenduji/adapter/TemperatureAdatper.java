/*
 * Shows history temperature readings, each with a unit sign and a colour taken from the default
 * device's safe range. Each bind reads Config.getDefaultEquipment afresh, so the unit and limits
 * follow whichever device is default at that moment. The limits are stored as strings and parsed
 * on every bind.
 */
package com.obritor.wenduji.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseAdapter;
import com.obritor.wenduji.base.BaseViewHolder;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.databinding.AptTemperatureDB;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.HistoryTemper;

import java.util.List;

public class TemperatureAdatper extends BaseAdapter<HistoryTemper> {
    public TemperatureAdatper(Context context, List<HistoryTemper> dataList) {
        super(context, dataList);
    }

    @Override
    public int onSetAdapterLayout() {
        return R.layout.adapter_temperature;
    }

    @Override
    public void onBindVH(BaseViewHolder holder, int position) {
        HistoryTemper historyTemper = mDataList.get(position);
        AptTemperatureDB binding = (AptTemperatureDB) holder.getBinding();
        EquipmentInfo defaultEquipment = Config.getDefaultEquipment();
        binding.setData(historyTemper);
        // Display format "0" selects the Celsius sign, and any other string selects Fahrenheit.
        // Only the sign changes; the reading itself is shown unconverted.
        boolean is_celsius = defaultEquipment.getDisplay_format().equals("0");
        if (is_celsius) {
            binding.tvTemper.setText(historyTemper.getMtemp() + "\u2103");
        } else {
            binding.tvTemper.setText(historyTemper.getMtemp() + "\u2109");
        }
        double curTemper = historyTemper.getMtemp();
        // A non-numeric limit string throws NumberFormatException during binding, and a null one
        // throws NullPointerException.
        double minTemper = Double.parseDouble(defaultEquipment.getMin_temperature());
        double maxTemper = Double.parseDouble(defaultEquipment.getMax_temperature());
        // Readings outside the range are red and readings within it, both ends inclusive, are
        // blue. For example, with min 35 and max 37.5, a reading of 35.0 or 37.5 is blue, while
        // 34.9 or 38.1 is red.
        if (curTemper < minTemper) {
            binding.tvTemper.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        } else if (curTemper <= maxTemper) {
            binding.tvTemper.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
        } else {
            binding.tvTemper.setTextColor(ContextCompat.getColor(mContext, R.color.red));
        }
    }
}
