/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: looks up the SDK's resources (bdp_*) by name in the app's package.
 */
package com.baidu.accountsdk.core;

import android.content.Context;

public class ResourceUtil
{
    private static int get(Context context, String name, String type)
    {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name)
    {
        return get(context, name, "layout");
    }

    public static int getViewId(Context context, String name)
    {
        return get(context, name, "id");
    }

    public static int getId(Context context, String name)
    {
        return get(context, name, "id");
    }

    public static int getDrawableId(Context context, String name)
    {
        return get(context, name, "drawable");
    }

    public static int getStringId(Context context, String name)
    {
        return get(context, name, "string");
    }

    /**
     * A string resource.
     */
    public static int getResourceId(Context context, String name)
    {
        return get(context, name, "string");
    }

    public static int getDimenId(Context context, String name)
    {
        return get(context, name, "dimen");
    }

    public static int getRawId(Context context, String name)
    {
        return get(context, name, "raw");
    }

    public static int getStyle(Context context, String name)
    {
        return get(context, name, "style");
    }
}
