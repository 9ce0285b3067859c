package com.obritor.wenduji.modle.bean;

/**
 * Envelope of every JSON answer: {status, msg, info}. status 1 means success.
 */
public class HttpResult<T> {

    private int status;
    private String msg;
    private T info;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getInfo() {
        return info;
    }
}
