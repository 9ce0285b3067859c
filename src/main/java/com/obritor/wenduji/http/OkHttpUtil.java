/*
 * Sends GET requests on one shared OkHttpClient and reports each result through HttpCallback on
 * the main thread. doGet builds the URL with the query parameters and enqueues the call. OkHttp's
 * background callbacks hand the body or the error to deliver, which posts it to a main-looper
 * Handler. Every outcome ends with onComplete after either onSuccess or onFailure.
 */
package com.obritor.wenduji.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET requests whose raw body text goes to the callback, always on the main thread.
 */
public class OkHttpUtil
{
    /**
     * One client serves all requests, so they share its connection pool and its threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * params become the query string. The second argument is "" at every caller and is not used.
     * A non-2xx answer counts as a failure.
     */
    public static void doGet(String url, String unused, Map<String, String> params, final HttpCallback<String> callback)
    {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL on the calling thread,
        // before anything is enqueued or any callback runs.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                // The builder percent-encodes each value. A null params map sends the URL
                // unchanged.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(builder.build()).get().build();
        CLIENT.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                deliver(callback, null, e);
            }

            @Override
            public void onResponse(Call call, Response response)
            {
                try
                {
                    // A missing body counts as empty text. The body is read before the status
                    // check, so it is consumed in both branches.
                    String body = response.body() != null ? response.body().string() : "";
                    if (response.isSuccessful())
                    {
                        deliver(callback, body, null);
                    } else
                    {
                        // Example: a 404 answer reaches onFailure with the message "HTTP 404", and
                        // its body text is dropped.
                        deliver(callback, null, new IOException("HTTP " + response.code()));
                    }
                } catch (IOException e)
                {
                    deliver(callback, null, e);
                } finally
                {
                    // Closing in finally releases the connection even when reading the body
                    // throws.
                    response.close();
                }
            }
        });
    }

    private static void deliver(final HttpCallback<String> callback, final String body, final Throwable error)
    {
        // Posting moves the callback off OkHttp's worker thread, so callbacks can update views.
        MAIN.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (error == null)
                {
                    callback.onSuccess(body);
                } else
                {
                    callback.onFailure(error);
                }
                // Runs after either branch, so onComplete follows each result exactly once.
                callback.onComplete();
            }
        });
    }
}
