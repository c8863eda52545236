/*
 * Flips the expanded flag of the gift at a position captured at bind time, then has the adapter
 * redraw, so getView switches that row between 2 and 50 content lines and swaps its arrow.
 */
package com.bridetra.platform.view.gifts;

import android.view.View;

class GiftItemClickListener implements View.OnClickListener {
	final GiftsAdapter adapter;
	private final int position;

	GiftItemClickListener(GiftsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (false == adapter.giftsView.gifts.get(position).isExpanded()) {
			adapter.giftsView.gifts.get(position).setExpanded(true);
		} else {
			adapter.giftsView.gifts.get(position).setExpanded(false);
		}
		adapter.giftsView.giftsAdapter.notifyDataSetChanged();
	}
}
