/*
 * Passes one step's outcome to its LoginChain under that step's index, so the chain reports either
 * the first success or a single failure once every step is done.
 */
package com.baidu.accountsdk.core;

import org.json.JSONObject;

class ChainStepListener
  implements LoginStepListener
{
  final LoginChain chain;
  private int stepIndex = -1;

  ChainStepListener(LoginChain paramLoginChain, int paramInt)
  {
    this.chain = paramLoginChain;
    this.stepIndex = paramInt;
  }

  // Reports failure once every step has finished without a result.
  public void onStepDone()
  {
    // A set is used, so a step that reports done twice is counted once.
    this.chain.completedSteps.add(Integer.valueOf(this.stepIndex));
    if (this.chain.completedSteps.size() >= this.chain.steps.size())
    {
      if (!this.chain.cancelled)
        this.chain.notifyFailure();
      this.chain.cancel();
    }
  }

  /**
   * The first success is passed on and then cancels the chain; because the cancelled flag is set,
   * later successes or completions report nothing.
   */
  public void onStepSuccess(JSONObject paramJSONObject)
  {
    if (!this.chain.cancelled)
      this.chain.notifySuccess(paramJSONObject);
    this.chain.cancel();
  }
}
