/*
 * Builds a Retrofit service for the server Config names and sends every request through one
 * subscription path. Both request methods end in subscribe, which unwraps the HttpResult envelope
 * by status and tracks each Disposable in a shared CompositeDisposable. A finished request removes
 * its own entry, and onDestroy disposes whatever is still running.
 */
package com.obritor.wenduji.base;

import android.content.Context;

import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.http.HttpCallback;
import com.obritor.wenduji.http.RetrofitApi;
import com.obritor.wenduji.modle.bean.ApiException;
import com.obritor.wenduji.modle.bean.HttpResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * desc   : Model基类. Requests run on the io scheduler and every callback arrives on the main
 * thread; status 1 is success, any other status reaches onFailure as an ApiException.
 */
public class BaseModel {
    /**
     * Shared by every model, so all requests use one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    protected RetrofitApi mRetrofitApi;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The base URL is read from Config when the model is built, so a later change reaches only
     * models built afterwards.
     */
    public BaseModel(Context context) {
        mRetrofitApi = new Retrofit.Builder()
                .baseUrl(Config.getServer())
                .client(CLIENT)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }

    /**
     * Hands only info to the callback; a null info is delivered as null.
     */
    public <T> void startRequestData(Observable<HttpResult<T>> observable, final HttpCallback<T> callback) {
        // Wraps the caller's callback so the status check in subscribe still applies, and only
        // info is passed on.
        subscribe(observable, new HttpCallback<HttpResult<T>>() {
            @Override
            public void onSuccess(HttpResult<T> result) {
                callback.onSuccess(result.getInfo());
            }

            @Override
            public void onFailure(Throwable e) {
                callback.onFailure(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Hands the whole HttpResult to the callback.
     */
    public <T> void startRequestData2(Observable<HttpResult<T>> observable, HttpCallback<HttpResult<T>> callback) {
        subscribe(observable, callback);
    }

    private <T> void subscribe(Observable<HttpResult<T>> observable, final HttpCallback<HttpResult<T>> callback) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                        // Kept in the shared container so that onDestroy can cancel the request
                        // while it is still running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<T> result) {
                        // For example, status 1 reaches onSuccess, while status 0 with msg "x"
                        // reaches onFailure with "x" as the exception text. In both cases
                        // onComplete follows when the stream ends.
                        if (result.getStatus() == 1) {
                            callback.onSuccess(result);
                        } else {
                            callback.onFailure(new ApiException(result.getMsg()));
                        }
                    }

                    // Transport and parse errors are passed on unchanged.
                    @Override
                    public void onError(Throwable e) {
                        // delete removes only this request's entry without disposing it; an error
                        // ends the stream, so onComplete does not also run.
                        mDisposables.delete(mDisposable);
                        callback.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // The same removal after a normal end, so the container holds only
                        // requests still running.
                        mDisposables.delete(mDisposable);
                        callback.onComplete();
                    }
                });
    }

    public void onDestroy() {
        // clear disposes every tracked request but leaves the container usable, so the model can
        // still start requests afterwards.
        mDisposables.clear();
    }
}
