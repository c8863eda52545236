/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: adds the SDK's app id to the URLs of its web pages.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

public class UrlBuilder
{
    public static String build(Context context, String url)
    {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(GlobalSettings.appIdValue) || url.contains("appid="))
        {
            return url;
        }
        return Uri.parse(url).buildUpon().appendQueryParameter("appid", GlobalSettings.appIdValue).build().toString();
    }
}
