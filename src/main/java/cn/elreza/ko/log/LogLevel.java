/*
 * Two levels, carrying the android.util.Log DEBUG and WARN priorities that Logger compares
 * against.
 */
package cn.elreza.ko.log;

import android.util.Log;

/**
 * 日志级别: 低于全局级别的日志不输出.
 */
public enum LogLevel {
    LOG_LEVEL_DEBUG(Log.DEBUG),
    LOG_LEVEL_WARN(Log.WARN);

    final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }
}
