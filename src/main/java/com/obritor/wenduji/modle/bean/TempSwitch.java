package com.obritor.wenduji.modle.bean;

/**
 * One temperature in both units: title in ℃, title2 in ℉.
 */
public class TempSwitch {

    private String title;
    private String title2;

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }
}
