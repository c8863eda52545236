/*
 * An adapter that keeps a list of items, inflates one layout per row and attaches a holder of the
 * given class to each row through the view's tag. It also lists the holders bound since the last
 * clear or setData, and keeps a resumed flag set by onResume and onPause that isResumed combines
 * with a non-null activity. appendData changes the data without notifying the list; setData
 * notifies it.
 */
package cn.elreza.ko.widget.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KOListAdapter<T, H extends KOBaseViewHolder<?>> extends
		BaseAdapter {
    private final static Logger LOG = Logger.getLogger(KOListAdapter.class);
	/**
	 * getData returns this list itself and setData(List) adopts the caller's list, so changes made
	 * elsewhere show up in getCount and getItem.
	 */
	protected List<T> mDataList = new ArrayList<T>();
	private int mItemLayoutResId;
	private Class<H> mClassOfLyViewHolder;
	protected Activity mActivity;
	protected List<KOBaseViewHolder<?>> mVisibleViewHolders = new ArrayList<KOBaseViewHolder<?>>();
	protected OnRefreshListener mOnRefreshListener;
	protected boolean isResumed = false;

	public KOListAdapter(Activity activity, int itemLayoutResId,
			Class<H> lyViewHolderClass) {
		this.mActivity = activity;
		this.mItemLayoutResId = itemLayoutResId;
		this.mClassOfLyViewHolder = lyViewHolderClass;
	}

	public void appendData(T item) {
		mDataList.add(item);
	}

	public void appendData(T[] items) {
		mDataList.addAll(Arrays.asList(items));
	}

	public void clear() {
		mDataList.clear();
		mVisibleViewHolders.clear();
	}

	public Activity getActivity() {
		return mActivity;
	}

	@Override
	public int getCount() {
		return mDataList.size();
	}

	public List<T> getData() {
		return mDataList;
	}

	@Override
	public T getItem(int position) {
		return mDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	/**
	 * 
	 * @param position
	 * @param convertView
	 *            通常是convertView, 如果为null,则需要一个新的view被填充
	 * @param parent
	 *            View所在的父容器
	 * @return 返回一个相对position对应的View
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        KOBaseViewHolder lyViewHolder = null;
        // A new row is inflated and given a new holder; a recycled row reuses the holder stored in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getActivity()).inflate(mItemLayoutResId, parent, false);
            try {
                // Only the first declared constructor is tried, called with this adapter; any
                // reflection failure is logged and the row gets no holder.
                Constructor<?> constructors[] = mClassOfLyViewHolder.getDeclaredConstructors();
                if ((constructors != null) && (constructors.length > 0)) {
                    lyViewHolder = (KOBaseViewHolder) constructors[0].newInstance(this);
                    // Holders are added when created, and again when recycled if clear or
                    // setData emptied this list.
                    mVisibleViewHolders.add(lyViewHolder);
                }
            } catch (InstantiationException e) {
                e.printStackTrace();
                LOG.e("Failed to newInstance of LyViewHolder: "
                       + e.getMessage());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                LOG.e( "Failed to newInstance of LyViewHolder: "
                        + e.getMessage());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                LOG.e(  "Failed to newInstance of LyViewHolder: "
                        + e.getMessage());
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                LOG.e( "Failed to newInstance of LyViewHolder: "
                        + e.getMessage());
            }
            // When creation failed the row is returned with no tag and no data bound.
            if (lyViewHolder != null) {
                lyViewHolder.init(convertView);
                convertView.setTag(lyViewHolder);
            }
        } else { // 复用convertView
            lyViewHolder = (KOBaseViewHolder) convertView.getTag();
            // The contains check keeps each holder in the list once.
            if (lyViewHolder != null && !mVisibleViewHolders.contains(lyViewHolder)) {
                mVisibleViewHolders.add(lyViewHolder);
            }
        }
        // getItem runs even without a holder, so the position must be inside the data list.
        T item = getItem(position);
        if (lyViewHolder != null) {
            lyViewHolder.fillData(position, item);
        }
        return convertView;
	}

	/**
	 * 获取所有已创建的ViewHolder
	 */
	public List<KOBaseViewHolder<?>> getVisibleViewHolders() {
		return mVisibleViewHolders;
	}

	public boolean isResumed() {
		// Reports resumed only after onResume and only when an activity was given.
		return isResumed && mActivity != null;
	}

	public void onPause() {
		isResumed = false;
	}

	public void onResume() {
		isResumed = true;
	}

	public void setData(T[] items) {
		// Holders are removed from the list but stay in their rows' tags, and they are added back
		// as those rows are recycled.
		this.mVisibleViewHolders.clear();
		this.mDataList.clear();
		mDataList.addAll(Arrays.asList(items));
		this.notifyDataSetChanged();
	}

	public void setData(List<T> list) {
		this.mVisibleViewHolders.clear();
		// The list is adopted rather than copied; a null list makes the next getCount throw.
		this.mDataList = list;
		this.notifyDataSetChanged();
	}

	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		mOnRefreshListener = onRefreshListener;
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
