/*
 * Stand-in for the vendor platform SDK's resource lookup (com.bridetra.platform.util.ResourceUtil),
 * not in the tree: finds a resource of the host app by name and type; 0 when there is none.
 */
package com.bridetra.platform.util;

import android.content.Context;

public class ResourceUtil {
    private static int find(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return find(context, name, "id");
    }

    public static int getLayoutId(Context context, String name) {
        return find(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return find(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return find(context, name, "anim");
    }

    public static int getStringId(Context context, String name) {
        return find(context, name, "string");
    }

    public static int getStyleId(Context context, String name) {
        return find(context, name, "style");
    }
}
