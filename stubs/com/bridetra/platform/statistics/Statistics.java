/*
 * Stand-in for the vendor platform SDK's statistics (com.bridetra.platform.statistics.Statistics),
 * not in the tree. The vendor sends action ids and named events to its statistics server; here
 * they are logged.
 */
package com.bridetra.platform.statistics;

import android.content.Context;

import com.bridetra.platform.util.Logger;

public class Statistics {
    private static final Statistics instance = new Statistics();

    public static Statistics getInstance() {
        return instance;
    }

    public void recordAction(String actionId) {
        add("action " + actionId);
    }

    public void onEvent(Context context, String event) {
        add("event " + event);
    }

    private void add(String record) {
        Logger.getLogger("Statistics").d(record);
    }
}
