package com.obritor.wenduji.modle.bean;

/**
 * One province, city or district of get_area.
 */
public class Area {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
