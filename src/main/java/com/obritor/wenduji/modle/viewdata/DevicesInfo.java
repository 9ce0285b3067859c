/*
 * Holds one EquipmentInfo for data binding: setEquipmentInfo stores it and fires the equipmentInfo
 * change, so bound views re-read getEquipmentInfo.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.modle.bean.EquipmentInfo;

public class DevicesInfo extends BaseObservable {
    /**
     * Public, so assigning it directly skips the change notification that setEquipmentInfo sends.
     */
    public EquipmentInfo equipmentInfo;

    @Bindable
    public EquipmentInfo getEquipmentInfo() {
        return equipmentInfo;
    }

    public void setEquipmentInfo(EquipmentInfo equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
        notifyPropertyChanged(BR.equipmentInfo);
    }
}
