/*
 * Stand-in for the base of the vendor platform SDK's views (com.bridetra.platform.view.BaseView), not
 * in the tree. A platform view builds its rootView in onCreate; the container activity shows it and
 * passes on its lifecycle. The view is its own callback for data loads (getCallback): the container
 * reports a load through onEvent.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bridetra.platform.constant.EventType;
import com.bridetra.platform.constant.ViewType;
import com.bridetra.platform.util.ResourceUtil;

public abstract class BaseView {
    public Context context;
    protected ViewGroup rootView;
    protected ViewType viewType;

    public BaseView(Context context) {
        this.context = context;
        setViewType();
    }

    protected abstract void setViewType();

    protected abstract void bindListeners();

    public abstract void onCreate(Object data);

    public abstract void onEvent(EventType eventType, Object data);

    public ViewGroup getRootView() {
        return rootView;
    }

    protected View findView(int id) {
        return rootView.findViewById(id);
    }

    protected BaseView getCallback() {
        return this;
    }

    public String getStringRes(String name) {
        return context.getString(ResourceUtil.getStringId(context, name));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
