/*
 * Thin Dialog subclass whose two constructors pass straight to the platform, the second with a
 * theme resource.
 */
package cn.elreza.ko.widget.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the app's dialogs.
 */
public class KOWidgetDialog extends Dialog {

    public KOWidgetDialog(Context context) {
        super(context);
    }

    public KOWidgetDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
