/*
 * Counts down once per second on a Button, showing the prefix text with the remaining seconds in
 * parentheses, then restoring the plain prefix and notifying an OnTimeoutListener at zero.
 * startCountdown sets the shared remaining-seconds field and schedules a CounterRunner on a lazily
 * created Handler. Each tick reads and decrements that field on the button and reposts itself
 * while seconds remain. stopCountdown cancels pending ticks and restores the prefix. While
 * countdown is disabled, startCountdown does nothing.
 */
package cn.elreza.ko.widget.button;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;

public class CountdownButton extends Button {
	private static final Logger LOG = Logger.getLogger(CountdownButton.class);
	private static final String TEXT_FORMAT = "%s (%s)";
	String mCountingTextPrefix;
	private int mTimeoutInSeconds = 10;
	Handler mHandler;
	CounterRunner mCounterRunner;
	/**
	 * Field initializers run in order, so this starts at the default of 10 until startCountdown
	 * overwrites it.
	 */
	int mRemainingSeconds = mTimeoutInSeconds;
	OnTimeoutListener mOnTimeoutListener;
	private boolean isCountdownEnable = true;

	public interface OnTimeoutListener {
		public void onTimeout();
	}

	public CountdownButton(Context context) {
		super(context);
	}

	/**
	 * Only the attribute constructors copy the current text into the prefix; with the one-argument
	 * constructor it stays null until set.
	 */
	public CountdownButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getText() != null) {
			setCountingTextPrefix(getText().toString());
		}
	}

	public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
        if (getText() != null) {
            setCountingTextPrefix(getText().toString());
        }
        this.setBackgroundResource(R.drawable.ko_focus_down);
    }

    public String getCountingTextPrefix() {
        return mCountingTextPrefix;
    }

    public int getTimeoutInSeconds() {
        return mTimeoutInSeconds;
    }

    public boolean isCountdownEnable() {
		return isCountdownEnable;
	}

	public void setCountdownEnable(boolean isCountdownEnable) {
		this.isCountdownEnable = isCountdownEnable;
	}

	/**
	 * The prefix changes only when the resource text is non-null.
	 */
	public void setCountingTextPrefix(int resid) {
        if (this.getResources().getText(resid) != null) {
            mCountingTextPrefix = this.getResources().getText(resid).toString();
        }
        return;
    }

    public void setCountingTextPrefix(String text) {
        mCountingTextPrefix = text;
        return;
    }

    public void setTimeoutInSeconds(int secs) {
        mTimeoutInSeconds = secs;
        return;
    }

    public void setTimeoutListener(OnTimeoutListener listener) {
        mOnTimeoutListener = listener;
        return;
    }

    public void startCountdown() {
        startCountdown(mTimeoutInSeconds);
        return;
    }

    public void startCountdown(final int secs) {
    	if(isCountdownEnable){
    		if (mCounterRunner == null) {
                mCounterRunner = new CounterRunner(this);
            }
            if (mHandler == null) {
                mHandler = new Handler();
            }
            // Dropping any pending tick first means a second start restarts the count rather than
            // running two tick chains that each decrement the counter.
            mHandler.removeCallbacks(mCounterRunner);
            mRemainingSeconds = secs;
            mTimeoutInSeconds = secs;
            // The first tick comes one second after start. With secs 3, the ticks at 1, 2 and 3
            // seconds show "(3)", "(2)" and "(1)", and the listener fires at 4 seconds.
            mHandler.postDelayed(mCounterRunner, 1000L);
    	}
        
        return;
    }

    public void stopCountdown() {
        // Before the first start there is no Handler, so nothing is cancelled and the text is left
        // unchanged.
        if (mHandler != null) {
            mHandler.removeCallbacks(mCounterRunner);
            setText(mCountingTextPrefix);
        }
        return;
    }

    static class CounterRunner implements Runnable {
        final CountdownButton button;

        CounterRunner(final CountdownButton button) {
            this.button = button;
        }

        public void run() {
            if (button.mRemainingSeconds > 0) {
                // The next tick is posted before the text changes, so the chain keeps going while
                // the count is above zero.
                button.mHandler.postDelayed(button.mCounterRunner, 1000L);
                button.setText(String.format(TEXT_FORMAT, button.mCountingTextPrefix, button.mRemainingSeconds));
                button.mRemainingSeconds--;
            } else {
                button.setText(button.mCountingTextPrefix);
                if (button.mOnTimeoutListener != null) {
                    button.mOnTimeoutListener.onTimeout();
                }
            }
            return;
        }
    }
}
