/*
 * Builds a chain of up to three login steps, each a GlobalSettings made by a StepFactory, starts
 * every step in turn and reports one outcome to a LoginStepListener: the first success with its
 * JSON, or onStepDone once all steps have finished. Each step gets a ChainStepListener that reads
 * and writes the package-visible steps, completedSteps and cancelled fields. setListener must be
 * called before start, because an empty chain reports failure inside start.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class LoginChain
{
  private static final int INITIAL_CAPACITY = 3;
  private Context context;
  private LoginStepListener listener;
  /**
   * Holds only non-null steps; a step's position here is the index its ChainStepListener records.
   */
  List<GlobalSettings> steps = new ArrayList<GlobalSettings>(3);
  HashSet<Integer> completedSteps = new HashSet<Integer>(3);
  boolean cancelled = false;

  private LoginChain(Context paramContext)
  {
    this.context = paramContext;
  }

  public static LoginChain create(Context paramContext)
  {
    LoginChain localLoginChain = new LoginChain(paramContext);
    localLoginChain.addStep(new StepFactory()
    {
      public final GlobalSettings createStep(Context paramContext)
      {
        return GlobalSettings.createFirstSource(paramContext);
      }
    }).addStep(new StepFactory()
    {
      public final GlobalSettings createStep(Context paramContext)
      {
        return GlobalSettings.createSecondSource(paramContext);
      }
    }).addStep(new StepFactory()
    {
      public final GlobalSettings createStep(Context paramContext)
      {
        return GlobalSettings.createThirdSource(paramContext);
      }
    });
    return localLoginChain;
  }

  /**
   * A null factory or a null step is skipped, so a chain may hold fewer than three steps.
   */
  private LoginChain addStep(StepFactory paramStepFactory)
  {
    if (paramStepFactory != null)
    {
      GlobalSettings localGlobalSettings = paramStepFactory.createStep(this.context);
      if (localGlobalSettings != null)
        this.steps.add(localGlobalSettings);
    }
    return this;
  }

  void notifySuccess(JSONObject paramJSONObject)
  {
    if (this.listener != null)
      this.listener.onStepSuccess(paramJSONObject);
  }

  final void notifyFailure()
  {
    if (this.listener != null)
      this.listener.onStepDone();
  }

  public void start()
  {
    // With no steps nothing would ever report, so failure is sent at once.
    if (this.steps.size() <= 0)
    {
      notifyFailure();
      return;
    }
    for (int i = 0; i < this.steps.size(); i++)
    {
      GlobalSettings localGlobalSettings = this.steps.get(i);
      localGlobalSettings.setListener(new ChainStepListener(this, i));
      localGlobalSettings.start();
    }
  }

  public void setListener(LoginStepListener paramLoginStepListener)
  {
    this.listener = paramLoginStepListener;
  }

  /**
   * Clearing steps after cancelling them makes the size check in later onStepDone calls pass, and
   * the cancelled flag then keeps them silent.
   */
  public void cancel()
  {
    this.cancelled = true;
    for (int i = 0; i < this.steps.size(); i++)
      this.steps.get(i).cancel();
    this.steps.clear();
  }
}
