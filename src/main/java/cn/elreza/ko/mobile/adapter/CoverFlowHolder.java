/*
 * Holds the cover flow widget of a home header row, plus the adapter created for it on first bind,
 * so HomeRecommendAdapter can reuse both when the row is recycled.
 */
package cn.elreza.ko.mobile.adapter;

import android.content.Context;
import android.view.View;

import cn.elreza.ko.mobile.arenalibrary.R;
import cn.elreza.ko.mobile.widgets.FancyCoverFlow;

final class CoverFlowHolder {

    final HomeRecommendAdapter adapter;

    Context context;

    FancyCoverFlow coverFlow;

    RecommendCoverFlowAdapter coverAdapter;

    public CoverFlowHolder(HomeRecommendAdapter adapter, View view, Context activity) {
        this.adapter = adapter;
        this.context = activity;
        coverFlow = (FancyCoverFlow) view.findViewById(R.id.fancyCoverFlow);
    }
}
