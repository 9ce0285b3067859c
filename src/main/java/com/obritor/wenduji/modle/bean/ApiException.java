package com.obritor.wenduji.modle.bean;

/**
 * A server answer whose status is not 1; the message is the server's msg.
 */
public class ApiException extends RuntimeException {

    public ApiException(String msg) {
        super(msg);
    }
}
