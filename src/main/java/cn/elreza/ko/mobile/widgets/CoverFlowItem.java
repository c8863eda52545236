package cn.elreza.ko.mobile.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps one item of a FancyCoverFlow. With reflection on, the item keeps room below its content
 * for a mirrored, fading copy of the content's lower part. It keeps its content's layout params
 * as they are (a FancyCoverFlow needs its own kind), and lays the content out at its top left.
 */
public class CoverFlowItem extends ViewGroup {

    private boolean reflectionEnabled = false;
    /**
     * Height of the reflection as a share of the content height.
     */
    private float reflectionRatio = 0.4f;
    /**
     * Pixels between the content and its reflection.
     */
    private int reflectionGap = 0;

    private final Paint maskPaint = new Paint();

    public CoverFlowItem(Context context) {
        super(context);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setReflectionEnabled(boolean reflectionEnabled) {
        if (this.reflectionEnabled != reflectionEnabled) {
            this.reflectionEnabled = reflectionEnabled;
            requestLayout();
        }
    }

    public void setReflectionGap(int reflectionGap) {
        this.reflectionGap = reflectionGap;
    }

    public void setReflectionRatio(float reflectionRatio) {
        this.reflectionRatio = reflectionRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getChildAt(0);
        if (content == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (!reflectionEnabled) {
            content.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(content.getMeasuredWidth(), content.getMeasuredHeight());
            return;
        }
        // The content takes the height that leaves room for gap and reflection. For example,
        // height 700, gap 0 and ratio 0.4 give content 500 and reflection 200.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = (int) ((height - reflectionGap) / (1 + reflectionRatio));
        content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View content = getChildAt(0);
        if (!reflectionEnabled || content == null) {
            return;
        }
        int contentHeight = content.getHeight();
        int top = content.getTop() + contentHeight + reflectionGap;
        int reflectionHeight = (int) (contentHeight * reflectionRatio);
        int layer = canvas.saveLayer(0, top, getWidth(), top + reflectionHeight, null);
        // Mirrors the content about its bottom edge, so its last rows come first below the gap.
        canvas.save();
        canvas.translate(content.getLeft(), top + contentHeight);
        canvas.scale(1, -1);
        content.draw(canvas);
        canvas.restore();
        // Fades the copy from half opacity to nothing.
        maskPaint.setShader(new LinearGradient(0, top, 0, top + reflectionHeight, 0x80FFFFFF, 0x00FFFFFF,
                Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, getWidth(), top + reflectionHeight, maskPaint);
        canvas.restoreToCount(layer);
    }
}
