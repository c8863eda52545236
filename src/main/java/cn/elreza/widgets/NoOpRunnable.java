/*
 * Runnable bound to an ExpandableTextView whose run method does nothing.
 */
package cn.elreza.widgets;

public final class NoOpRunnable implements Runnable {
    final ExpandableTextView textView;

    public NoOpRunnable(ExpandableTextView view) {
        this.textView = view;
    }

    @Override
    public final void run() {
    }
}
