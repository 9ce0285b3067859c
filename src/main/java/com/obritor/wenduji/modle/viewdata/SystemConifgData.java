/*
 * Bindable low and high warning temperatures as whole ints; each setter notifies its own BR id so
 * bound views refresh.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;

public class SystemConifgData extends BaseObservable {
    /**
     * Both start at 0. The setters accept any int and never compare one bound with the other.
     */
    private int lowSafeTemperature;//低温警告
    private int highSafeTemperature;//高温警告

    @Bindable
    public int getLowSafeTemperature() {
        return lowSafeTemperature;
    }

    public void setLowSafeTemperature(int lowSafeTemperature) {
        this.lowSafeTemperature = lowSafeTemperature;
        notifyPropertyChanged(BR.lowSafeTemperature);
    }

    @Bindable
    public int getHighSafeTemperature() {
        return highSafeTemperature;
    }

    public void setHighSafeTemperature(int highSafeTemperature) {
        this.highSafeTemperature = highSafeTemperature;
        notifyPropertyChanged(BR.highSafeTemperature);
    }
}
