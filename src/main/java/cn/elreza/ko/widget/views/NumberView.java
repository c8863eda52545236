/*
 * Shows an integer as a row of digit images, one per character, drawn from one of five fixed image
 * sets chosen by style. Each digit table holds the images for 0 to 9 at indexes 0 to 9 and a dash
 * image at index 10, used for a minus sign and for the empty state. The number, style, minimum
 * length, cell background and spacing come from XML attributes or the setters. Each change goes
 * through updateUI, which drops every child and rebuilds the row through addNumber, getNumberResid
 * and getNumberLayoutParams.
 */
package cn.elreza.ko.widget.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.elreza.ko.widget.R;

/**
 * 数字视图
 * 
 */
public class NumberView extends LinearLayout {

	public static final int STYLE_ORANGE = 0;				// 橙色
	public static final int STYLE_WHITE = 1;				// 白色
	public static final int STYLE_ORANGE_BIG = 2;			// 橙色-大
	public static final int STYLE_WHITE_BIG = 3;			// 白色-大
	public static final int STYLE_RED = 4;					// 红色
	
	/**
	 * Index 10 of each table is the dash image, so valid indexes run from 0 to 10.
	 */
	private static final int[] NUMBER_ORANGE = new int[11];
	private static final int[] NUMBER_ORANGE_BIG = new int[11];
	private static final int[] NUMBER_WHITE = new int[11];
	private static final int[] NUMBER_WHITE_BIG = new int[11];
	private static final int[] NUMBER_RED = new int[11];
	static {
		// 橙色
		NUMBER_ORANGE[0] = R.drawable.ko_vs_ico_number_0;
		NUMBER_ORANGE[1] = R.drawable.ko_vs_ico_number_1;
		NUMBER_ORANGE[2] = R.drawable.ko_vs_ico_number_2;
		NUMBER_ORANGE[3] = R.drawable.ko_vs_ico_number_3;
		NUMBER_ORANGE[4] = R.drawable.ko_vs_ico_number_4;
		NUMBER_ORANGE[5] = R.drawable.ko_vs_ico_number_5;
		NUMBER_ORANGE[6] = R.drawable.ko_vs_ico_number_6;
		NUMBER_ORANGE[7] = R.drawable.ko_vs_ico_number_7;
		NUMBER_ORANGE[8] = R.drawable.ko_vs_ico_number_8;
		NUMBER_ORANGE[9] = R.drawable.ko_vs_ico_number_9;
		NUMBER_ORANGE[10] = R.drawable.ko_vs_ico_number_dash;

		// 橙色-大
		NUMBER_ORANGE_BIG[0] = R.drawable.ko_vs_ico_number_big_0;
		NUMBER_ORANGE_BIG[1] = R.drawable.ko_vs_ico_number_big_1;
		NUMBER_ORANGE_BIG[2] = R.drawable.ko_vs_ico_number_big_2;
		NUMBER_ORANGE_BIG[3] = R.drawable.ko_vs_ico_number_big_3;
		NUMBER_ORANGE_BIG[4] = R.drawable.ko_vs_ico_number_big_4;
		NUMBER_ORANGE_BIG[5] = R.drawable.ko_vs_ico_number_big_5;
		NUMBER_ORANGE_BIG[6] = R.drawable.ko_vs_ico_number_big_6;
		NUMBER_ORANGE_BIG[7] = R.drawable.ko_vs_ico_number_big_7;
		NUMBER_ORANGE_BIG[8] = R.drawable.ko_vs_ico_number_big_8;
		NUMBER_ORANGE_BIG[9] = R.drawable.ko_vs_ico_number_big_9;
		NUMBER_ORANGE_BIG[10] = R.drawable.ko_vs_ico_number_big_dash;

		// 白色
		NUMBER_WHITE[0] = R.drawable.ko_vs_ico_number_white_0;
		NUMBER_WHITE[1] = R.drawable.ko_vs_ico_number_white_1;
		NUMBER_WHITE[2] = R.drawable.ko_vs_ico_number_white_2;
		NUMBER_WHITE[3] = R.drawable.ko_vs_ico_number_white_3;
		NUMBER_WHITE[4] = R.drawable.ko_vs_ico_number_white_4;
		NUMBER_WHITE[5] = R.drawable.ko_vs_ico_number_white_5;
		NUMBER_WHITE[6] = R.drawable.ko_vs_ico_number_white_6;
		NUMBER_WHITE[7] = R.drawable.ko_vs_ico_number_white_7;
		NUMBER_WHITE[8] = R.drawable.ko_vs_ico_number_white_8;
		NUMBER_WHITE[9] = R.drawable.ko_vs_ico_number_white_9;
		NUMBER_WHITE[10] = R.drawable.ko_vs_ico_number_white_dash;

		// 白色-大
		NUMBER_WHITE_BIG[0] = R.drawable.ko_vs_ico_number_big_white_0;
		NUMBER_WHITE_BIG[1] = R.drawable.ko_vs_ico_number_big_white_1;
		NUMBER_WHITE_BIG[2] = R.drawable.ko_vs_ico_number_big_white_2;
		NUMBER_WHITE_BIG[3] = R.drawable.ko_vs_ico_number_big_white_3;
		NUMBER_WHITE_BIG[4] = R.drawable.ko_vs_ico_number_big_white_4;
		NUMBER_WHITE_BIG[5] = R.drawable.ko_vs_ico_number_big_white_5;
		NUMBER_WHITE_BIG[6] = R.drawable.ko_vs_ico_number_big_white_6;
		NUMBER_WHITE_BIG[7] = R.drawable.ko_vs_ico_number_big_white_7;
		NUMBER_WHITE_BIG[8] = R.drawable.ko_vs_ico_number_big_white_8;
		NUMBER_WHITE_BIG[9] = R.drawable.ko_vs_ico_number_big_white_9;
		NUMBER_WHITE_BIG[10] = R.drawable.ko_vs_ico_number_big_white_dash;
		
		// 红色
		NUMBER_RED[0] = R.drawable.ko_vs_ico_number_red_0;
		NUMBER_RED[1] = R.drawable.ko_vs_ico_number_red_1;
		NUMBER_RED[2] = R.drawable.ko_vs_ico_number_red_2;
		NUMBER_RED[3] = R.drawable.ko_vs_ico_number_red_3;
		NUMBER_RED[4] = R.drawable.ko_vs_ico_number_red_4;
		NUMBER_RED[5] = R.drawable.ko_vs_ico_number_red_5;
		NUMBER_RED[6] = R.drawable.ko_vs_ico_number_red_6;
		NUMBER_RED[7] = R.drawable.ko_vs_ico_number_red_7;
		NUMBER_RED[8] = R.drawable.ko_vs_ico_number_red_8;
		NUMBER_RED[9] = R.drawable.ko_vs_ico_number_red_9;
		NUMBER_RED[10] = R.drawable.ko_vs_ico_number_big_white_dash;
	}

	private int mNumber;
	private int mStyle = STYLE_ORANGE;
	/**
	 * Minimum count of digit cells; shorter numbers are left-padded with zeros, and in the empty
	 * state it is the number of dashes shown.
	 */
	private int mMinLength;
	/**
	 * A resource id; 0 or less means the cells get no background.
	 */
	private int mNumberBackground;
	private int mNumberSpacing;
	/**
	 * True while the view shows only dashes instead of mNumber.
	 */
	private boolean mShowNull;

	private Context mContext;

	private Activity mActivity;

	@SuppressLint("NewApi")
	public NumberView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initContext(context);
		initUI(context, attrs, this);
	}

	public NumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initContext(context);
		initUI(context, attrs, this);
	}

	public NumberView(Context context) {
		super(context);
		initContext(context);
		initUI(context, null, this);
	}

	/**
	 * Wraps each digit image in its own LinearLayout so a background can be set per cell. Only
	 * cells added after the first get a left margin, so spacing appears between digits and never
	 * before the first.
	 */
	private void addNumber(int number) {
		ImageView image = new ImageView(getContext());
		LinearLayout ll = new LinearLayout(getContext());
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if (mNumberBackground > 0) {
			ll.setBackgroundResource(mNumberBackground);
		}
		if (getChildCount() > 0) {
			lp.setMargins(mNumberSpacing, 0, 0, 0);
		}
		ll.setLayoutParams(lp);
		image.setLayoutParams(getNumberLayoutParams());
		image.setImageResource(getNumberResid(number));
		ll.addView(image);
		addView(ll);
	}

	/**
	 * STYLE_ORANGE and STYLE_WHITE share one size; any other style value falls back to wrap
	 * content.
	 */
	private LayoutParams getNumberLayoutParams() {
		LayoutParams layoutParams = null;
		switch (mStyle) {
		case STYLE_ORANGE:// 橙色
		case STYLE_WHITE:// 白色
			layoutParams = new LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.number_view_width_30px), mContext.getResources()
					.getDimensionPixelSize(R.dimen.number_view_height_54px));
			break;
		case STYLE_ORANGE_BIG:// 橙色-大
			layoutParams = new LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.number_view_big_width_76px), mContext.getResources()
					.getDimensionPixelSize(R.dimen.number_view_big_height_106px));
			break;
		case STYLE_WHITE_BIG:// 白色-大
			layoutParams = new LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.number_view_big_width_66px), mContext.getResources()
					.getDimensionPixelSize(R.dimen.number_view_big_height_106px));
			break;
		case STYLE_RED:// 红色
			layoutParams = new LayoutParams(mContext.getResources().getDimensionPixelSize(R.dimen.number_view_red_width_14px), mContext.getResources()
					.getDimensionPixelSize(R.dimen.number_view_red_height_22px));
			break;
		default:// 默认
			layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			break;
		}
		return layoutParams;
	}

	/**
	 * Index 10 selects the dash image; indexes outside 0 to 10 throw. A style outside the five
	 * constants leaves the result at 0.
	 */
	private int getNumberResid(int number) {
		if (number < 0 || number > 10) {
			throw new ArrayIndexOutOfBoundsException();
		}
		int resid = 0;
		switch (mStyle) {
		case STYLE_ORANGE:// 橙色
			resid = NUMBER_ORANGE[number];
			break;
		case STYLE_WHITE:// 白色
			resid = NUMBER_WHITE[number];
			break;
		case STYLE_ORANGE_BIG:// 橙色-大
			resid = NUMBER_ORANGE_BIG[number];
			break;
		case STYLE_WHITE_BIG:// 白色-大
			resid = NUMBER_WHITE_BIG[number];
			break;
		case STYLE_RED:
			resid = NUMBER_RED[number];
			break;
		}
		return resid;
	}

	/**
	 * Rebuilds every cell from scratch. For -5 with mMinLength 3 it adds a dash, then zeros, then
	 * the digit: dash, 0, 0, 5, since the sign does not count toward the minimum length. For 42
	 * with mMinLength 4 it adds 0, 0, 4, 2.
	 */
	private void updateUI() {
		removeAllViews();
		if (!mShowNull) {
			String sNumber = String.valueOf(mNumber);
			if (sNumber.startsWith("-")) {
				addNumber(10);
				sNumber = sNumber.substring(1);
			}
			if (sNumber.length() < mMinLength) {
				// sNumber is not changed in the loop, so the bound stays fixed at the number of
				// missing digits.
				for (int i = 0; i < mMinLength - sNumber.length(); i++) {
					addNumber(0);
				}
			}
			for (int i = 0; i < sNumber.length(); i++) {
				// After the sign is stripped every character is a decimal digit, so each parse
				// yields 0 to 9.
				addNumber(Integer.parseInt(String.valueOf(sNumber.charAt(i))));
			}
		} else {
			// With mMinLength 0 the empty state leaves the view with no cells.
			for (int i = 0; i < mMinLength; i++) {
				addNumber(10);
			}
		}
		// Setting the layout params, or default wrap-content ones when none are set yet, makes the
		// view lay out again at its new child count.
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		setLayoutParams(lp);
	}

	protected void initContext(Context context) {
		this.mContext = context;
		if (context instanceof Activity) {
			this.mActivity = (Activity) context;
		}
	}

	/**
	 * Without attrs, every field keeps its default, so the view shows a single orange 0.
	 */
	protected void initUI(Context context, AttributeSet attrs, ViewGroup container) {
		mShowNull = false;
		if (null != attrs) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NumberView);
			mNumber = a.getInt(R.styleable.NumberView_number, 0);
			mStyle = a.getInt(R.styleable.NumberView_style, STYLE_ORANGE);
			mMinLength = a.getInt(R.styleable.NumberView_minLength, 0);
			mNumberBackground = a.getResourceId(R.styleable.NumberView_numberBackground, 0);
			mNumberSpacing = a.getDimensionPixelSize(R.styleable.NumberView_numberSpacing, 0);
			// The TypedArray is released once every attribute has been read.
			a.recycle();
		}
		updateUI();
	}

	/**
	 * Clears mNumber to 0 and switches to dashes; calling it while already empty does nothing.
	 */
	public void setNull() {
		if (!mShowNull) {
			mNumber = 0;
			mShowNull = true;
			updateUI();
		}
	}

	/**
	 * A changed value, or any value in the empty state, redraws the view and clears that state.
	 */
	public void setNumber(int number) {
		if (number != mNumber || mShowNull) {
			mNumber = number;
			mShowNull = false;
			updateUI();
		}
	}

	/**
	 * A change to any argument, or the empty state, triggers a redraw and leaves the empty state.
	 */
	public void setNumber(int number, int style) {
		if (number != mNumber || style != mStyle || mShowNull) {
			mNumber = number;
			mShowNull = false;
			mStyle = style;
			updateUI();
		}
	}

	public void setNumber(int number, int style, int minLength) {
		if (number != mNumber || style != mStyle || minLength != mMinLength || mShowNull) {
			mNumber = number;
			mShowNull = false;
			mStyle = style;
			mMinLength = minLength;
			updateUI();
		}
	}

	public void setNumberBackground(int background) {
		if (mNumberBackground != background) {
			mNumberBackground = background;
			updateUI();
		}
	}

	/**
	 * Unlike the other setters, this redraws even when the style is unchanged.
	 */
	public void setNumberStyle(int style) {
		mStyle = style;
		updateUI();
	}

}
