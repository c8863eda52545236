/*
 * Shared by the four pay-type items: it writes the chosen type into the activity's order,
 * refreshes the checkmarks and label, and closes the chooser panel.
 */
package com.calvilio.pay.ui;

import android.view.View;

import com.calvilio.pay.util.AnimationUtils;

public class PayTypeClickListener implements View.OnClickListener
{
	final CalviLioPayActivity	activity;

	public PayTypeClickListener(CalviLioPayActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (v == activity.mPayTypeAlipay)
		{
			activity.chargeOrder.payType = 1;
		}
		else if (v == activity.mPayTypeTianyi)
		{
			activity.chargeOrder.payType = 12;
		}
		else if (v == activity.mPayTypeWeixin)
		{
			activity.chargeOrder.payType = 8;
		}
		else if (v == activity.mPayTypeBaiduNetGame)
		{
			activity.chargeOrder.payType = 5;
		}
		// A view matching no item still refreshes the checkmarks and closes the panel, leaving
		// payType as it was.
		activity.setPayTypeChecked();
		activity.updatePayType();
		activity.mIsChoosePayType = false;
		AnimationUtils.downOut(activity.mLayoutChoosePayType, 300, null);
	}
}
