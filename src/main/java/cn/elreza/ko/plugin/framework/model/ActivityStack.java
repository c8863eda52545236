/*
 * Keeps live activities in push order, with the last list element as the top. Entries can be
 * looked up or removed by the runtime class name of the activity.
 */
package cn.elreza.ko.plugin.framework.model;

import android.app.Activity;

import java.util.ArrayList;

public class ActivityStack {

    private static final String TAG = ActivityStack.class.getSimpleName();
    private ArrayList<Activity> activities = new ArrayList<>();

    public Activity getTopActivity() {
        // Throws IndexOutOfBoundsException on an empty stack, since size() - 1 is then -1;
        // popActivity behaves the same way.
        return activities.get(activities.size() - 1);
    }

    public Activity removeActivityByName(String activityName) {
        // Scans from the bottom, so only the oldest entry with a matching class is removed.
        // Returns null when nothing matches.
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);
            if (activity.getClass().getName().equals(activityName)) {
                activities.remove(i);
                return activity;
            }
        }
        return null;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public Activity popActivity() {
        return activities.remove(activities.size() - 1);
    }

    public boolean hasActivity(String activityClass) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }
}
