/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the passport
 * login web view. The vendor's passport pages cannot be reached from this build: loading a login,
 * register or proxy page shows the no-network page, and a proxy login fails.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.LoginResult;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

public class SapiWebView extends WebView
{
    public interface OnBackCallback
    {
        void onBack();
    }

    public interface OnFinishCallback
    {
        void onFinish();
    }

    private OnBackCallback backCallback;
    private OnFinishCallback finishCallback;
    private AuthorizationListener authorizationListener;
    private View noNetworkView;
    private View timeoutView;

    public SapiWebView(Context context)
    {
        super(context);
    }

    public void setOnBackCallback(OnBackCallback callback)
    {
        backCallback = callback;
    }

    public void setOnFinishCallback(OnFinishCallback callback)
    {
        finishCallback = callback;
    }

    public void setAuthorizationListener(AuthorizationListener listener)
    {
        authorizationListener = listener;
    }

    public void setProgressBar(ProgressBar bar)
    {
        addView(bar);
        bar.setVisibility(View.GONE);
    }

    public void setNoNetworkView(View view)
    {
        noNetworkView = view;
        view.setVisibility(View.INVISIBLE);
        addView(view);
    }

    public void setTimeoutView(View view)
    {
        timeoutView = view;
        view.setVisibility(View.INVISIBLE);
        addView(view);
    }

    public void loadLogin()
    {
        showNoNetwork();
    }

    public void loadRegist()
    {
        showNoNetwork();
    }

    public void loadLoginProxy(SapiCallback callback, String url)
    {
        callback.onStart();
        callback.onFinish();
        callback.onFailure(new LoginResult("network not available"));
    }

    /**
     * Goes back in the page history, or tells the back callback when there is none.
     */
    public void back()
    {
        if (canGoBack())
        {
            goBack();
        }
        else if (backCallback != null)
        {
            backCallback.onBack();
        }
    }

    private void showNoNetwork()
    {
        if (noNetworkView != null)
        {
            noNetworkView.setVisibility(View.VISIBLE);
        }
        else if (authorizationListener != null)
        {
            authorizationListener.onFailed(-1, "network not available");
        }
    }
}
