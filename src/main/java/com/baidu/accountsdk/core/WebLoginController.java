/*
 * Shows the Baidu login or registration page in a SapiWebView supplied by BaseWebController, which
 * calls the hooks for the container, listener binding, page loading and back navigation. Both
 * constructors clear the fast-login feature list of the shared SAPI configuration before setting
 * up the web view. When authorization succeeds, the display name and bduss from the SAPI session
 * go to an Accounts login task, and a zero result finishes the activity. A forgotten-password
 * request fetches an address through Accounts and opens it in WebActivity.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.accountsdk.ICallback;
import com.baidu.accountsdk.WebActivity;
import com.baidu.accountsdk.controller.ViewControllerManager;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.shell.listener.AuthorizationListener;
import com.baidu.sapi2.utils.enums.FastLoginFeature;

import java.util.List;

public class WebLoginController extends BaseWebController
{
  private AuthorizationListener authListener;
  /**
   * Chooses loadRegist over loadLogin when the page loads.
   */
  public boolean registerMode = false;

  public WebLoginController(ViewControllerManager paramViewControllerManager)
  {
    super(paramViewControllerManager);
    // The list belongs to the process-wide SapiAccountManager configuration, so clearing it
    // affects every later SAPI web view.
    List<FastLoginFeature> localList = SapiAccountManager.getInstance().getSapiConfiguration().fastLoginFeatureList;
    if (localList != null)
      localList.clear();
    initWebView();
  }

  public WebLoginController(ViewControllerManager paramViewControllerManager, boolean paramBoolean)
  {
    super(paramViewControllerManager);
    List<FastLoginFeature> localList = SapiAccountManager.getInstance().getSapiConfiguration().fastLoginFeatureList;
    if (localList != null)
      localList.clear();
    // Set before initWebView runs.
    this.registerMode = paramBoolean;
    initWebView();
  }

  /**
   * Shows a loading status while Accounts fetches the address; handleForgotResult always hides it
   * again.
   */
  final void openForgetPassword()
  {
    loadStatusShow(ResourceUtil.getStringId(getContext(), "bdp_dialog_loading"));
    Accounts.getSignInfo(getContext(), new ICallback()
    {
      // A non-empty address wins and is opened with the adapter parameter added; otherwise the
      // error message is toasted, or a generic text if that is empty.
      void handleForgotResult(int paramInt, String paramString1, String paramString2)
      {
        loadStatusHide();
        if (!TextUtils.isEmpty(paramString2))
        {
          WebActivity.show(getActivity(), getContext().getString(ResourceUtil.getStringId(getContext(), "bdp_account_login_find_pass_title")), UrlUtils.appendAdapterParam(paramString2));
          return;
        }
        if (TextUtils.isEmpty(paramString1))
        {
          ToastUtils2.show(getContext(), ResourceUtil.getStringId(getContext(), "bdp_error_fail_get_address"));
          return;
        }
        ToastUtils2.show(getContext(), paramString1);
      }

      public void onCallback(int paramInt, String paramString, Object paramObject)
      {
        // The result object is cast to String, so any other type would throw ClassCastException.
        handleForgotResult(paramInt, paramString, (String)paramObject);
      }
    });
  }

  /**
   * Called from the authorization listener; both session values must be non-empty, or a failure
   * toast is shown and no task starts.
   */
  final void onLoginSuccess()
  {
    String displayName = SapiAccountManager.getInstance().getSession("displayname");
    String bduss = SapiAccountManager.getInstance().getSession("bduss");
    if ((TextUtils.isEmpty(displayName)) || (TextUtils.isEmpty(bduss)))
    {
      ToastUtils2.show(getContext(), getContext().getString(ResourceUtil.getStringId(getContext(), "bdp_error_fail_login")));
      return;
    }
    loadStatusShow(ResourceUtil.getStringId(getContext(), "bdp_dialog_loading_login"));
    // On code 0 the activity finishes with the passport-login text as its message; on any other
    // code the task's message is toasted and the page stays open.
    Accounts.startLoginTask(getContext(), displayName, bduss, new ICallback()
    {
      public void onCallback(int paramInt, String paramString, Object paramObject)
      {
        loadStatusHide();
        if (paramInt == 0)
        {
          Context localContext = getContext();
          setFinishActivityCallbackResult(0, localContext.getString(ResourceUtil.getStringId(localContext, "bdp_passport_login")), null);
          return;
        }
        ToastUtils2.show(getContext(), paramString);
      }
    });
  }

  protected RelativeLayout findWebContainer(View paramView)
  {
    // The web view is placed in the RelativeLayout named rel_view in the inflated layout.
    return (RelativeLayout)paramView.findViewById(ResourceUtil.getViewId(getContext(), "rel_view"));
  }

  protected void bindWebView(final SapiWebView view)
  {
    // Kept in a field so the listener stays referenced for as long as the controller lives.
    this.authListener = new AuthorizationListener()
    {
      public void onFailed(int paramInt, String paramString)
      {
        ToastUtils2.show(getContext(), getContext().getString(ResourceUtil.getStringId(getContext(), "bdp_error_fail_login")));
      }

      public boolean onForgetPwd()
      {
        openForgetPassword();
        return true;
      }

      public void onSuccess()
      {
        onLoginSuccess();
      }
    };
    view.setAuthorizationListener(this.authListener);
    // Registered with an empty body, so the web view's back event does nothing here.
    view.setOnBackCallback(new SapiWebView.OnBackCallback()
    {
      public void onBack()
      {
      }
    });
    view.setOnTouchListener(new View.OnTouchListener()
    {
      public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
      {
        // On touch down, scroll by one pixel and back before passing the event on.
        if (paramMotionEvent.getAction() == 0)
        {
          int i = view.getScrollY();
          view.scrollTo(view.getScrollX(), 1 + view.getScrollY());
          view.scrollTo(view.getScrollX(), i);
        }
        // The web view handles the event itself, and its result is returned as this listener's
        // result.
        return view.onTouchEvent(paramMotionEvent);
      }
    });
  }

  protected void loadLoginPage(SapiWebView paramSapiWebView)
  {
    if (this.registerMode)
      paramSapiWebView.loadRegist();
    else
      paramSapiWebView.loadLogin();
    // Focus is requested after loading so that key input goes to the page.
    paramSapiWebView.requestFocus();
  }

  protected void goBack(SapiWebView paramSapiWebView)
  {
    paramSapiWebView.back();
  }

  public View onCreateView(Activity paramActivity)
  {
    // Inflated without a parent; findWebContainer later locates the web container in this layout.
    return LayoutInflater.from(paramActivity).inflate(ResourceUtil.getLayoutId(paramActivity, "bdp_view_controller_account_login_baidu_web"), null);
  }

  public void onInitView(Activity paramActivity, View paramView)
  {
    super.onInitView(paramActivity, paramView);
  }
}
