package cn.elreza.ko.mobile.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * APK 列表项的视图
 *
 */
final class ApkListViewHolder {

    /**
     * APK 的适配器类
     */
    final ShowApksAdapter adapter;

    /**
     * 需要显示APK 图标
     */
    public ImageView iconView;

    /**
     * 显示 APK 的名称
     */
    public TextView nameView;

    /**
     * 构建列表项的 Holder
     *
     * @param apksAdapter APK 的适配器类
     */
    ApkListViewHolder(ShowApksAdapter apksAdapter) {
        // Cached in the row view's tag, so findViewById runs once per inflated row rather than per
        // bind.
        adapter = apksAdapter;
    }
}
