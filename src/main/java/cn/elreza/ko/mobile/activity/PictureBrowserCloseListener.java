/*
 * Click listener set on each picture page; a click finishes the PictureBrowserActivity reached
 * through the adapter, which closes the browser from any image.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

/**
 * 关闭查看图片
 *
 */
final class PictureBrowserCloseListener implements View.OnClickListener {

    /**
     * 页签的数据适配
     */
    final PictureBrowserPagerAdapter adapter;

    /**
     * 构建点击事件
     *
     * @param pagerAdapter 页签的数据适配
     */
    PictureBrowserCloseListener(PictureBrowserPagerAdapter pagerAdapter) {
        adapter = pagerAdapter;
    }

    @Override
    public final void onClick(View v) {
        adapter.activity.finish();
    }
}
