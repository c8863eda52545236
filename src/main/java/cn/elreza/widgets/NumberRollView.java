/*
 * A single-digit counter that moves from one number to the next with animations. The old digit
 * plays the out-animation in firstText while the new one plays the in-animation in secondText.
 * When the in-animation ends, RollAnimationListener posts message 1 to handler after 500 ms while
 * running is true. stopRolling clears that flag, the pending message and both animations.
 */
package cn.elreza.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.elreza.ko.core.R;
import cn.elreza.ko.log.Logger;

public class NumberRollView extends FrameLayout {
	private static final Logger logger = Logger.getLogger(NumberRollView.class);
	/**
	 * 当前显示的数字
	 */
	private int number = 0;
	/**
	 * 当前显示的view的下标
	 */
	private int visibleIndex;


	private FrameLayout rollLayout;
	private TextView firstText,secondText;
	/**
	 * 入动画
	 */
	Animation inAnimation;
	/**
	 * 出动画
	 */
	Animation outAnimation;

	/**
	 * 是否保持滚动状态
	 */
	boolean running = false;
	/**
	 * 动画时长
	 */
	private long animDuration = 800;
	RollAnimator handler = null;
	OnNumberChangedListener listener;
	private Animation.AnimationListener animationListener = new RollAnimationListener(this);
	public NumberRollView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.number_roll_view, this);
		rollLayout = (FrameLayout) findViewById(R.id.number_roll_lyt1);
		firstText = (TextView)findViewById(R.id.number_roll_tv_1);
		secondText = (TextView)findViewById(R.id.number_roll_tv_2);
		inAnimation = AnimationUtils.loadAnimation(context, R.anim.ko_bottom_in);
		outAnimation = AnimationUtils.loadAnimation(context, R.anim.ko_top_out);
		// Both animations take animDuration, 800 ms.
		inAnimation.setDuration(animDuration);
		outAnimation.setDuration(animDuration);
		firstText.setVisibility(View.VISIBLE);
		secondText.setText("");
		firstText.setText(number + "");
		visibleIndex = 1;
		switch (visibleIndex) {
			case 1:
				firstText.setVisibility(View.VISIBLE);
				break;
			case 2:
				secondText.setVisibility(View.VISIBLE);
				break;
		}
	}
	/**
	 * 停止滚动
	 */
	public final void stopRolling() {
		running = false;
		if (handler != null) {
			handler.removeMessages(1);
		}
		if (outAnimation != null) {
			outAnimation.cancel();
		}
		if (inAnimation != null) {
			inAnimation.cancel();
		}
	}
	final void rollToNext() {
		// Counts 0–9 and wraps, so after 9 the value 10 becomes 0. Only exactly 10 wraps, so a
		// value above 9 set through setNum keeps increasing.
		int nextNum = this.number + 1;
		if (nextNum == 10) {
			nextNum = 0;
		}
		// The listener gets the new value before the animation plays, not after it finishes.
		if (listener != null) {
			listener.onNumberChanged(nextNum);
		}
		firstText.setText(this.number + "");
		secondText.setText(String.valueOf(nextNum));
		firstText.startAnimation(outAnimation);
		// Only the in-animation carries the listener, so each step yields one end callback.
		inAnimation.setAnimationListener(this.animationListener);
		secondText.startAnimation(inAnimation);
		this.number = nextNum;
	}
	/**
	 * Shows num at once in both views, with no animation and no listener call.
	 */
	public void setNum(int num) {
		this.number = num;
		firstText.setVisibility(View.VISIBLE);
		firstText.setText(this.number + "");
		secondText.setText(this.number + "");
	}

}
