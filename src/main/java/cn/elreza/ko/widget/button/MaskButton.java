/*
 * Draws a rounded rectangle under a Button's text, inset by the mask paddings, filled with the
 * mask color while pressed and transparent otherwise. Touch events switch the paint's color and
 * invalidate. onDraw paints the mask and then the usual Button drawing. onSizeChanged records the
 * view size that bounds the mask.
 */
package cn.elreza.ko.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;

public class MaskButton extends Button {
	private final static Logger LOG = Logger.getLogger(MaskButton.class);

	private int mBorderRadius; // 圆角大小
	private int maskColor;  // 遮盖层颜色
	private Paint mMaskPaint; // 遮盖层画笔
	private int mMaskPaddingLeft; // 遮盖层左边的间距
	private int mMaskPaddingTop; // 遮盖层上边的间距
	private int mMaskPaddingRight; // 遮盖层右边的间距
	private int mMaskPaddingBottom; // 遮盖层底边的间距
	private int mWidth; // View宽度
	private int mHeight; // View高度

	public MaskButton(final Context context) {
		this(context, null);
	}

	public MaskButton(final Context context, final AttributeSet attributeSet) {
		this(context, attributeSet, 0);
	}

	public MaskButton(final Context context, final AttributeSet attributeSet,
			final int defaultStyle) {
		super(context, attributeSet, defaultStyle);
		// 获取自定义的属性
		TypedArray t = context.obtainStyledAttributes(attributeSet,
				R.styleable.MaskButton);
		// 获取圆角大小属性
		mBorderRadius = t
				.getDimensionPixelSize(R.styleable.MaskButton_borderRadius, 0);
		// 获取遮罩背景色
		maskColor = t.getColor(R.styleable.MaskButton_maskColor,
				Color.TRANSPARENT);
		// 获取遮罩区域左边间距属性
		mMaskPaddingLeft = t.getDimensionPixelSize(
				R.styleable.MaskButton_mask_paddingLeft, 0);
		// 获取遮罩区域上边间距属性
		mMaskPaddingTop = t.getDimensionPixelSize(
				R.styleable.MaskButton_mask_paddingTop, 0);
		// 获取遮罩区域右边间距属性
		mMaskPaddingRight = t.getDimensionPixelSize(
				R.styleable.MaskButton_mask_paddingRight, 0);
		// 获取遮罩区域底边间距属性
		mMaskPaddingBottom = t.getDimensionPixelSize(
				R.styleable.MaskButton_mask_paddingBottom, 0);
		t.recycle();
		mMaskPaint = new Paint();
		mMaskPaint.setStyle(Paint.Style.FILL);
		// At rest the paint is fully transparent, so the mask draws nothing.
		mMaskPaint.setAlpha(0); // 平时看不见遮罩层
		mMaskPaint.setColor(Color.TRANSPARENT);
		mMaskPaint.setAntiAlias(true);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		if (mMaskPaint == null) {
			super.onDraw(canvas);
		} else {
			// The background is already drawn before onDraw, so the mask sits over it and under
			// the text. With 200x80 and paddings of 10 the rectangle is (10, 10, 190, 70).
			RectF maskRectF = new RectF();
			// 画一个圆角矩形作为遮罩，颜色由画笔当前的颜色决定
			maskRectF.set(mMaskPaddingLeft, mMaskPaddingTop, mWidth
					- mMaskPaddingRight, mHeight - mMaskPaddingBottom);
			// One radius serves both corner axes.
			canvas.drawRoundRect(maskRectF, mBorderRadius, mBorderRadius,
					mMaskPaint);
			super.onDraw(canvas);
		}
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The mask rectangle uses these sizes, so it stays 0 until the first layout.
		mWidth = w;
		mHeight = h;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// setColor also sets alpha, so the mask takes maskColor's own opacity.
				mMaskPaint.setAlpha(Color.alpha(maskColor));
				mMaskPaint.setColor(maskColor);
				invalidate();
				break;
			// Lifting the finger or a cancelled gesture clears the mask.
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mMaskPaint.setAlpha(0);
				mMaskPaint.setColor(Color.TRANSPARENT);
				invalidate();
				break;
		}
		// Passing to super keeps the normal press and click handling.
		return super.onTouchEvent(event);
	}
}
