/*
 * Builds a press-feedback button as a FrameLayout that inflates R.layout.bg_button, which holds a
 * front image, a back image, a text label and a RoundProgressBar. XML attributes can supply the
 * front and back drawables and the text. The back image is shown while pressed and hidden again on
 * release or cancel. setFrontImageView swaps the front image at runtime.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.core.R;

public class BGButton extends FrameLayout {

    private Drawable frontDrawable;
    private Drawable backDrawable;

    protected ImageView frontImage;
    protected ImageView backImage;
    protected RoundProgressBar progressBar;
    protected FrameLayout progressLayout;

    /**
     * These defaults of 50 are kept when the attribute is absent.
     */
    private int frontImageHeight = 50;
    private int frontImageWidth = 50;

    private String text;

    private TextView textView;

    public BGButton(Context context) {
        super(context);
        initView(null);
    }

    public BGButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BGButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.bg_button, this);
        frontImage = (ImageView) findViewById(R.id.front_img);
        backImage = (ImageView) findViewById(R.id.back_bg);
        textView = (TextView) findViewById(R.id.bgbutton_text);
        progressBar = (RoundProgressBar) findViewById(R.id.front_progressbar);
        progressLayout = (FrameLayout) findViewById(R.id.front_progress_lyt);

        // The bar draws no progress text.
        progressBar.setNeedDrawTextProgress(false);
        // Clicking must be on so the FrameLayout's onTouchEvent consumes ACTION_DOWN. Without it,
        // the later ACTION_UP and ACTION_CANCEL events wouldn't arrive to hide the back image.
        setClickable(true);
        // attrs is null from the one-argument constructor, so the drawables and text stay null and
        // the inflated layout's own content is kept.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs,R.styleable.BGButton);
            // getDimension returns pixels as a float, and the cast truncates them, so 50.7 becomes
            // 50.
            frontImageWidth = (int) ta.getDimension(R.styleable.BGButton_front_img_width, 50);
            frontImageHeight = (int) ta.getDimension(R.styleable.BGButton_front_img_height, 50);
            text = ta.getString(R.styleable.BGButton_textvalue);

            frontDrawable = ta.getDrawable(R.styleable.BGButton_front_img_drawable);
            backDrawable = ta.getDrawable(R.styleable.BGButton_back_img_drawable);
            // The TypedArray must be recycled only after every attribute has been read.
            ta.recycle();
        }

        if (frontDrawable != null)
            frontImage.setImageDrawable(frontDrawable);

        if (backDrawable != null)
            backImage.setImageDrawable(backDrawable);

        if (text != null)
            textView.setText(text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other actions, such as ACTION_MOVE, leave the back image's visibility unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                backImage.setVisibility(View.VISIBLE);
                break;
            }
            case MotionEvent.ACTION_UP: {
                backImage.setVisibility(View.INVISIBLE);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                backImage.setVisibility(View.INVISIBLE);
                break;
            }
        }
        // Calling super keeps the normal click and press handling.
        return super.onTouchEvent(event);
    }


    public void setFrontImageView(int resId) {
        Drawable drawable1;
        // From Lollipop on, the theme-aware overload is used with a null theme, and older versions
        // fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable1 = getResources().getDrawable(resId, null);
        } else {
            drawable1 = getResources().getDrawable(resId);
        }
        if (drawable1 != null)
            frontImage.setImageDrawable(drawable1);
    }
}
