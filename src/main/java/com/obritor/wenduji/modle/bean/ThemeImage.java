/*
 * Groups a title with four image path strings, each stored and returned unchanged. The class does
 * not load, check or resolve any of the paths, so null or malformed values pass straight through
 * to whatever code displays them.
 */
package com.obritor.wenduji.modle.bean;

public class ThemeImage {

    private String title;
    /**
     * Each of the four path fields stays null until its setter runs, because nothing assigns a
     * default.
     */
    private String wifi_image_path;
    private String share_no_data_image_path;
    private String add_equipmeng_image_path;
    private String no_data_image_path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWifi_image_path() {
        return wifi_image_path;
    }

    public void setWifi_image_path(String wifi_image_path) {
        this.wifi_image_path = wifi_image_path;
    }

    public String getShare_no_data_image_path() {
        return share_no_data_image_path;
    }

    public void setShare_no_data_image_path(String share_no_data_image_path) {
        this.share_no_data_image_path = share_no_data_image_path;
    }

    public String getAdd_equipmeng_image_path() {
        return add_equipmeng_image_path;
    }

    public void setAdd_equipmeng_image_path(String add_equipmeng_image_path) {
        this.add_equipmeng_image_path = add_equipmeng_image_path;
    }

    public String getNo_data_image_path() {
        return no_data_image_path;
    }

    public void setNo_data_image_path(String no_data_image_path) {
        this.no_data_image_path = no_data_image_path;
    }
}
