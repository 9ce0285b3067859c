/*
 * Plain holder for four settings named UNIT_TYPE, IS_OPEN_MOBILE, TIMING_TASK_TIME and
 * TIMING_SEND_TIME, with no logic beyond get and set. The time values stay unparsed strings, and
 * IS_OPEN_MOBILE is an int that reads 0 until it is set.
 */
package com.obritor.wenduji.modle.bean;

public class EquipmentConfig {

    private String UNIT_TYPE;
    private int IS_OPEN_MOBILE;
    private String TIMING_TASK_TIME;
    private String TIMING_SEND_TIME;

    public String getUNIT_TYPE() {
        return UNIT_TYPE;
    }

    public void setUNIT_TYPE(String UNIT_TYPE) {
        this.UNIT_TYPE = UNIT_TYPE;
    }

    public int getIS_OPEN_MOBILE() {
        return IS_OPEN_MOBILE;
    }

    public void setIS_OPEN_MOBILE(int IS_OPEN_MOBILE) {
        this.IS_OPEN_MOBILE = IS_OPEN_MOBILE;
    }

    public String getTIMING_TASK_TIME() {
        return TIMING_TASK_TIME;
    }

    public void setTIMING_TASK_TIME(String TIMING_TASK_TIME) {
        this.TIMING_TASK_TIME = TIMING_TASK_TIME;
    }

    public String getTIMING_SEND_TIME() {
        return TIMING_SEND_TIME;
    }

    public void setTIMING_SEND_TIME(String TIMING_SEND_TIME) {
        this.TIMING_SEND_TIME = TIMING_SEND_TIME;
    }
}
