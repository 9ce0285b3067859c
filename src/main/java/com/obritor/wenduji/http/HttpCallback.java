/*
 * Three-part request callback: success with a typed result, failure with an error, and a separate
 * completion notice.
 */
package com.obritor.wenduji.http;

public interface HttpCallback<T>
{
    //成功
    void onSuccess(T t);

    //失败
    void onFailure(Throwable e);

    //完成
    void onComplete();
}
