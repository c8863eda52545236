package cn.elreza.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Input field drawn with a line under the text instead of a box.
 */
public class LineEditText extends ZanyEditText {

    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        super(context);
        initPaint();
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line takes the current hint colour and runs along the bottom edge, scrolled with
        // the text.
        linePaint.setColor(getCurrentHintTextColor());
        int y = getScrollY() + getHeight() - 1;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
