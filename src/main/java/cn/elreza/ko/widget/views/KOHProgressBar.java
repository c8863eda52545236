/*
 * Draws a horizontal bar with a primary and a secondary fill, each sized as a share of the view's
 * width against a maximum of 100. The inflated layout supplies both fill layouts. setProgress and
 * setSecondProgress clamp and store a value, then turn it into a width through their update
 * helpers. Widths use the width captured in the first onLayout, which reapplies both stored
 * values, so values set before layout still take effect.
 */
package cn.elreza.ko.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.widget.R;

/**
 * 横版进度条
 * 
 *
 */
public class KOHProgressBar extends LinearLayout{
	
	private static final Logger LOG = Logger.getLogger(KOHProgressBar.class);
	
	/**
	 * Stored after clamping to the range 0 to mMax, so the getter never returns an out-of-range
	 * value.
	 */
	private float mProgress;
	private float mSecondProgress;
	/**
	 * Fixed at 100 in initView; no setter changes it.
	 */
	private float mMax;
	/**
	 * Zero until the first layout pass, so any width computed before then is 0.
	 */
	private int mWidth;
	
	/**
	 * 已经测量出布局的宽度
	 */
	private boolean isInit = false;
	
	
	private LinearLayout mProgressLyt;
	private LinearLayout mSecondProgressLyt;
	public KOHProgressBar(Context context) {
		super(context);
		initView(context, null, 0);
		
	}
	public KOHProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public KOHProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs, defStyle);
	}
	
	private void initView(Context context, AttributeSet attrs, int defStyle){
		LayoutInflater.from(context).inflate(R.layout.ko_h_progressbar_layout, this);
		
		mProgressLyt = (LinearLayout)findViewById(R.id.h_progressbar_lyt_progress);
		mSecondProgressLyt = (LinearLayout)findViewById(R.id.h_progressbar_lyt_second_progress);
		
		mMax = 100.0f;
	}

	
	/**
	 * ratio is mMax divided by progress, so mWidth/ratio equals mWidth*progress/mMax; for example
	 * mMax 100, progress 25 and mWidth 400 give ratio 4 and a width of 100 pixels. A ratio of 0
	 * means zero progress and avoids dividing by zero.
	 */
	private void updateProgressStatus(float ratio){
		ViewGroup.LayoutParams params = mProgressLyt.getLayoutParams();
		if(ratio>0){
			params.width = (int) (mWidth/ratio);
		}else{
			params.width = 0;
		}
		new StringBuilder("updateProgressStatus params.width:").append(params.width);
		mProgressLyt.setLayoutParams(params);
	}
	
	private void updateSecondProgressStatus(float ratio){
		ViewGroup.LayoutParams params = mSecondProgressLyt.getLayoutParams();
		if(ratio>0){
			params.width = (int) (mWidth/ratio);
		}else{
			params.width = 0;
		}
		new StringBuilder("updateSecondProgressStatus params.width:").append(params.width);
		mSecondProgressLyt.setLayoutParams(params);
	}
	
	
	public float getProgress(){
		return mProgress;
	}
	
	public float getSecondProgress(){
		return mSecondProgress;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The width is captured only on the first layout pass and both bars show the stored
		// progress. Later size changes do not rescale the bars.
		if(!isInit){
			mWidth = getWidth();
			setProgress(mProgress);
			setSecondProgress(mSecondProgress);
			isInit = true;
		}
	}

	public void setProgress(float pProgress){
		if(pProgress>mMax){
			pProgress=mMax;
		}
		if(pProgress<0){
			pProgress=0;
		}
		mProgress = pProgress;
		// Full progress gives ratio 1 and the whole width; zero progress passes 0 so the helper
		// sets width 0 instead of dividing.
		float ratio = pProgress!=0?mMax/pProgress:0;
		new StringBuilder("setProgress pProgress:").append(pProgress).append(";ratio:").append(ratio);
		updateProgressStatus(ratio);
	}
	
	public void setProgressBackground(int resId){
		mProgressLyt.setBackgroundResource(resId);
	}
	
	public void setSecondProgress(float pProgress){
		if(pProgress>mMax){
			pProgress=mMax;
		}
		if(pProgress<0){
			pProgress = 0;
		}
		mSecondProgress = pProgress;
		float ratio =  pProgress!=0?mMax/pProgress:0;
		updateSecondProgressStatus(ratio);
	}
	
	
}
