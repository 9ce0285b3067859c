/*
 * Base for response callbacks that, when given a BaseView, hide its loading dialog on both success
 * and failure. Subclasses that override must call super to keep this.
 */
package com.obritor.wenduji.http;

import com.obritor.wenduji.base.BaseView;

public abstract class ResponseCallback<T> implements BaseResponseCallback<T>
{

    /**
     * Null after the no-argument constructor, in which case both callbacks do nothing.
     */
    private BaseView mBaseView;

    public ResponseCallback()
    {
    }

    public ResponseCallback(BaseView baseView)
    {
        this.mBaseView = baseView;
    }

    @Override
    public void onResponse(T t)
    {
        if (mBaseView != null)
        {
            mBaseView.hideLoadDialog();
        }
    }

    @Override
    public void onFailure(Throwable t)
    {
        if (mBaseView != null)
        {
            mBaseView.hideLoadDialog();
        }

    }


}
