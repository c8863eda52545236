/*
 * Stand-in for the SDK's common config helper (org.android.util.common.Config), not shipped with
 * the project: the debug switch and the build mode ("<debug flag>-0"; "0-..." is the official
 * mode) that the pay page matches against the mode its caller sends.
 */
package org.android.util.common;

public class Config
{
    public static boolean debug = false;
    private static int debugFlag = 0;

    public static String getBuildMode()
    {
        return debugFlag + "-0";
    }

    public static void setDebugFLag(int flag)
    {
        debugFlag = flag;
    }
}
