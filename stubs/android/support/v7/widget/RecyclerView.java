/*
 * Stand-in for the support library's RecyclerView (com.android.support:recyclerview-v7), which
 * the build does not put on the class path. The app's code only tests a tab's inner scroll view
 * with "instanceof RecyclerView" and asks it View.canScrollVertically; no layout of the app holds
 * one. Delete this file if the real library is added.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
