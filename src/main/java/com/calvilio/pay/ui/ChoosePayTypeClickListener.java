package com.calvilio.pay.ui;

import android.view.View;

import com.calvilio.pay.util.AnimationUtils;

/**
 * Opens the pay type list of the pay page, with the current type checked.
 */
public class ChoosePayTypeClickListener implements View.OnClickListener
{
	final CalviLioPayActivity	activity;

	public ChoosePayTypeClickListener(CalviLioPayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.setPayTypeChecked();
		activity.mIsChoosePayType = true;
		AnimationUtils.downIn(activity.mLayoutChoosePayType, 300, null);
	}
}
