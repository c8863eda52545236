/*
 * Caches the views of one download-list row; DownloadListAdapter stores it in that row's tag.
 */
package cn.elreza.ko.mobile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {

    View background, downloadButton;
    ImageView icon;
    TextView nameZh, nameEn, fileSize, url;

    ViewHolder() {
    }
}
