/*
 * Keeps the guide's row of radio-button dots in step with the pager. On each page selection every
 * dot is unchecked, then the dot at the selected index is checked, so one dot ends up checked. The
 * scroll callbacks do nothing.
 */
package cn.elreza.ko.mobile.activity;

import android.widget.RadioButton;

import android.support.v4.view.ViewPager.OnPageChangeListener;

public final class GuidePageChangeListener implements OnPageChangeListener {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int childCount = this.activity.dotsContainer.getChildCount();
        // Assumes dotsContainer holds one RadioButton per page, in page order, so that
        // getChildAt(position) below finds the matching dot.
        for (int dotIndex = 0; dotIndex < childCount; dotIndex++) {
            ((RadioButton) this.activity.dotsContainer.getChildAt(dotIndex)).setChecked(false);
        }
        ((RadioButton) this.activity.dotsContainer.getChildAt(position)).setChecked(true);
    }
}
