/*
 * Callback through which a screen receives the temperature-unit switch table.
 */
package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.TempSwitch;

import java.util.List;

/**
 * Receives the ℃/℉ value table.
 */
public interface TempSwitchView {

    void onTempSwitchResponse(List<TempSwitch> list);
}
