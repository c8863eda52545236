/*
 * Adapts a list of goods for the mall list view. Each row is inflated from mall_list_item and
 * reused through a MallGoodsViewHolder stored in the view's tag. Each bind shows the icon, name,
 * description and price, and gives the buy button a new MallBuyClickListener for that item. A null
 * list counts as empty.
 */
package cn.elreza.ko.mobile.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.GoodsItem;
import cn.elreza.ko.util.ImageUtils;

import java.util.List;

final class MallGoodsAdapter extends BaseAdapter {
    final MallActivity activity;
    private List<GoodsItem> goods;
    private LayoutInflater inflater;

    public MallGoodsAdapter(MallActivity activity, List<GoodsItem> goods, Context context) {
        this.activity = activity;
        this.goods = goods;
        this.inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return goods == null ? 0 : goods.size();
    }

    public final Object getItem(int i) {
        // Returns null for an index at or past the end instead of throwing.
        return (goods == null || i >= goods.size()) ? null : goods.get(i);
    }

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        MallGoodsViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so layout parameters declared on the row's root element
            // are not applied from the list.
            view = inflater.inflate(R.layout.mall_list_item, null);
            viewHolder = new MallGoodsViewHolder(this);
            viewHolder.icon = (ImageView) view.findViewById(R.id.iconIv);
            viewHolder.name = (TextView) view.findViewById(R.id.nameIv);
            viewHolder.price = (TextView) view.findViewById(R.id.pIv);
            viewHolder.description = (TextView) view.findViewById(R.id.deIv);
            viewHolder.buyButton = (Button) view.findViewById(R.id.buyBt);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MallGoodsViewHolder) view.getTag();
        }
        GoodsItem item = (GoodsItem) getItem(position);
        ImageUtils.getInstance().showImage(item.icon, viewHolder.icon);
        viewHolder.name.setText(item.name);
        viewHolder.description.setText(item.description);
        // The price value is shown divided by 100 after the currency sign. With an integer value
        // the fraction is dropped: 1999 shows as 19.
        viewHolder.price.setText("\uffe5 " + item.price.getValue() / 100);
        // Set on every bind because a recycled row may now show a different item.
        viewHolder.buyButton.setOnClickListener(new MallBuyClickListener(viewHolder, item));
        return view;
    }
}
