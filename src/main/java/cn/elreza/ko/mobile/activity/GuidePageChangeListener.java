package cn.elreza.ko.mobile.activity;

import android.widget.RadioButton;

import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * Keeps the indicator dots in step with the selected guide page.
 */
public final class GuidePageChangeListener implements OnPageChangeListener {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Unchecks every dot so that only one stays checked. Every child must be a RadioButton,
        // and there must be a child for each page index.
        int childCount = this.activity.dotsContainer.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            ((RadioButton) this.activity.dotsContainer.getChildAt(i2)).setChecked(false);
        }
        ((RadioButton) this.activity.dotsContainer.getChildAt(i)).setChecked(true);
    }
}
