/*
 * Extends MagicTextView with attributes for a drop shadow, a vertical two-colour text gradient and
 * a left drawable of fixed size. It also keeps a focus state that callers set by hand. The
 * constructors read the attributes in initUI, which applies them once through updateUI. The public
 * setters then change the drawable or the gradient directly. isFocused reports only the flag set
 * through setFocused, not the view's real focus.
 */
package cn.elreza.ko.widget.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;

public class KoTextView extends MagicTextView {
    private static final Logger LOG = Logger.getLogger(KoTextView.class);
    private boolean mHasShadow = true;
    private boolean mHasFocus = false;
    /**
     * These hold colour resource ids, not colour values. 0 means unset, and the gradient is
     * applied only when both are set.
     */
    private int mStartColor;
    private int mEndColor;
    /**
     * Bounds in pixels given to every left drawable. Both stay 0 when the attributes are absent or
     * no AttributeSet was passed.
     */
    private int mDrableWidth;
    private int mDrableHeight;
    private int mDrableLeft;

    public KoTextView(Context context) {
        super(context);
        initUI(context, null, this);

    }

    public KoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs, this);
    }

    @SuppressLint("NewApi")
    public KoTextView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        initUI(context, attrs, this);
    }

    private void initUI(Context context, AttributeSet attrs, final KoTextView that) {
        if (attrs != null) {
            final TypedArray atts = getContext().obtainStyledAttributes(attrs, R.styleable.KoTextView);
            mStartColor = atts.getResourceId(R.styleable.KoTextView_koTextStartColor, 0);
            mEndColor = atts.getResourceId(R.styleable.KoTextView_koTextEndColor, 0);
            mDrableWidth = atts.getDimensionPixelSize(R.styleable.KoTextView_koDrawableWidth, 0);
            mDrableHeight = atts.getDimensionPixelSize(R.styleable.KoTextView_koDrawableHeight, 0);
            mDrableLeft = atts.getResourceId(R.styleable.KoTextView_drawableLeft, 0);
            mHasShadow = atts.getBoolean(R.styleable.KoTextView_koHasShadow, true);
            atts.recycle();
        }
        // Runs even without attributes; in that case only the default shadow is applied.
        updateUI();
    }

    private void updateUI() {
        if (mHasShadow) {
            // Radius 1, offset one pixel right and down, in a partly transparent black. It is
            // applied unless koHasShadow is false, because the field starts true.
            setShadowLayer(1, 1, 1, 0xaa000000);
        }
        if (mStartColor != 0 && mEndColor != 0) {
            final int start = getResources().getColor(mStartColor);
            final int end = getResources().getColor(mEndColor);
            // The gradient runs from top to bottom over the first 20 pixels; CLAMP holds the end
            // colour below that.
            final Shader textShader = new LinearGradient(0, 0, 0, 20, start, end, Shader.TileMode.CLAMP);
            getPaint().setShader(textShader);
        }

        if (mDrableLeft != 0) {
            final Drawable d = getResources().getDrawable(mDrableLeft);
            // setCompoundDrawables uses these bounds as set, so the drawable is drawn at
            // mDrableWidth by mDrableHeight.
            d.setBounds(0, 0, mDrableWidth, mDrableHeight);
            setCompoundDrawables(d, null, null, null);
        }
    }

    @Override
    public boolean isFocused() {
        return mHasFocus;
    }

    /**
     * Stores the flag that isFocused returns, then runs the focus-change callback with the same
     * arguments, so focus handling reacts as if focus had really moved.
     */
    public void setFocused(final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        mHasFocus = focused;
        onFocusChanged(mHasFocus, direction, previouslyFocusedRect);
    }

    public void setLeftDrawable(final int drawableRes) {
        if (drawableRes != 0) {
            final Drawable d = getResources().getDrawable(drawableRes);
            d.setBounds(0, 0, mDrableWidth, mDrableHeight);
            setCompoundDrawables(d, null, null, null);
        }
    }

    public void setLeftDrawable(final Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, mDrableWidth, mDrableHeight);
            setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Takes colour values, unlike the attributes, which take resource ids. If either value is 0,
     * the current shader stays in place.
     */
    public void setTextColor(final int startColor, final int endColor) {
        if (startColor != 0 && endColor != 0) {
            final Shader textShader = new LinearGradient(0, 0, 0, 20, startColor, endColor,
                    Shader.TileMode.CLAMP);
            getPaint().setShader(textShader);
        }
    }
}
