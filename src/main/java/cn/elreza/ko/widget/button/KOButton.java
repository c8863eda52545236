/*
 * Makes a RelativeLayout act as a button by holding one centered TextView built in code. Styling
 * from the KOButton XML attributes is read into fields, and updateUI applies it to the child. The
 * public setters keep those fields and the child view in step. A focus listener mirrors the
 * layout's focus onto the TextView's selected state, so state-based text colors or drawables
 * follow focus. Empty text hides the child with GONE.
 */
package cn.elreza.ko.widget.button;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.widget.R;

public class KOButton extends RelativeLayout {

    /******************************************************************
     * 属性
     ******************************************************************/
    public static final int TEXT_STYLE_NORMAL = Typeface.NORMAL;
    public static final int TEXT_STYLE_BOLD = Typeface.BOLD;
    public static final int TEXT_STYLE_ITALIC = Typeface.ITALIC;
    /**
     * Package-private so the nested focus listener can reach it.
     */
    TextView mButtonTextView;
    private Context mContext;
    private Activity mActivity;
    private int mDrawableLeft;
    private int mDrawableTop;
    private int mDrawableRight;
    private int mDrawableBottom;
    private String mText;
    private ColorStateList mTextColor;
    private int mTextStyle;
    private int mTextSize;
    /**
     * 焦点变化时同步文字的选中状态
     */
    private OnKOButtonFocusChangeListener mOnKOButtonFocusChangeListener = new OnKOButtonFocusChangeListener(this);

    public static class OnKOButtonFocusChangeListener implements OnFocusChangeListener {
        final KOButton button;

        public OnKOButtonFocusChangeListener(final KOButton button) {
            this.button = button;
        }

        public void onFocusChange(final View view, final boolean hasFocus) {
            button.mButtonTextView.setSelected(hasFocus);
        }
    }

    public KOButton(Context context) {
        super(context);
        initContext(context);
        initUI(context, null, this);
    }

    public KOButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
        initUI(context, attrs, this);

    }

    public KOButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
        initUI(context, attrs, this);
    }


    /**
     * mActivity stays null unless the context is itself an Activity.
     */
    private void initContext(Context context) {
        mContext = context;
        if (mContext instanceof Activity) {
            mActivity = (Activity) mContext;
        }
    }

    private void initUI(final Context context, final AttributeSet attrs, final ViewGroup viewGroup) {

        // Without attributes, as in the one-argument constructor, every style field keeps its Java
        // default.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.KOButton);
            mText = a.getString(R.styleable.KOButton_text);
            // A missing text attribute becomes "" so the empty check in updateUI hides the child.
            mText = (mText == null) ? "" : mText;
            // The fallback 12 is taken as pixels, matching the pixel unit used when the size is
            // applied.
            mTextSize = a.getDimensionPixelSize(R.styleable.KOButton_textSize, 12);
            mTextColor = a.getColorStateList(R.styleable.KOButton_textColor);
            mTextStyle = a.getInt(R.styleable.KOButton_textStyle, TEXT_STYLE_NORMAL);
            // A resource id of 0 means no drawable on that side.
            mDrawableTop = a.getResourceId(R.styleable.KOButton_drawableTop, 0);
            mDrawableBottom = a.getResourceId(R.styleable.KOButton_drawableBottom, 0);
            mDrawableLeft = a.getResourceId(R.styleable.KOButton_drawableLeft, 0);
            mDrawableRight = a.getResourceId(R.styleable.KOButton_drawableRight, 0);
            a.recycle();
        }

        // Centers the single child inside the layout.
        setGravity(Gravity.CENTER);
        mButtonTextView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams
                .WRAP_CONTENT);
        mButtonTextView.setLayoutParams(params);
        mButtonTextView.setGravity(Gravity.CENTER);
        addView(mButtonTextView);
        // The layout, not the child, takes focus and clicks.
        setFocusable(true);
        setClickable(true);

        // A View holds one focus listener, so a later outside call to setOnFocusChangeListener
        // replaces this one and the text stops following focus.
        setOnFocusChangeListener(mOnKOButtonFocusChangeListener);

        // This must run after the TextView exists, because it writes every stored style onto it.
        updateUI();
    }


    private void updateUI() {
        // A null color list is skipped, so the TextView keeps its default color.
        setTextColor(mTextColor);

        mButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        // A null typeface lets the TextView pick its default family in the stored style.
        mButtonTextView.setTypeface(null, mTextStyle);
        mButtonTextView.setCompoundDrawablesWithIntrinsicBounds(mDrawableLeft, mDrawableTop, mDrawableRight, mDrawableBottom);
        // Visibility is set here and by setText.
        if (TextUtils.isEmpty(mText)) {
            mButtonTextView.setVisibility(View.GONE);
        } else {
            mButtonTextView.setText(mText);
            mButtonTextView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    /**
     * Arguments are drawable resource ids, and 0 clears a side. They are stored so the fields
     * match what the child shows.
     */
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mDrawableLeft = left;
        mDrawableTop = top;
        mDrawableRight = right;
        mDrawableBottom = bottom;
        mButtonTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Applies the same visibility rule as updateUI, so an empty string resource hides the text.
     */
    public void setText(int resId) {
        mText = getResources().getString(resId);
        mButtonTextView.setText(mText);
        mButtonTextView.setVisibility(TextUtils.isEmpty(mText) ? View.GONE : View.VISIBLE);
    }

    public void setText(String text) {
        mText = text;
        mButtonTextView.setText(text);
        mButtonTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes a color resource id and applies one color; mTextColor is left unchanged.
     */
    public void setTextColor(int resId) {
        int color = getResources().getColor(resId);
        mButtonTextView.setTextColor(color);
    }

    /**
     * A null list is ignored and keeps the current color.
     */
    public void setTextColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            mButtonTextView.setTextColor(colorStateList);
        }
    }

    /**
     * Takes a dimension resource id, not a size. It is resolved to pixels and applied in pixel
     * units.
     */
    public void setTextSize(int resId) {
        mTextSize = getResources().getDimensionPixelSize(resId);
        mButtonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }


    public void setTypeface(Typeface tf, int style) {
        mTextStyle = style;
        mButtonTextView.setTypeface(tf, style);
    }

}
