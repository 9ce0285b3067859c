package com.obritor.wenduji.http;

/**
 * Passes success and failure to the wrapped callback unchanged; shows no toast of its own.
 */
public class HttpCallbackImpl<T> implements HttpCallback<T>
{
    private BaseResponseCallback<T> mCallback;

    public HttpCallbackImpl(BaseResponseCallback<T> callback)
    {
        this.mCallback = callback;
    }

    @Override
    public void onSuccess(T t)
    {
        mCallback.onResponse(t);
    }

    @Override
    public void onFailure(Throwable e)
    {
        mCallback.onFailure(e);
    }

    @Override
    public void onComplete()
    {

    }
}
