/*
 * Stand-in for a class of the vendor account SDK (com.baidu.accountsdk), not shipped with the
 * project: app foreground state and the keep-alive tick schedule.
 */
package com.baidu.accountsdk.core;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.baidu.accountsdk.BDAccountService;

import java.util.List;

public class AppStateUtils
{
    private static final long TICK_INTERVAL_MS = 5 * 60 * 1000L;

    public static boolean isAppForeground(Context context)
    {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo info : processes)
        {
            if (info.processName.equals(context.getPackageName()))
            {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * Starts the keep-alive service again after the tick interval.
     */
    public static void scheduleNext(Context context)
    {
        Intent intent = new Intent("com.baidu.platformsdk.BDPlatformService.tick");
        intent.setClass(context, BDAccountService.class);
        PendingIntent pending = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + TICK_INTERVAL_MS, pending);
    }
}
