/*
 * Stand-in for the vendor platform SDK's pager adapter (com.bridetra.platform.adapter.PageAdapter),
 * not in the tree: shows the given views as pages.
 */
package com.bridetra.platform.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages the given views: each is added to the container when instantiated and removed when
 * destroyed.
 */
public class PageAdapter extends PagerAdapter {
    private final List<View> views;

    public PageAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
