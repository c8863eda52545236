/*
 * Custom View that draws a circular progress indicator sized from its width. Colors, text size,
 * ring width, max and style come from styled attributes at construction. setProgress stores a
 * clamped value and posts an invalidate. onDraw draws the background ring, an optional centered
 * percentage, and then either a clockwise stroked arc from the top (style 0) or a filled sector
 * from the right (style 1). The other setters do not invalidate, so their changes appear only on
 * the next redraw.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.elreza.ko.core.R;

public class RoundProgressBar extends View {
    private int circleColor;
    private int circleProgressColor;
    private float textSize;
    private float roundWidth;
    private int roundStyle;
    private boolean textIsDisplayable;

    private int max;
    private float progress = 0.0f;
    private boolean needDrawTextProgress = true;

    private Paint paint;
    private int textColor;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();

        // Attributes missing from XML take the defaults below: red ring, green progress and text,
        // size 15, width 6, max 100, text shown, style 0.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        this.circleColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, 0xFFFF0000);
        this.circleProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, 0xFF00FF00);
        this.textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundtextColor, 0xFF00FF00);
        this.textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundtextSize, 15);
        this.roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 6);
        this.max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);
        // A max of 0 from XML would make onDraw divide by zero, so it falls back to 100.
        this.max = max == 0 ? 100 : max;
        this.textIsDisplayable = mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true);
        this.roundStyle = mTypedArray.getInt(R.styleable.RoundProgressBar_roundstyle, 0);

        // All attribute reads must happen before recycle releases the TypedArray.
        mTypedArray.recycle();
    }

    public int getCricleColor() {
        return circleColor;
    }

    public int getCricleProgressColor() {
        return circleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized float getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Width gives both center coordinates, so the drawing assumes a square view. The radius is
        // pulled in by half the stroke to keep the ring inside: width 100 with roundWidth 6 gives
        // cx 50 and radius 47.
        int cx = getWidth() / 2;
        int radius = (int) (cx - roundWidth / 2);
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        canvas.drawCircle(cx, cx, radius, paint);

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);

        // Progress 30 of max 120 gives 25%. The cast truncates, so 99.9 of 100 shows as 99%.
        int percent = (int) ((progress / max) * 100);
        float textWidth = paint.measureText(percent + "%");
        // Text size stands in for glyph height, so the baseline at cx + textSize/2 roughly centers
        // the text vertically.
        float textHeight = textSize;

        // The percentage appears only in style 0, only when text is enabled and
        // needDrawTextProgress is set, and never at 0%.
        boolean isTextDisplayable = textIsDisplayable && (percent != 0) && (roundStyle == 0);
        if (isTextDisplayable && needDrawTextProgress) {
            canvas.drawText(percent + "%", cx - textWidth / 2, cx + textHeight / 2, paint);
        }

        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleProgressColor);
        RectF oval = new RectF(cx - radius, cx - radius, cx + radius, cx + radius);
        // Any roundStyle other than 0 or 1 draws the ring but no progress.
        switch (roundStyle) {
            case 0:
                paint.setStyle(Paint.Style.STROKE);
                // The arc starts at -90 degrees (the top) and sweeps clockwise: progress 30 of 120
                // sweeps 90 degrees.
                canvas.drawArc(oval, -90, 360 * progress / max, false, paint);
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // At zero progress no sector is drawn.
                if (progress != 0) {
                    canvas.drawArc(oval, 0, 360 * progress / max, true, paint);
                }
                break;
        }
    }

    public void setCricleColor(int cricleColor) {
        this.circleColor = cricleColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.circleProgressColor = cricleProgressColor;
    }

    public synchronized void setMax(int max) {
        // Zero and negative values are rejected because onDraw divides by max.
        if (max <= 0) {
            throw new IllegalArgumentException("max must large than 0");
        }

        this.max = max;
    }

    /**
     * Turning this off hides only the percentage text; the arc is still drawn.
     */
    public void setNeedDrawTextProgress(boolean needDrawTextProgress) {
        this.needDrawTextProgress = needDrawTextProgress;
    }

    /**
     * Negative values throw, and values above max are clamped, so 150 with max 100 stores 100.
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public synchronized void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }

        if (progress > max) {
            progress = max;
        }

        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
