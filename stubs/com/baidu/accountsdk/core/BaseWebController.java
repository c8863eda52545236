/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: a login screen hosting the SAPI web view, with the network error pages.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.accountsdk.controller.ViewController;
import com.baidu.accountsdk.controller.ViewControllerManager;
import com.baidu.sapi2.SapiWebView;

public abstract class BaseWebController extends ViewController
{
    private SapiWebView webView;
    private RelativeLayout container;

    public BaseWebController(ViewControllerManager manager)
    {
        super(manager);
    }

    /**
     * Creates the web view and lets the subclass bind its listeners.
     */
    protected void initWebView()
    {
        webView = new SapiWebView(getActivity());
        bindWebView(webView);
    }

    protected abstract RelativeLayout findWebContainer(View view);

    protected abstract void bindWebView(SapiWebView view);

    protected abstract void loadLoginPage(SapiWebView view);

    protected abstract void goBack(SapiWebView view);

    /**
     * Puts the web view into the container, sets up the error pages and loads the page.
     */
    @Override
    public void onInitView(Activity activity, View view)
    {
        super.onInitView(activity, view);
        container = findWebContainer(view);
        container.addView(webView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        NetErrorViewHelper.setupViews(this);
        loadLoginPage(webView);
    }

    /**
     * Goes back in the web page when it can; otherwise the screen handles back.
     */
    @Override
    public boolean onBackPressed()
    {
        if (webView.canGoBack())
        {
            goBack(webView);
            return true;
        }
        return super.onBackPressed();
    }

    public RelativeLayout getContainer()
    {
        return container;
    }

    /**
     * The web view shows the error pages itself.
     */
    public SapiWebView getErrorView()
    {
        return webView;
    }

    public void reload()
    {
        loadLoginPage(webView);
    }
}
