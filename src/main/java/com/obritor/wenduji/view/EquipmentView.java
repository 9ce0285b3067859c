package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.EquipmentInfo;

/**
 * Receives one device's settings.
 */
public interface EquipmentView {

    void onEquipmentResult(EquipmentInfo info);
}
