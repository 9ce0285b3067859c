/*
 * Bindable view state for the home screen: the current, minimum and maximum temperatures as
 * strings, whether a device exists and whether it is offline, the selected EquipmentInfo, and a
 * temperature unit code. Each setter stores its value and notifies its own BR id. The unit is
 * stored as a raw code but read back as a display symbol.
 */
package com.obritor.wenduji.modle.viewdata;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.obritor.wenduji.BR;
import com.obritor.wenduji.modle.bean.EquipmentInfo;

public class HomeData extends BaseObservable {
    private String curTemperature;
    private boolean isHaveDevice;
    private boolean isOffline;
    private EquipmentInfo equipmentInfo;//设备信息
    private String curMinTemper;//最小温度
    private String curMaxTemper;//最大温度
    private String curTemperUnit;//温度单位

    /**
     * Maps the stored code to a symbol: "0" gives ℃ and "1" gives ℉. Null or any other code gives
     * an empty string, so the label is left blank instead of showing the raw code.
     */
    @Bindable
    public String getCurTemperUnit() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (curTemperUnit == null) {
            return "";
        }
        switch (curTemperUnit) {
            case "0":
                return "℃";
            case "1":
                return "℉";
            default:
                return "";
        }
    }

    @Bindable
    public String getCurMaxTemper() {
        return curMaxTemper;
    }

    public void setCurMaxTemper(String curMaxTemper) {
        this.curMaxTemper = curMaxTemper;
        notifyPropertyChanged(BR.curMaxTemper);
    }

    @Bindable
    public String getCurMinTemper() {
        return curMinTemper;
    }

    public void setCurMinTemper(String curMinTemper) {
        this.curMinTemper = curMinTemper;
        notifyPropertyChanged(BR.curMinTemper);
    }

    public void setCurTemperUnit(String curTemperUnit) {
        this.curTemperUnit = curTemperUnit;
        notifyPropertyChanged(BR.curTemperUnit);
    }

    /**
     * Boolean getters with the is prefix produce the BR ids offline and haveDevice, which match
     * the ids the setters notify.
     */
    @Bindable
    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
        notifyPropertyChanged(BR.offline);
    }

    @Bindable
    public boolean isHaveDevice() {
        return isHaveDevice;
    }

    public void setHaveDevice(boolean haveDevice) {
        isHaveDevice = haveDevice;
        notifyPropertyChanged(BR.haveDevice);
    }

    @Bindable
    public String getCurTemperature() {
        return curTemperature;
    }

    public void setCurTemperature(String curTemperature) {
        this.curTemperature = curTemperature;
        notifyPropertyChanged(BR.curTemperature);
    }

    @Bindable
    public EquipmentInfo getEquipmentInfo() {
        return equipmentInfo;
    }

    public void setEquipmentInfo(EquipmentInfo equipmentInfo) {
        this.equipmentInfo = equipmentInfo;
        notifyPropertyChanged(BR.equipmentInfo);
    }
}
