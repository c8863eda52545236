/*
 * Click handler for one guide page image. Tapping the last page reports the guide event and then
 * finishes the guide. Tapping any earlier page scrolls the activity's pager, with animation, to
 * the next page.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

final class GuideItemClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;
    final int position;

    GuideItemClickListener(GuidePagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (position == adapter.imageResIds.length - 1) {
            GuideActivity.reportGuideEvent(adapter.activity);
            GuideActivity.finishGuide(adapter.activity);
        } else if (position < adapter.imageResIds.length - 1) {
            adapter.activity.viewPager.setCurrentItem(position + 1, true);
        }
    }
}
