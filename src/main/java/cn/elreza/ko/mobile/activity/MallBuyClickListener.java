/*
 * Buys one goods item from a mall list row. Without a network it shows a connection-failed toast.
 * Without a logged-in account it opens the tips screen with type 0. Otherwise it submits an order
 * holding just this item. The mall activity is reached through the row's holder and its adapter.
 */
package cn.elreza.ko.mobile.activity;

import android.view.View;

import cn.elreza.ko.bnet.account.UserInfoCache;
import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.model.GoodsItem;
import cn.elreza.ko.net.NetWorkManager;
import cn.elreza.ko.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

final class MallBuyClickListener implements View.OnClickListener {
    final MallGoodsViewHolder holder;
    final GoodsItem goods;

    MallBuyClickListener(MallGoodsViewHolder holder, GoodsItem goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public final void onClick(View v) {
        NetWorkManager netWorkManager = NetWorkManager.getInstance();
        if (netWorkManager.hasNetwork()) {
            if (UserInfoCache.loadLastAccount().isLogin()) {
                // submitOrder takes a list, so the single item is wrapped in a one-element list.
                List<GoodsItem> list = new ArrayList<>();
                list.add(goods);
                this.holder.adapter.activity.submitOrder(list);
                return;
            }
            this.holder.adapter.activity.startTipsActivity(0);
            return;
        }
        ToastUtils.showToast(this.holder.adapter.activity.getApplicationContext(), R.string.ko_network_connect_fail);
    }
}
