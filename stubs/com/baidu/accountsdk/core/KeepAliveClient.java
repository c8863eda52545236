/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: the SDK's HTTP client. A request's body (ApiRequest.buildRequestBody) is posted to its
 * URL with the SDK's headers and the reply goes to ApiRequest.handleResponse; a failed connection
 * ends with the SDK's network error (code -1).
 */
package com.baidu.accountsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.accountsdk.ICallback;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public class KeepAliveClient
{
    private static final KeepAliveClient instance = new KeepAliveClient();
    private static final ExecutorService executor = ThreadPools.create();
    private volatile boolean cancelled;

    public static KeepAliveClient getInstance()
    {
        return instance;
    }

    public static KeepAliveClient create()
    {
        return new KeepAliveClient();
    }

    public static ExecutorService getExecutor()
    {
        return executor;
    }

    /**
     * Runs the request on the calling thread, then calls back there.
     */
    public <T> void execute(ApiRequest<T> request, ICallback<T> callback)
    {
        run(request);
        if (!cancelled)
        {
            request.notifyCallback(callback);
        }
    }

    /**
     * Runs the request in the background and calls back on the main thread.
     */
    public <T> void send(final ApiRequest<T> request, final ICallback<T> callback)
    {
        executor.execute(new Runnable()
        {
            @Override
            public void run()
            {
                KeepAliveClient.this.run(request);
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (!cancelled)
                        {
                            request.notifyCallback(callback);
                        }
                    }
                });
            }
        });
    }

    private <T> void run(ApiRequest<T> request)
    {
        try
        {
            byte[] body = request.buildRequestBody();
            if (body == null)
            {
                throw new IOException("no request body");
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setDoOutput(true);
            request.applyHeaders(connection);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            request.handleResponse(connection.getInputStream().readAllBytes());
        }
        catch (IOException e)
        {
            request.setResult(-1, request.getNetError(request.getUrl()));
        }
    }

    /**
     * No callback follows a cancel.
     */
    public void cancel()
    {
        cancelled = true;
    }
}
