package cn.elreza.ko.plugin.framework.model;

import java.util.ArrayList;

/**
 * Maps the intent actions a plugin activity handles to that activity's class name.
 */
public class ActivityFilter {

    /**
     * Actions handled by the activity
     */
    public ArrayList<String> actions;

    /**
     * Activity class name
     */
    public String className;

    public ActivityFilter() {
        this.actions = new ArrayList<>();
    }
}
