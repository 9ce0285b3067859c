/*
 * Holds one mobile_key string, which is set and read through plain accessors and stays null until
 * it is set.
 */
package com.obritor.wenduji.modle.bean;

public class VerifyAcountResult {

    private String mobile_key;

    public String getMobile_key() {
        return mobile_key;
    }

    public void setMobile_key(String mobile_key) {
        this.mobile_key = mobile_key;
    }
}
