/*
 * Feeds GiftsView.gifts to the gifts ListView, one row per GiftItem. getView inflates a landscape
 * or portrait row, caches its children in a GiftViewHolder stored as the row's tag, and rebinds
 * every field on each call because recycled rows keep whatever the previous position set. The Open
 * and Install buttons share GiftsView's openListener and installListener. getCount reads gifts
 * directly, so the adapter must not be attached before gifts is loaded; GiftsView attaches it only
 * when the list is non-empty.
 */
package com.bridetra.platform.view.gifts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetra.platform.DKPlatform;
import com.bridetra.platform.util.AppUtil;
import com.bridetra.platform.util.ResourceUtil;

class GiftsAdapter extends BaseAdapter {
	final GiftsView giftsView;

	GiftsAdapter(GiftsView giftsView) {
		this.giftsView = giftsView;
	}

	@Override
	public int getCount() {
		return giftsView.gifts.size();
	}

	/**
	 * Returns the position itself, not the GiftItem, so callers read giftsView.gifts for the item.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Recycles convertView when the list provides one, so view lookups happen only for newly
	 * inflated rows.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		GiftViewHolder giftViewHolder;

		if (convertView == null) {
			View view;
			// Orientation is checked only when a row is inflated, so a recycled row keeps the
			// layout it was first built with.
			if (DKPlatform.getInstance().isLandscape()) {
				view = LayoutInflater.from(giftsView.context).inflate(
						ResourceUtil.getLayoutId(giftsView.context, "dk_gifts_lv_item_landscape"), null);
			} else {
				view = LayoutInflater.from(giftsView.context).inflate(
						ResourceUtil.getLayoutId(giftsView.context, "dk_gifts_lv_item_portrait"), null);
			}
			giftViewHolder = new GiftViewHolder();
			giftViewHolder.icon = (ImageView) view.findViewById(ResourceUtil.getId(giftsView.context,
					"dk_gifts_item_iv"));
			giftViewHolder.nameView = (TextView) view.findViewById(ResourceUtil.getId(giftsView.context,
					"dk_gifts_item_name"));
			giftViewHolder.leftCountView = (TextView) view.findViewById(ResourceUtil
					.getId(giftsView.context, "dk_gifts_item_leftcount"));
			giftViewHolder.abortTimeView = (TextView) view.findViewById(ResourceUtil
					.getId(giftsView.context, "dk_gifts_item_aborttime"));
			giftViewHolder.contentView = (TextView) view.findViewById(ResourceUtil.getId(
					giftsView.context, "dk_gifts_item_content"));
			giftViewHolder.openButton = (Button) view.findViewById(ResourceUtil.getId(giftsView.context,
					"dk_gifts_item_button_open"));
			giftViewHolder.newSignView = (FrameLayout) view.findViewById(ResourceUtil.getId(
					giftsView.context, "dk_gifts_item_new_sign"));
			giftViewHolder.contentLayout = (RelativeLayout) view.findViewById(ResourceUtil.getId(
					giftsView.context, "dk_gifts_item_content_layout"));
			giftViewHolder.arrowView = (ImageView) view.findViewById(ResourceUtil.getId(giftsView.context,
					"dk_gifts_item_arrows"));
			giftViewHolder.installButton = (Button) view.findViewById(ResourceUtil.getId(giftsView.context,
					"dk_gifts_item_button_install"));

			view.setTag(giftViewHolder);
			convertView = view;
		} else {
			giftViewHolder = (GiftViewHolder) convertView.getTag();
		}
		// getAppIcon queries PackageManager on every bind and returns null if the lookup fails,
		// which leaves the icon empty.
		giftViewHolder.icon.setImageDrawable(giftsView.getAppIcon());
		giftViewHolder.abortTimeView.setText(giftsView.gifts.get(position).getAbortTime());
		giftViewHolder.leftCountView.setText(giftsView.gifts.get(position).getLeftCount());
		giftViewHolder.contentView.setText(giftsView.gifts.get(position).getContent());
		// Both branches set both the line limit and the arrow, so a recycled row never keeps
		// another position's expanded state.
		if (giftsView.gifts.get(position).isExpanded()) {
			giftViewHolder.contentView.setMaxLines(50);
			giftViewHolder.arrowView.setImageDrawable(giftsView.loadDrawable("dk_gifts_lv_item_arrows_extend"));// 展开箭头
		} else {
			giftViewHolder.contentView.setMaxLines(2);
			giftViewHolder.arrowView.setImageDrawable(giftsView.loadDrawable("dk_gifts_lv_item_arrows_normal"));// 收起箭头
		}
		// A new listener on each bind ties the click to this position, so a recycled row cannot
		// toggle the item it showed before.
		giftViewHolder.contentLayout.setOnClickListener(new GiftItemClickListener(this, position));
		giftViewHolder.nameView.setText(giftsView.gifts.get(position).getName());

		// Runs the helper check for each row. When AppUtil.isHelperInstalled reports the helper
		// package at helperVersion, only Open is shown; otherwise only Install is shown, with the
		// label from the loaded data.
		if (AppUtil.isHelperInstalled(giftsView.context, "com.bridetra.game.helper", giftsView.helperVersion)) {
			giftViewHolder.openButton.setText(giftsView.getStringRes("dk_gifts_item_open"));
			giftViewHolder.openButton.setVisibility(View.VISIBLE);
			giftViewHolder.installButton.setVisibility(View.GONE);
			giftViewHolder.openButton.setOnClickListener(giftsView.openListener);
		} else {
			giftViewHolder.installButton.setText(giftsView.installButtonText);
			giftViewHolder.installButton.setVisibility(View.VISIBLE);
			giftViewHolder.openButton.setVisibility(View.GONE);
			giftViewHolder.installButton.setOnClickListener(giftsView.installListener);
		}
		// A new-sign value of "0" shows the badge; any other value, including null, hides it.
		if ("0".equals(giftsView.gifts.get(position).getNewSign())) {
			giftViewHolder.newSignView.setVisibility(View.VISIBLE);
		} else {
			giftViewHolder.newSignView.setVisibility(View.GONE);
		}

		return convertView;
	}
}
