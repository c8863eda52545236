/*
 * Turns a StatItem into a ReportEvent carrying only the item's id and sends it through KoReporter;
 * no label or parameters are set.
 */
package cn.elreza.ko.tv.stat;

import android.content.Context;

import cn.elreza.ko.entry.StatItem;
import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;

/**
 * Reports a StatItem through KoReporter under its id.
 */
public class StatReporter {

    public static void report(Context context, StatItem item) {
        ReportEvent event = new ReportEvent();
        event.setEventId(item.id);
        KoReporter.report(context, event);
    }
}
