/*
 * Carries one temperature record for a device, with every value held as a string: the reading
 * mtemp with its unit munit, the online and over-range codes, and the min and max limits. The
 * accessors store and return values unchanged, with no parsing or checks, and toString prints all
 * eight fields. The class is Serializable, so an instance can be written out with Java
 * serialization.
 */
package com.obritor.wenduji.modle.bean;

import java.io.Serializable;

public class TemperatureInfo implements Serializable {

    /**
     * Links the record to a device by id; this field is separate from the record's own id.
     */
    private String equipment_id;

    public String getEquipment_id() {
        return equipment_id;
    }

    public void setEquipment_id(String equipment_id) {
        this.equipment_id = equipment_id;
    }
    private String id;
    /**
     * The reading is a String here, unlike the float in HistoryTemper, so callers must parse it
     * before doing any arithmetic.
     */
    private String mtemp;
    private String munit;
    /**
     * The online and over-range flags are kept as raw codes; nothing in this class interprets
     * them.
     */
    private String is_online;
    private String max_temperature;
    private String min_temperature;

    private String is_over_range;


    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMtemp() {
        return mtemp;
    }

    public void setMtemp(String mtemp) {
        this.mtemp = mtemp;
    }

    public String getMunit() {
        return munit;
    }

    public void setMunit(String munit) {
        this.munit = munit;
    }

    public String getMax_temperature() {
        return max_temperature;
    }

    public void setMax_temperature(String max_temperature) {
        this.max_temperature = max_temperature;
    }

    public String getMin_temperature() {
        return min_temperature;
    }

    public void setMin_temperature(String min_temperature) {
        this.min_temperature = min_temperature;
    }

    public String getIs_over_range() {
        return is_over_range;
    }

    public void setIs_over_range(String is_over_range) {
        this.is_over_range = is_over_range;
    }

    @Override
    public String toString() {
        return "TemperatureInfo{" +
                "id='" + id + '\'' +
                ", mtemp='" + mtemp + '\'' +
                ", munit='" + munit + '\'' +
                ", is_online='" + is_online + '\'' +
                ", max_temperature='" + max_temperature + '\'' +
                ", min_temperature='" + min_temperature + '\'' +
                ", equipment_id='" + equipment_id + '\'' +
                ", is_over_range='" + is_over_range + '\'' +
                '}';
    }
}
