/*
 * A NumberView that counts down once a second and calls a timeout listener when the count runs
 * out. startCountdown sets the count and posts CounterRunner on a Handler. Each run shows the
 * current count, decrements it and reposts itself until the count is used up. The runner reads and
 * writes the view's package-private fields, so the count, the handler and the listener are state
 * shared between the two classes.
 */
package cn.elreza.ko.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class CountdownNumberView extends NumberView {
    private int mTimeoutInSeconds = 5;
    /**
     * Set from mTimeoutInSeconds at construction and reset by every startCountdown call.
     */
    int mRemainingSeconds = mTimeoutInSeconds;
    CounterRunner mCounterRunner;
    Handler mHandler;
    private boolean isCountdownEnable = true;
    OnTimeoutListener mOnTimeoutListener;

    public CountdownNumberView(final Context context) {
        super(context);
        initContext(context);
        initUI(context, null, this);
    }

    public CountdownNumberView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
        initUI(context, attrs, this);
    }

    @SuppressLint("NewApi")
    public CountdownNumberView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initContext(context);
        initUI(context, attrs, this);
    }

    public int getTimeoutInSeconds() {
        return mTimeoutInSeconds;
    }

    public boolean isCountdownEnable() {
        return isCountdownEnable;

    }

    public void setCountdownEnable(final boolean isCountdownEnable) {
        this.isCountdownEnable = isCountdownEnable;
    }

    public void setTimeoutInSeconds(final int timeoutInSeconds) {
        mTimeoutInSeconds = timeoutInSeconds;
    }

    public void setTimeoutListener(final OnTimeoutListener timeoutListener) {
        mOnTimeoutListener = timeoutListener;
    }

    public void startCountdown() {
        startCountdown(mTimeoutInSeconds);
    }

    /**
     * Does nothing while the countdown is disabled. Also overwrites the default timeout with the
     * given value.
     */
    public void startCountdown(final int second) {
        if (isCountdownEnable) {
            if (mCounterRunner == null) {
                mCounterRunner = new CounterRunner(this);
            }
            if (mHandler == null) {
                // Created on the first start and bound to the calling thread's Looper, so that
                // first call must come from a thread that has one, such as the main thread.
                mHandler = new Handler();
            }

            // Removing the pending runner first makes a restart replace the running countdown
            // instead of starting a second chain of ticks.
            mHandler.removeCallbacks(mCounterRunner);
            mRemainingSeconds = second;
            mTimeoutInSeconds = second;
            // Nothing is displayed until this first tick, one second later.
            mHandler.postDelayed(mCounterRunner, 1000);
        }
    }

    public void stopCountdown() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mCounterRunner);
            // Shows 0 but does not call the timeout listener. Before any start the handler is
            // null, so the call does nothing.
            setNumber(0);
        }
    }

    /**
     * Shows the remaining seconds once a second and fires the timeout listener when they run out.
     */
    static class CounterRunner implements Runnable {
        final CountdownNumberView view;

        CounterRunner(final CountdownNumberView v) {
            view = v;
        }

        @Override
        public void run() {
            if (view.mRemainingSeconds > 0) {
                // Reposts before updating, so ticks continue every second. For startCountdown(3),
                // the view shows 3, 2 and 1 at seconds one to three, then 0 and the timeout at
                // second four.
                view.mHandler.postDelayed(view.mCounterRunner, 1000);
                view.setNumber(view.mRemainingSeconds);

                view.mRemainingSeconds--;

            } else {
                // Reached when the count is 0 or below, for example right after startCountdown(0).
                // There is no repost, so the chain ends after the listener call.
                view.setNumber(0);
                if (view.mOnTimeoutListener != null) {
                    view.mOnTimeoutListener.onTimeout();
                }
            }
        }
    }

    /**
     * Timeout listener for the {@link CountdownNumberView}<br/>
     * 
     * 
     */
    public interface OnTimeoutListener {

        public void onTimeout();
    }

}
