package com.obritor.wenduji.view;

import com.obritor.wenduji.base.BaseView;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.modle.bean.TemperatureInfo;

import java.util.List;

/**
 * Home screen results: the device list and the current reading.
 */
public interface HomeView extends BaseView {

    void onEquipmentListResponse(List<EquipmentInfo> list, boolean isRefresh);

    void onCurrentTemperatureResult(TemperatureInfo info, boolean isRefresh);

    void onCurrentTemperFailResult();

    /**
     * Views that own no loading dialog need not hide one.
     */
    @Override
    default void hideLoadDialog() {
    }
}
