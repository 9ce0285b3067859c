/*
 * Bindable view state for a history summary: a title date, the average, minimum and maximum
 * temperatures as display strings, and a flag for the no-data case. Each setter stores its value
 * and then notifies its own BR id, so only views bound to that property refresh.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;

public class HistoryData extends BaseObservable {
    /**
     * Kept as strings and shown as given, so any number formatting has to happen before the setter
     * is called.
     */
    private String titleDate;//标题日期
    private String averageTemper;//平均温度
    private String minTemper;//最小温度
    private String maxTemper;//最大温度
    private boolean isEmptyData;//无数据

    /**
     * The getter is named isEmptyData, so the binding property and its BR id are emptyData, not
     * isEmptyData.
     */
    @Bindable
    public boolean isEmptyData() {
        return isEmptyData;
    }

    public void setEmptyData(boolean emptyData) {
        isEmptyData = emptyData;
        notifyPropertyChanged(BR.emptyData);
    }

    @Bindable
    public String getTitleDate() {
        return titleDate;
    }

    public void setTitleDate(String titleDate) {
        this.titleDate = titleDate;
        notifyPropertyChanged(BR.titleDate);
    }

    @Bindable
    public String getAverageTemper() {
        return averageTemper;
    }

    public void setAverageTemper(String averageTemper) {
        this.averageTemper = averageTemper;
        notifyPropertyChanged(BR.averageTemper);
    }

    @Bindable
    public String getMaxTemper() {
        return maxTemper;
    }

    public void setMaxTemper(String maxTemper) {
        this.maxTemper = maxTemper;
        notifyPropertyChanged(BR.maxTemper);
    }

    @Bindable
    public String getMinTemper() {
        return minTemper;
    }

    public void setMinTemper(String minTemper) {
        this.minTemper = minTemper;
        notifyPropertyChanged(BR.minTemper);
    }
}
