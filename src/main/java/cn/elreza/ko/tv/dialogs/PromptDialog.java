/*
 * Bottom-anchored confirm/cancel prompt built on KoTvBaseDialog. The constructor inflates the
 * prompt layout and looks up its two buttons and two text views. It turns on the bottom window
 * animation and attaches click handlers that dismiss the dialog, then call whichever callback the
 * add*Button methods stored. The inflated view becomes content only when initView is called, so
 * callers set texts and buttons, call initView, then show. show anchors the window to the bottom
 * at full width.
 */
package cn.elreza.ko.tv.dialogs;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class PromptDialog extends KoTvBaseDialog {

    private static final Logger LOG = Logger.getLogger(PromptDialog.class);
    private static final int DIALOG_WINDOW_ANIMATION_STYLE = R.style.dialogBottomAnimStyle;

    View.OnClickListener mCancelOnClickListener;

    View.OnClickListener mConfirmOnClickListener;

    private Activity mContext;

    private View mRootView;

    private Button mConfirmBt;

    private Button mCancelBt;

    private TextView mMessageTv;

    private TextView mTitleTv;

    private Boolean mInterruptBackKey = false;

    private boolean mIsNeedAnimation = false;

    public PromptDialog(Activity context) {
        this(context, R.style.PromptDialog);
    }

    public PromptDialog(Activity context, int theme) {
        super(context, theme);
        this.mContext = context;
        // Inflated without a parent; the returned root view is kept and only becomes the dialog
        // content in initView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.ko_prompt_dialog, null, true);
        mConfirmBt = (Button) mRootView.findViewById(R.id.prompt_dialog_bt_confirm);
        mCancelBt = (Button) mRootView.findViewById(R.id.prompt_dialog_bt_cancel);
        mMessageTv = (TextView) mRootView.findViewById(R.id.prompt_dialog_tv_message);
        mTitleTv = (TextView) mRootView.findViewById(R.id.prompt_dialog_tv_title);
        setNeedAnimation(true);
        // The handlers read the callback fields at click time, so buttons added after construction
        // still work, and a null callback only dismisses.
        mCancelBt.setOnClickListener(new CancelClickListener(this));
        mConfirmBt.setOnClickListener(new ConfirmClickListener(this));
    }

    public void addCancelButton(int resId, View.OnClickListener clickListener) {
        addCancelButton(mContext.getResources().getString(resId), clickListener);
    }

    /**
     * Calling again replaces both the label and the callback.
     */
    public void addCancelButton(String string, View.OnClickListener clickListener) {
        mCancelBt.setVisibility(View.VISIBLE);
        mCancelBt.setText(string);
        mCancelOnClickListener = clickListener;
    }

    public void addConfirmButton(int resId, View.OnClickListener clickListener) {
        addConfirmButton(mContext.getResources().getString(resId), clickListener);
    }

    public void addConfirmButton(String string, View.OnClickListener clickListener) {
        mConfirmBt.setVisibility(View.VISIBLE);
        mConfirmBt.setText(string);
        mConfirmOnClickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void hideCancelButton() {
        mCancelBt.setVisibility(View.GONE);
    }

    public void initView() {
        setContentView(mRootView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void onDismiss() {
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Unlike hideCancelButton, this also copies the confirm button's right margin onto its left so
     * the lone button sits evenly. For example, a right margin of 24px gives a left margin of
     * 24px. Nothing changes if its params carry no margins.
     */
    public void removeCancelButton() {
        mCancelBt.setVisibility(View.GONE);
        ViewGroup.LayoutParams lp = mConfirmBt.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).leftMargin = ((ViewGroup.MarginLayoutParams) lp).rightMargin;
        }
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }

    /**
     * resId names a dimension. getDimensionPixelOffset truncates it to whole pixels, and the size
     * is set in px so no further scaling applies. For example, 18.6px becomes 18.
     */
    public void setConfirmTextSize(int resId) {
        mConfirmBt.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelOffset(resId));
    }

    public void setConfirmTextStyle(boolean isBold) {
        Typeface typeFace = Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL);
        mConfirmBt.setTypeface(typeFace);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View layout) {
        super.setContentView(layout);
    }

    /**
     * The same value goes straight to setCancelable, so true lets the back key cancel the dialog
     * and false blocks it.
     */
    public void setInterruptBackKey(Boolean interruptBackKey) {
        mInterruptBackKey = interruptBackKey;
        setCancelable(interruptBackKey);
    }

    public void setMessage(int titleId) {
        mMessageTv.setText(titleId);
    }

    public void setMessage(SpannableStringBuilder text) {
        mMessageTv.setText(text);
    }

    public void setMessage(String message) {
        mMessageTv.setText(message);
    }

    /**
     * Passing false sets animation resource 0, so the bottom animation style is not applied.
     */
    public void setNeedAnimation(boolean flag) {
        mIsNeedAnimation = flag;
        int animStyle = mIsNeedAnimation ? DIALOG_WINDOW_ANIMATION_STYLE : 0;
        getWindow().setWindowAnimations(animStyle);
    }

    /**
     * setCancelable(false) also stops the back key from cancelling, not only outside touches.
     */
    public void setOutsideWindowTouchInvalid() {
        setCancelable(false);
    }

    /**
     * Titles go to the layout's own title text view, not to the window title.
     */
    @Override
    public void setTitle(int titleId) {
        mTitleTv.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence text) {
        mTitleTv.setText(text);
    }

    public void setTitle(String text) {
        mTitleTv.setText(text);
    }

    public void setTitleDrawble(int left, int top, int right, int bottom) {
        mTitleTv.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show on every call: gravity bottom, width matching the parent,
        // height wrapping the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
