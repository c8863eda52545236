package cn.elreza.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of six rolling digits showing a counter. The last digit (position 5) rolls on its own;
 * every step it takes adds one to the counter, and a digit that wraps to 0 rolls the digit to its
 * left.
 */
public class NumberRollGroup extends LinearLayout {

    private static final int DIGITS = 6;

    private final NumberRollView[] digitViews = new NumberRollView[DIGITS];

    private long number;

    public NumberRollGroup(Context context) {
        super(context);
        initViews(context);
    }

    public NumberRollGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DIGITS; i++) {
            digitViews[i] = new NumberRollView(context);
            digitViews[i].listener = new RollDigitListener(this, i);
            addView(digitViews[i]);
        }
    }

    /**
     * Counts one step of the last digit.
     */
    static void carryOver(NumberRollGroup group) {
        group.number++;
    }

    /**
     * Position digit has wrapped to 0, so the digit to its left rolls one step.
     */
    static void updateDigit(NumberRollGroup group, int digit) {
        if (digit > 0) {
            group.digitViews[digit - 1].rollToNext();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The last digit keeps rolling while the group is on screen.
        NumberRollView last = digitViews[DIGITS - 1];
        if (last.handler == null) {
            last.handler = new RollAnimator(last);
        }
        last.running = true;
        last.handler.sendEmptyMessageDelayed(1, 500L);
    }

    @Override
    protected void onDetachedFromWindow() {
        digitViews[DIGITS - 1].stopRolling();
        super.onDetachedFromWindow();
    }
}
