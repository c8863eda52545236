package cn.elreza.ko.analytics;

import android.content.Context;
import android.text.TextUtils;

import cn.elreza.ko.report.KoReporter;
import cn.elreza.ko.report.ReportEvent;
import cn.elreza.ko.support.model.event.StatEvent;

/**
 * Hands a StatEvent to KoReporter: the label becomes the event data, the params are kept.
 */
public class StatAgent {

    public static void onEvent(Context context, StatEvent statEvent) {
        ReportEvent event = new ReportEvent();
        event.setEventId(statEvent.eventId);
        if (!TextUtils.isEmpty(statEvent.label)) {
            event.setEventData(statEvent.label);
        }
        for (String key : statEvent.params.keySet()) {
            event.putParam(key, statEvent.params.get(key));
        }
        KoReporter.report(context, event);
    }
}
