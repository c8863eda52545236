/*
 * Base for per-row holders that KOListAdapter builds by reflection: init binds the row's root view
 * once, and fillData runs on each bind, clearing old content with onResetData before onFillData
 * shows the new item.
 */
package cn.elreza.ko.widget.list;

import android.app.Activity;
import android.view.View;

/**
 * 用于处理list的每一项View的绑定数据和相关功能
 */
public abstract class KOBaseViewHolder<T> implements
		android.view.View.OnClickListener {
	protected T mItemData;
	protected View mItemView;
	protected KOListAdapter<T, ? extends KOBaseViewHolder<?>> mAdapter;
	protected int mCurrentPosition;

	/**
	 * The adapter calls the first declared constructor with itself as the only argument, so
	 * subclasses accept just the adapter.
	 */
	public KOBaseViewHolder(
			KOListAdapter<T, ? extends KOBaseViewHolder<?>> adapter) {
		mAdapter = adapter;
	}

	public void fillData(int position, T data) {
		this.mItemData = data;
		this.mCurrentPosition = position;
		// Position and data are updated first, so onResetData already sees the new values.
		onResetData();
		onFillData(position, data);
	}

	public Activity getActivity() {
		return mAdapter.getActivity();
	}

	public int getCurrentPosition() {
		return mCurrentPosition;
	}

	/**
	 * 初始化ViewHolder
	 * 
	 * @param itemView
	 *            每个item自身的根view
	 */
	public void init(View itemView) {
		mItemView = itemView;
		onInit(mItemView);
	}

	/**
	 * 为ViewHolder绑定数据源
	 * 
	 * @param position
	 *            当前项的position
	 * @param data
	 *            数据源
	 */
	protected abstract void onFillData(int position, T data);

	protected abstract void onInit(View itemView);

	protected abstract void onResetData();
}
