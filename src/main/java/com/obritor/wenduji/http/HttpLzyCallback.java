/*
 * Gives HttpCallback a default failure handler that turns error types into user feedback through
 * the ApiManager singleton. It also gives an empty onComplete and leaves onSuccess to subclasses.
 */
package com.obritor.wenduji.http;

import com.obritor.wenduji.R;
import com.obritor.wenduji.common.ApiManager;
import com.obritor.wenduji.modle.bean.ApiException;
import com.obritor.wenduji.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class HttpLzyCallback<T> implements HttpCallback<T>
{

    @Override
    public void onFailure(Throwable e)
    {
        ApiManager apiManager = ApiManager.getInstance();
        //处理网络异常
        if (e instanceof ApiException)
        {
            //接口异常
            apiManager.handleApiException((ApiException) e);
        } else if (e instanceof SocketTimeoutException)
        {
            //服务器连接超时
            apiManager.showErrorToast(R.string.netword_connect_timeout);
        } else if (e instanceof ConnectException)
        {
            //网络不给力
            apiManager.showErrorToast(R.string.network_exception);
        } else if (e instanceof UnknownHostException)
        {
            // An unresolvable host gets the same message as a refused connection.
            apiManager.showErrorToast(R.string.network_exception);
        } else
        {
            // Any other error type is only logged, so the user sees no message.
            LogUtils.e("HttpLzyCallback", "onError->----其他异常: " + e.toString());
        }
    }

    /**
     * Empty by default; subclasses override it when they need completion work.
     */
    @Override
    public void onComplete()
    {

    }

    /**
     * Redeclared abstract, so every concrete subclass must supply the success handling.
     */
    @Override
    public abstract void onSuccess(T result);
}
