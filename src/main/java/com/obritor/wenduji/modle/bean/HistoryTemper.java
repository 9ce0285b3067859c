/*
 * Pairs one reading, mtemp, held as a float with its timecreate string; unlike in TemperatureInfo,
 * the reading here is numeric.
 */
package com.obritor.wenduji.modle.bean;

public class HistoryTemper {
    private float  mtemp;
    private String timecreate;

    public float getMtemp() {
        return mtemp;
    }

    public void setMtemp(float mtemp) {
        this.mtemp = mtemp;
    }

    public String getTimecreate() {
        return timecreate;
    }

    public void setTimecreate(String timecreate) {
        this.timecreate = timecreate;
    }
}
