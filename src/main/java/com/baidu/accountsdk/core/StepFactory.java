/*
 * Makes one LoginChain step; a null result drops the step.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

abstract interface StepFactory
{
  public abstract GlobalSettings createStep(Context paramContext);
}
