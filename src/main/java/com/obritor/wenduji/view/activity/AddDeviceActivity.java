package com.obritor.wenduji.view.activity;

import android.os.Bundle;

import com.obritor.wenduji.R;
import com.obritor.wenduji.base.BaseActivity;
import com.obritor.wenduji.databinding.AddDeviceDB;
import com.obritor.wenduji.viewmodel.EquipmentVM;

/**
 * Shows how to prepare the thermometer, then moves on to the Wi-Fi setup screen.
 */
public class AddDeviceActivity extends BaseActivity<EquipmentVM, AddDeviceDB> {

    @Override
    protected EquipmentVM createVM() {
        return null;
    }

    @Override
    public void initData() {
        mDataBinding.setHandler(new EventHanler());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int onSetLayoutRes() {
        return R.layout.activity_add_device;
    }

    public class EventHanler {
        public void next() {
            Bundle bundle = new Bundle();
            // WifiInfoActivity numbers the new device from this count.
            bundle.putInt("equipmentSize", getIntent().getIntExtra("equipmentSize", 0));
            skipAct(WifiInfoActivity.class, bundle);
        }
    }
}
