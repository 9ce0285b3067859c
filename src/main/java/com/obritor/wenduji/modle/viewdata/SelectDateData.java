/*
 * Observable holder for a start date, an end date and a picker-mode flag that layouts bind to;
 * each setter stores its value and then notifies data binding with the matching BR id so bound
 * views refresh.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;

/**
 * Bindable date range of the history pickers; showDatePicker is true in range mode.
 */
public class SelectDateData extends BaseObservable {
    private String startDate;
    private String endDate;
    private boolean showDatePicker;

    @Bindable
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
        // Without this notification a bound view keeps showing the old start date, since
        // BaseObservable does not watch fields on its own.
        notifyPropertyChanged(BR.startDate);
    }

    @Bindable
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.endDate);
    }

    @Bindable
    public boolean isShowDatePicker() {
        return showDatePicker;
    }

    public void setShowDatePicker(boolean showDatePicker) {
        this.showDatePicker = showDatePicker;
        notifyPropertyChanged(BR.showDatePicker);
    }
}
