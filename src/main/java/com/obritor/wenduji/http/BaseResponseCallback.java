/*
 * Two-outcome callback: onResponse delivers a typed result, and onFailure delivers the error
 * instead.
 */
package com.obritor.wenduji.http;

public interface BaseResponseCallback<T>
{
    void onResponse(T response);

    void onFailure(Throwable t);
}
