/*
 * Drives timed page changes for AutoScrollViewPager: on message 0 it moves the pager one page in
 * its direction, wraps at either end only when the pager's cycle flag is set, and then asks the
 * pager to schedule the next tick after its interval.
 */
package cn.elreza.widgets;

import android.os.Handler;
import android.os.Message;

import android.support.v4.view.PagerAdapter;

final class AutoScrollHandler extends Handler {

    final AutoScrollViewPager pager;

    AutoScrollHandler(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            default:
                break;
            case 0:
                //切换下一页
                final AutoScrollViewPager pager = this.pager;

                final PagerAdapter adapter = pager.getAdapter();
                int pageCount = 0;
                final int currentItem = pager.getCurrentItem();
                int nextItem;

                if (adapter != null) {
                    //总页数
                    pageCount = adapter.getCount();

                    //大于一页才轮播
                    if (pageCount > 1) {

                        //下一页
                        if (pager.direction == 0) {
                            // A direction of 0 steps backward; any other value steps forward.
                            nextItem = currentItem - 1;
                        } else {
                            nextItem = currentItem + 1;
                        }


                        // Wrap cases: with 5 pages, stepping back from 0 gives -1 and lands on
                        // page 4, and stepping forward from 4 gives 5 and lands on page 0. Without
                        // cycle the pager stays where it is, and jumps across the border use
                        // borderAnimation instead of always animating.
                        if (nextItem < 0) {
                            if (pager.cycle) {
                                pager.setCurrentItem(pageCount - 1, pager.borderAnimation);
                            }
                        } else if (nextItem == pageCount) {
                            if (pager.cycle) {
                                pager.setCurrentItem(0, pager.borderAnimation);
                            }
                        } else {
                            pager.setCurrentItem(nextItem, true);
                        }
                    }
                }
                // This runs even with no adapter or only one page, so the timer keeps ticking and
                // paging starts again once more pages exist.
                pager.scheduleNext(pager.interval);
                break;
        }
    }
}
