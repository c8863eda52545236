/*
 * Shows an automatic sign-in screen that logs the user in without input, either from a saved
 * passport's uid and auto-login sign or through a LoginChain whose first JSON result goes to a
 * JSON login task. Every result passes through a TimedCallback, so the outcome arrives at least
 * one second after the attempt began. A zero code finishes the hosting activity with the result;
 * any other code calls goToNextStep and shows a toast. The running chain and task are kept in
 * fields so that onDestory can cancel them. onCreateView must run first, since every other UI
 * method uses the views it binds.
 */
package com.baidu.accountsdk.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.accountsdk.ICallback;
import com.baidu.accountsdk.controller.ViewController;
import com.baidu.accountsdk.controller.ViewControllerManager;

import org.json.JSONObject;

public class AutoLoginController extends ViewController
{
  /**
   * Set only by tryAutoLogin and set back to null by cancelPending.
   */
  private LoginChain authChain;
  private LinearLayout loginLayout;
  private TextView loginTypeText;
  private TextView accountText;
  TextView loadingText;
  /**
   * The login task now running; loginWithAccount, a chain success or onLoginPending replace it,
   * and cancelPending cancels it.
   */
  Cancelable pendingTask;

  public AutoLoginController(ViewControllerManager paramViewControllerManager)
  {
    super(paramViewControllerManager);
  }

  /**
   * Shows the account row and switches the status line to the logging-in text, keeping whatever
   * type and account text is already set.
   */
  private void showLoggingIn()
  {
    this.loginLayout.setVisibility(View.VISIBLE);
    this.loadingText.setText(ResourceUtil.getStringId(getContext(), "bdp_account_autologin_now_logining"));
  }

  /**
   * SSO mode shows the login-type title, hides the account name and uses the SSO loading text.
   */
  private void showSsoTitle()
  {
    int i = ResourceUtil.getStringId(getContext(), "bdp_sso_login_title");
    this.loginLayout.setVisibility(View.VISIBLE);
    this.loginTypeText.setVisibility(View.VISIBLE);
    this.loginTypeText.setText(i);
    this.accountText.setVisibility(View.GONE);
    this.loadingText.setText(ResourceUtil.getStringId(getContext(), "bdp_sso_login_loading"));
  }

  /**
   * With true, an Accounts task runs first: on success this controller is replaced by
   * WebLoginController, and on failure a toast is shown and the activity finishes with that code
   * and message. With false, LoginTypeController replaces this one at once. Neither branch pushes
   * this controller on the stack.
   */
  final void goToNextStep(boolean paramBoolean)
  {
    if (paramBoolean)
    {
      LoginCallbackBase webLoginCallback = new LoginCallbackBase(getContext())
      {
        protected void onFailure(Context paramContext, int paramInt, String paramString)
        {
          ToastUtils2.show(paramContext, paramString);
          setFinishActivityCallbackResult(paramInt, paramString, null);
        }

        protected void onSuccess(Context paramContext)
        {
          showNextWithoutStackFromController(new WebLoginController(getViewControllerManager()), null);
        }
      };
      Accounts.startTask(getContext(), webLoginCallback);
    }
    else
    {
      showNextWithoutStackFromController(new LoginTypeController(getViewControllerManager()), null);
    }
  }

  /**
   * Each field is nulled after its cancel, so a second call does nothing.
   */
  private void cancelPending()
  {
    if (this.authChain != null)
    {
      this.authChain.cancel();
      this.authChain = null;
    }
    if (this.pendingTask != null)
    {
      this.pendingTask.cancel();
      this.pendingTask = null;
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the account row's space, so the status text does not move
   * when the row comes back.
   */
  public void showLoading()
  {
    this.loginLayout.setVisibility(View.INVISIBLE);
    this.loadingText.setText(ResourceUtil.getStringId(getContext(), "bdp_account_autologin_now_loading"));
  }

  /**
   * Logs in with a saved passport; the boolean is passed to goToNextStep if the login fails.
   */
  public void loginWithAccount(Passport paramPassport, final boolean paramBoolean)
  {
    final TimedCallback accountCallback = new TimedCallback(this)
    {
      protected void onResult(int paramInt, String paramString, Object paramObject)
      {
        // Code 0 means success: the activity finishes and goToNextStep is skipped.
        if (paramInt == 0)
        {
          setFinishActivityCallbackResult(paramInt, paramString, null);
          return;
        }
        // The next controller is opened before the toast; an empty message falls back to the
        // generic auto-login failure text.
        goToNextStep(paramBoolean);
        if (TextUtils.isEmpty(paramString))
        {
          ToastUtils2.show(getContext(), ResourceUtil.getStringId(getContext(), "bdp_account_autologin_fail"));
          return;
        }
        ToastUtils2.show(getContext(), paramString);
      }
    };
    showLoggingIn();
    this.accountText.setText(paramPassport.getReadableName());
    this.loginTypeText.setText(ResourceUtil.getStringId(getContext(), "bdp_account_autologin_type_baidu"));
    // The task's callback only forwards to accountCallback, so the one-second minimum holds
    // however fast the task replies.
    this.pendingTask = Accounts.startRegisterTask(getContext(), null, paramPassport.getUid(), paramPassport.getAutoLoginSign(), new ICallback()
    {
      public void onCallback(int paramInt, String paramString, Object paramObject)
      {
        accountCallback.postResult(paramInt, paramString, paramObject);
      }
    });
  }

  /**
   * Tries SSO sources through a LoginChain; the boolean is passed to goToNextStep if no source
   * yields a login.
   */
  public void tryAutoLogin(final boolean paramBoolean)
  {
    final TimedCallback ssoCallback = new TimedCallback(this)
    {
      protected void onResult(int paramInt, String paramString, Object paramObject)
      {
        if (paramInt == 0)
        {
          setFinishActivityCallbackResult(paramInt, paramString, null);
          return;
        }
        goToNextStep(paramBoolean);
        if (TextUtils.isEmpty(paramString))
        {
          ToastUtils2.show(getContext(), ResourceUtil.getStringId(getContext(), "bdp_sso_login_fail"));
          return;
        }
        ToastUtils2.show(getContext(), paramString);
      }
    };
    showSsoTitle();
    this.authChain = LoginChain.create(getContext());
    // onStepDone comes when every step ends without a result, or at once if the chain has no
    // steps. onStepSuccess hands over the first JSON result.
    this.authChain.setListener(new LoginStepListener()
    {
      public void onStepDone()
      {
        AutoLoginController.this.goToNextStep(paramBoolean);
      }

      public void onStepSuccess(JSONObject paramJSONObject)
      {
        AutoLoginController.this.loadingText.setText(ResourceUtil.getStringId(AutoLoginController.this.getContext(), "bdp_account_autologin_now_logining"));
        // The JSON login task replaces pendingTask, so onDestory cancels this task once the chain
        // has finished.
        AutoLoginController.this.pendingTask = Accounts.startJsonLoginTask(AutoLoginController.this.getContext(), paramJSONObject, new ICallback()
        {
          public void onCallback(int paramInt, String paramString, Object paramObject)
          {
            ssoCallback.postResult(paramInt, paramString, paramObject);
          }
        });
      }
    });
    this.authChain.start();
  }

  /**
   * Lets a login started elsewhere take over the screen: a non-empty name is shown in the account
   * row, and the cancelable is stored so that onDestory can stop it.
   */
  public void onLoginPending(int paramInt, String paramString, Cancelable paramCancelable)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      this.loginLayout.setVisibility(View.VISIBLE);
      this.accountText.setText(paramString);
    }
    this.loadingText.setText(ResourceUtil.getStringId(getContext(), "bdp_account_autologin_now_logining"));
    this.pendingTask = paramCancelable;
  }

  /**
   * Inflates the layout with no parent and binds the four view fields by resource name; the other
   * methods assume these are non-null.
   */
  public View onCreateView(Activity paramActivity)
  {
    View localView = LayoutInflater.from(paramActivity).inflate(ResourceUtil.getLayoutId(paramActivity, "bdp_view_controller_account_login_auto"), null);
    this.loginLayout = ((LinearLayout)localView.findViewById(ResourceUtil.getViewId(paramActivity, "lin_account")));
    this.loginTypeText = ((TextView)localView.findViewById(ResourceUtil.getViewId(paramActivity, "txt_login_type")));
    this.accountText = ((TextView)localView.findViewById(ResourceUtil.getViewId(paramActivity, "txt_account")));
    this.loadingText = ((TextView)localView.findViewById(ResourceUtil.getViewId(paramActivity, "txt_now_logining")));
    return localView;
  }

  public void onInitView(Activity paramActivity, View paramView)
  {
  }

  /**
   * Cancels the chain and any task still running, so no late callback acts on a destroyed
   * controller.
   */
  public void onDestory()
  {
    super.onDestory();
    cancelPending();
  }
}
