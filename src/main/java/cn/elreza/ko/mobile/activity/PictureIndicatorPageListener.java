/*
 * Page listener that keeps a row of indicator images in step with the selected ViewPager page; the
 * scroll callbacks are left empty.
 */
package cn.elreza.ko.mobile.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.elreza.ko.game.DrawableLoader;
import android.support.v4.view.ViewPager;

/**
 * 图片监听事件
 *
 */
final class PictureIndicatorPageListener implements ViewPager.OnPageChangeListener {

    /**
     * 展示图片的Activity
     */
    final PictureBrowserActivity activity;

    /**
     * 图标集合
     */
    private ImageView[] indicators;

    /**
     * 构建点击事件
     *
     * @param browserActivity 展示图片的 Activity
     * @param indicatorViews  图标集合
     */
    public PictureIndicatorPageListener(PictureBrowserActivity browserActivity, ImageView[] indicatorViews) {
        activity = browserActivity;
        indicators = indicatorViews;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int index) {
        // Every indicator is first set to the normal image, and the selected one then gets the
        // focus image. With 3 indicators and index 1, indicators 0 and 2 show
        // ico_info_photopage.png and 1 shows the _foc variant; an index outside the array leaves
        // all of them normal.
        for (int i = 0; i < indicators.length; i++) {
            Drawable drawable = DrawableLoader.getDrawable2(activity, "ico_info_photopage.png");
            indicators[i].setImageDrawable(drawable);
            if (index == i) {
                drawable = DrawableLoader.getDrawable2(activity, "ico_info_photopage_foc.png");
                indicators[i].setImageDrawable(drawable);
            }
        }
    }
}
