/*
 * Plain holder for one log record: time in milliseconds, tag and message.
 */
package com.baidu.accountsdk.utils;

class LogEntry {

    public long timestamp;
    public String tag;
    public String message;
}
