/*
 * Holds the views of one mall list row so a reused row needs no lookups. It also holds the adapter
 * through which the buy listener reaches the mall activity; priceCents starts at 0.
 */
package cn.elreza.ko.mobile.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class MallGoodsViewHolder {
    public Button buyButton;
    public ImageView icon;
    public TextView description;
    public TextView name;
    public TextView price;
    final MallGoodsAdapter adapter;
    public int priceCents;

    MallGoodsViewHolder(MallGoodsAdapter adapter) {
        this.adapter = adapter;
        this.priceCents = 0;
    }
}
