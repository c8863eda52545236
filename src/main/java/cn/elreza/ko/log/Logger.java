/*
 * Wraps android.util.Log with one tag per class, its simple name. Every method funnels into log,
 * which drops messages below the shared static global level unless the logger was made forced. It
 * then prints through Log.println, appending any throwable's stack trace.
 */
package cn.elreza.ko.log;

import android.util.Log;

/**
 * 日志工具: 以类名为 tag 写入 android.util.Log, 级别低于全局级别的不输出.
 * 消息可带 String.format 参数.
 */
public class Logger {

    /**
     * Shared by all loggers; at the default DEBUG level, verbose calls from non-forced loggers are
     * dropped, since VERBOSE is below DEBUG.
     */
    private static LogLevel globalLevel = LogLevel.LOG_LEVEL_DEBUG;

    private final String tag;

    /**
     * true 时不受全局级别限制, 如崩溃日志.
     */
    private final boolean forced;

    private Logger(String tag, boolean forced) {
        this.tag = tag;
        this.forced = forced;
    }

    public static Logger getLogger(Class<?> clazz) {
        return getLogger(clazz, false);
    }

    public static Logger getLogger(Class<?> clazz, boolean forced) {
        return new Logger(clazz.getSimpleName(), forced);
    }

    public static void setGlobalLogLevel(LogLevel level) {
        globalLevel = level;
    }

    public void verbose(String msg) {
        log(Log.VERBOSE, msg, null);
    }

    public void d(String msg, Object... args) {
        log(Log.DEBUG, format(msg, args), null);
    }

    public void debug(String msg) {
        d(msg);
    }

    public void i(String msg, Object... args) {
        log(Log.INFO, format(msg, args), null);
    }

    public void info(String msg) {
        i(msg);
    }

    public void w(String msg, Object... args) {
        log(Log.WARN, format(msg, args), null);
    }

    public void e(String msg, Object... args) {
        log(Log.ERROR, format(msg, args), null);
    }

    /**
     * With a Throwable as second argument this overload is chosen, and msg is used literally with
     * no format step.
     */
    public void e(String msg, Throwable t) {
        log(Log.ERROR, msg, t);
    }

    public void e(Throwable t) {
        log(Log.ERROR, String.valueOf(t), t);
    }

    public void ee(String msg, Object... args) {
        e(msg, args);
    }

    public void error(String msg) {
        e(msg);
    }

    /**
     * Formatting runs only when arguments are passed, so a message containing a stray % but no
     * arguments is printed unchanged.
     */
    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    private void log(int priority, String msg, Throwable t) {
        // Example: with the global level set to WARN (5), an INFO (4) call from a non-forced
        // logger returns here.
        if (!forced && priority < globalLevel.priority) {
            return;
        }
        Log.println(priority, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
    }
}
