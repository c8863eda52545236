/*
 * Holds a static table from channel names to logo file names, where a plain channel and its
 * "fenbao-" prefixed form map to the same file, and recognises the BaiduAssistant channel.
 */
package cn.elreza.ko.tv.baidu;

import cn.elreza.ko.log.Logger;

import java.util.HashMap;

public class ChannelLogos {
    private static final Logger logger = Logger.getLogger(ChannelLogos.class);
    private static HashMap<String, String> logoMap = new HashMap<>();

    static {
        logoMap.put("dangbei", "logo_dangbei.png");
        logoMap.put("fenbao-dangbei", "logo_dangbei.png");
        logoMap.put("shafa", "logo_shafa.png");
        logoMap.put("7po", "logo_qipo.png");
        logoMap.put("fenbao-7po", "logo_qipo.png");
        logoMap.put("360TV", "logo_360.png");
        logoMap.put("fenbao-360", "logo_360.png");
    }

    public static boolean isBaiduAssistant(String pChannel) {
        // Calling equals on a null pChannel throws NullPointerException, so callers must pass a
        // channel.
        return pChannel.equals("BaiduAssistant");
    }
}
