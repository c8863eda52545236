/*
 * Pager adapter for the guide, with one page per drawable resource id in imageResIds. Each page is
 * inflated from the guide_item layout and gets its image as a background and a
 * GuideItemClickListener bound to its position. The page view itself is the key object returned
 * from instantiateItem. That is why isViewFromObject is a plain identity test and destroyItem
 * removes that same view.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.mobile.arenalibrary.R;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

final class GuidePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * Package-visible so that GuideItemClickListener can compare its position against the length.
     */
    Integer[] imageResIds;
    final GuideActivity activity;

    public GuidePagerAdapter(final GuideActivity activity, Context context, Integer[] imageResIds) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.imageResIds = imageResIds;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.imageResIds.length;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        View inflate = null;
        // An out-of-range position adds nothing and returns null.
        if (i < this.imageResIds.length) {
            inflate = this.inflater.inflate(R.layout.guide_item, (ViewGroup) null);
            ((ImageView) inflate.findViewById(R.id.guide_item_iv_icon)).setBackgroundResource(this.imageResIds[i].intValue());
            ((ImageView) inflate.findViewById(R.id.guide_item_iv_icon)).setOnClickListener(new GuideItemClickListener(this, i));
            ((ViewPager) viewGroup).addView(inflate, 0);
        }
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
