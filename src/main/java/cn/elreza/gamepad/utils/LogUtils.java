/*
 * Sends the gamepad module's debug text to one shared Logger tagged with LogUtils.
 */
package cn.elreza.gamepad.utils;

import cn.elreza.ko.log.Logger;

/**
 * 手柄模块的日志
 */
public class LogUtils {
    private static final Logger logger = Logger.getLogger(LogUtils.class);

    public static void debug(String msg) {
        logger.debug(msg);
    }
}
