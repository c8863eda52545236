/*
 * Stand-in for a class of the vendor passport SDK (com.baidu.sapi2), not served: the passport
 * login web view. The vendor's passport pages cannot be had in this build: the login page is a
 * plain form (layout sapi_login_page: account, password, sign in) that signs in against the
 * passport host of SapiConfiguration (the stand-in sign-in service's /passport/login); a signed-in
 * passport goes into SapiAccountManager's session (displayname, bduss) before the listener's
 * onSuccess, a refused one goes to onFailed, an unreachable host shows the no-network page. The
 * register and proxy pages are not offered: they show the no-network page, a proxy login fails.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.result.LoginResult;
import com.baidu.sapi2.shell.listener.AuthorizationListener;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;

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
    private View loginPage;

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
        if (loginPage == null)
        {
            loginPage = LayoutInflater.from(getContext()).inflate(id("sapi_login_page", "layout"), this, false);
            loginPage.findViewById(id("sapi_login", "id")).setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    signIn(text("sapi_account"), text("sapi_password"));
                }
            });
            addView(loginPage);
        }
        loginPage.setVisibility(View.VISIBLE);
    }

    private int id(String name, String type)
    {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    private String text(String idName)
    {
        return ((TextView) loginPage.findViewById(id(idName, "id"))).getText().toString();
    }

    /**
     * Posts the account and password to the passport host off the main thread; the answer is the
     * platform stand-in's reply, {"status":0,"code":..,"message":..,"data":{..}}, URL-encoded.
     */
    private void signIn(final String account, final String password)
    {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    HttpURLConnection connection = (HttpURLConnection) new URL(SapiAccountManager.getInstance().getSapiConfiguration().passportHost + "/passport/login").openConnection();
                    connection.setDoOutput(true);
                    OutputStream out = connection.getOutputStream();
                    out.write(("username=" + URLEncoder.encode(account, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes("UTF-8"));
                    out.close();
                    final JSONObject reply = new JSONObject(URLDecoder.decode(new String(connection.getInputStream().readAllBytes(), "UTF-8"), "UTF-8"));
                    main.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            JSONObject data = reply.optJSONObject("data");
                            if (reply.optInt("status") != 0 || data == null)
                            {
                                authorizationListener.onFailed(reply.optInt("code"), reply.optString("message"));
                                return;
                            }
                            SapiAccountManager.getInstance().setSession("displayname", data.optString("displayname"));
                            SapiAccountManager.getInstance().setSession("bduss", data.optString("bduss"));
                            authorizationListener.onSuccess();
                        }
                    });
                }
                catch (Exception e)
                {
                    main.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            showNoNetwork();
                        }
                    });
                }
            }
        }).start();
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
        if (loginPage != null)
        {
            loginPage.setVisibility(View.INVISIBLE);
        }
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
