/*
 * List adapter that shows one row per ApplicationInfo with the app's label and icon, resolved
 * through the PackageManager of the Context given at construction. Rows are recycled, with an
 * ApkListViewHolder kept as each row's tag.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;

import java.util.List;

/**
 * APK 适配器
 *
 */
final class ShowApksAdapter extends BaseAdapter {

    /**
     * 用户显示 APK 的适配器 Activity
     */
    final ShowApksActivity activity;

    /**
     * 显示的文件的应用信息
     */
    private List<ApplicationInfo> apks;

    /**
     * 布局加载器
     */
    private LayoutInflater inflater;

    /**
     * 包名管理器
     */
    private PackageManager packageManager;

    /**
     * 构建APK的显示 Adapter
     *
     * @param showApksActivity 显示 APK Activity
     * @param apks             需要显示APK 的数据
     * @param context          用于加载布局和获取包管理器的 Context
     */
    public ShowApksAdapter(ShowApksActivity showApksActivity, List apks, Context context) {
        this.activity = showApksActivity;
        this.apks = apks;
        this.inflater = LayoutInflater.from(context);
        this.packageManager = context.getPackageManager();
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the list asks for no rows and getItem's null result is
        // never bound.
        return apks == null ? 0 : apks.size();
    }

    @Override
    public final Object getItem(int position) {
        return apks == null ? null : apks.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ApkListViewHolder listViewHolder;
        if (convertView == null) {
            listViewHolder = new ApkListViewHolder(this);
            // Inflating with a null parent means the root's layout params are not applied; the
            // holder caches both child views so recycled rows skip findViewById.
            convertView = inflater.inflate(R.layout.apk_list_item, null);
            listViewHolder.iconView = (ImageView) convertView.findViewById(R.id.app_icon_iv);
            listViewHolder.nameView = (TextView) convertView.findViewById(R.id.app_name_tv);
            convertView.setTag(listViewHolder);
        } else {
            listViewHolder = (ApkListViewHolder) convertView.getTag();
        }
        ApplicationInfo app = (ApplicationInfo) getItem(position);
        // Label and icon are loaded on every bind, recycled rows included, through the package
        // manager of the adapter that created the holder, which is this adapter.
        String apkName = app.loadLabel(listViewHolder.adapter.packageManager).toString();
        Drawable drawable = app.loadIcon(listViewHolder.adapter.packageManager);
        listViewHolder.nameView.setText(apkName);
        listViewHolder.iconView.setImageDrawable(drawable);
        return convertView;
    }

}
