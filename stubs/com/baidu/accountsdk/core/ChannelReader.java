/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: reads the app's channel id. The vendor's channel file is not part of this build: the id
 * is read from the manifest meta-data BDPlatformChannelId, else empty.
 */
package com.baidu.accountsdk.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelReader
{
    private String channelId;

    public void init(Context context)
    {
        load(context);
    }

    public void load(Context context)
    {
        channelId = "";
        try
        {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get("BDPlatformChannelId") != null)
            {
                channelId = String.valueOf(metaData.get("BDPlatformChannelId"));
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
    }

    public String read(Context context)
    {
        if (channelId == null) load(context);
        return channelId;
    }

    public String getChannelId(Context context)
    {
        return read(context);
    }
}
