package com.obritor.wenduji.view;

import com.obritor.wenduji.modle.bean.HistoryTemperBean;

/**
 * Receives the readings of one period.
 */
public interface HistoryDataView {

    void onHistoryDataResult(HistoryTemperBean bean);
}
