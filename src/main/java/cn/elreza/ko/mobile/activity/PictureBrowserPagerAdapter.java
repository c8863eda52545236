package cn.elreza.ko.mobile.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.elreza.ko.mobile.arenalibrary.R;
import android.support.v4.view.PagerAdapter;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

/**
 * 页签的数据适配
 */
final class PictureBrowserPagerAdapter extends PagerAdapter {

    /**
     * 展示图片的 Activity
     */
    final PictureBrowserActivity activity;

    /**
     * 图片集合
     */
    private List<ImageView> imageViews;

    /**
     * 构建页签适配器
     *
     * @param browserActivity 展示图片的 Activity
     * @param imageViews      图片集合
     */
    public PictureBrowserPagerAdapter(PictureBrowserActivity browserActivity, List imageViews) {
        // Page i shows view i with URL i. getSlides() must be at least as long as imageViews,
        // or instantiateItem goes out of bounds.
        activity = browserActivity;
        this.imageViews = imageViews;
    }

    /**
     * Only detaches the view. It stays in the list and is reused when the page is instantiated
     * again.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(imageViews.get(position));
    }

    @Override
    public final int getCount() {
        return imageViews.size();
    }

    /**
     * The image is reloaded each time the page is instantiated. It uses radius8px corners and the
     * default background until it loads.
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        ImageUtils.getInstance().showImageRounded(
                activity.pictureEntry.getSlides()[position], imageView, R.drawable.ko_item_default_bg_big_shape,
                activity.getResources().getDimensionPixelSize(R.dimen.radius8px));
        imageView.setOnClickListener(new PictureBrowserCloseListener(this));
        container.addView(imageView);
        return imageView;
    }

    /**
     * instantiateItem returns the view itself as the page key, so identity comparison is enough.
     */
    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
