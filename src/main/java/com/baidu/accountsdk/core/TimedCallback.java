/*
 * Holds a login result back until at least one second after the callback was created and then
 * hands it to onResult. A fast reply therefore still leaves the loading text visible for a moment.
 */
package com.baidu.accountsdk.core;

import android.os.Handler;
import android.os.SystemClock;

abstract class TimedCallback
{
  final AutoLoginController controller;
  private long startTime;

  public TimedCallback(AutoLoginController paramAutoLoginController)
  {
    this.controller = paramAutoLoginController;
    // elapsedRealtime is monotonic, so changes to the wall clock do not affect the delay.
    this.startTime = SystemClock.elapsedRealtime();
  }

  protected abstract void onResult(int paramInt, String paramString, Object paramObject);

  // Delivers the result no sooner than one second after this callback was created.
  public void postResult(final int paramInt, final String paramString, final Object paramObject)
  {
    // Created at 0 ms with a result at 300 ms gives 700 ms of delay; a result at 1200 ms gives
    // -200, so onResult runs at once.
    long l = 1000L - (SystemClock.elapsedRealtime() - this.startTime);
    if (l > 0L)
    {
      // new Handler() binds to the calling thread's Looper, so postResult must be called on a
      // thread that has one.
      new Handler().postDelayed(new Runnable()
      {
        public void run()
        {
          TimedCallback.this.onResult(paramInt, paramString, paramObject);
        }
      }
      , l);
      return;
    }
    onResult(paramInt, paramString, paramObject);
  }
}
