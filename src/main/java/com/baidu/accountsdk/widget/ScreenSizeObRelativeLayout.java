/*
 * A RelativeLayout that infers soft keyboard visibility from changes in its own measured height.
 * onMeasure compares each new height with the last one and flips keyboardVisible on a large shrink
 * or growth. A Handler on the main looper then calls the listener with the flag's value at
 * delivery time.
 */
package com.baidu.accountsdk.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.baidu.accountsdk.core.DisplayUtils2;
import com.baidu.accountsdk.core.ObservableLayout;

public class ScreenSizeObRelativeLayout extends RelativeLayout implements ObservableLayout {

    /**
     * Last measured height; 0 means there is no baseline yet, so the first measure only records
     * it.
     */
    private int last = 0;
    private Handler mHandler;
    KeyboardListener listener;
    boolean keyboardVisible = false;

    public ScreenSizeObRelativeLayout(Context context) {
        super(context);
        initHandler(context);
    }

    public ScreenSizeObRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler(context);
    }

    private void initHandler(Context context) {
        mHandler = new Handler(context.getMainLooper()) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (listener != null) {
                    listener.onVisibilityChanged(keyboardVisible);
                }
            }
        };
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Detection runs only when DisplayUtils2.getScreenOrientation reports 0; other values
        // leave last unchanged.
        if (DisplayUtils2.getScreenOrientation(getContext()) == 0) {
            // A height change of more than 100dp is taken as the soft keyboard opening or closing
            int now = getMeasuredHeight();
            if (last == 0) {
                last = now;
            } else {
                if (last < now) {
                    // Example: if dip2px gives 300, growth from 1000 to 1800 px exceeds it and
                    // marks the keyboard hidden; the flag check stops repeated notices for the
                    // same state.
                    if ((now - last > DisplayUtils2.dip2px(getContext(), 100.0F)) && keyboardVisible) {
                        keyboardVisible = false;
                        // Dropping any pending message and delaying 50 ms collapses quick flips
                        // into one callback that carries the latest state.
                        mHandler.removeMessages(0);
                        mHandler.sendEmptyMessageDelayed(0, 50);
                    }
                } else if (last > now) {
                    if ((last - now > DisplayUtils2.dip2px(getContext(), 100.0F)) && !keyboardVisible) {
                        keyboardVisible = true;
                        mHandler.removeMessages(0);
                        mHandler.sendEmptyMessageDelayed(0, 50);
                    }
                }
                last = now;
            }
        }
    }
}
