/*
 * Static helpers that forward analytics events to DCEvent, each doing nothing unless the shared
 * enabled flag is true.
 */
package cn.elreza.ko.support.analytics;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.support.model.event.StatEvent;

import com.dataeye.bdplugin.DCEvent;

public class AnalyticsEvents {
    private static final Logger logger = Logger.getLogger(AnalyticsEvents.class);
    /**
     * Setting this to false turns every method below into a no-op.
     */
    public static boolean enabled = true;
    public static String channel = "";
    public static final void onEvent(String event) {
        if (enabled) {
            DCEvent.onEvent(event);
        }
    }
    /**
     * Forwards the event's id together with its parameter map.
     */
    public static final void onEvent(StatEvent statEvent) {
        if (enabled) {
            DCEvent.onEvent(statEvent.eventId, statEvent.params);
        }
    }
    public static final void logDailyLogin() {
        if (enabled) {
            DCEvent.onEvent("daily_log_in_success_count");
        }
    }
}
