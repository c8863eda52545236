/*
 * Stand-in for the vendor platform SDK's constants (com.bridetra.platform.util.Constants), not in
 * the tree. The request paths are joined to the platform server's host by HttpRequester. The hot
 * game links are set by the platform when its server offers hot games; until then they are null
 * and the exit dialog's hot game button opens nothing.
 */
package com.bridetra.platform.util;

public class Constants {
    public static final boolean DEBUG = false;
    /** True when games are downloaded by the platform's own downloader instead of a browser. */
    public static boolean isDownloadNative = false;
    public static String hotGameUrl = null;
    public static String hotGameDetailUrlTemplate = null;

    public static final String DK_GIFTS_URL = "/bridetra/gift/list.do";
    public static final String DK_MESSAGE_INFO_URL = "/bridetra/message/list.do";
    public static final String DK_MESSAGE_INFO_READ_URL = "/bridetra/message/read.do";
    public static final String DK_GET_WELFARE = "/bridetra/message/welfare.do";
}
