package cn.elreza.ko.mobile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.elreza.ko.mobile.widgets.CoverFlowItem;
import cn.elreza.ko.mobile.widgets.FancyCoverFlow;

/**
 * Subclasses supply content via getCoverFlowItem. This class wraps that content in a
 * CoverFlowItem so the cover flow's reflection settings apply.
 */
public abstract class CoverFlowAdapter extends BaseAdapter {

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position Position
     * @param contentView Reusable contentView from a previous call, may be {@code null}
     * @param container the {@link FancyCoverFlow} that holds the items
     *
     * @return the content view for the given position, must not be {@code null}
     */
    public abstract View getCoverFlowItem(int position, View contentView, ViewGroup container);

    /**
     * {@inheritDoc}
     */
    @Override
    public final View getView(int position, View contentView, ViewGroup container) {
        // The container must be a FancyCoverFlow; any other parent fails this cast.
        final FancyCoverFlow coverFlow = (FancyCoverFlow) container;

        CoverFlowItem coverFlowItem;
        View innerView = null;

        // A recycled wrapper's only child is handed back as the reusable view. It must be removed
        // first, because addView below throws if the view still has a parent.
        if (contentView != null) {
            coverFlowItem = (CoverFlowItem) contentView;
            innerView = coverFlowItem.getChildAt(0);
            coverFlowItem.removeAllViews();
        } else {
            coverFlowItem = new CoverFlowItem(container.getContext());
        }

        innerView = getCoverFlowItem(position, innerView, container);
        if (innerView == null) {
            throw new NullPointerException(
                    "getCoverFlowItem() was expected to return a view, but null was returned.");
        }

        boolean mReflectionEnabled = coverFlow.reflectionEnabled;
        coverFlowItem.setReflectionEnabled(mReflectionEnabled);
        // Gap and ratio are pushed only while reflection is on.
        if (mReflectionEnabled) {
            coverFlowItem.setReflectionGap(coverFlow.getReflectionGap());
            coverFlowItem.setReflectionRatio(coverFlow.getReflectionRatio());
        }

        coverFlowItem.addView(innerView);

        // The wrapper takes the inner view's layout params, so the content decides the item size.
        coverFlowItem.setLayoutParams(innerView.getLayoutParams());

        return coverFlowItem;
    }

}
