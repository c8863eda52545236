/*
 * Start and end epoch milliseconds of one day, filled and compared by TimeUtils.formatChatTime.
 */
package cn.elreza.ko.tv.datasource;

public final class TimeRange {
    long startTime;
    long endTime;
}
