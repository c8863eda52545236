/*
 * Holds the runtime state of one loaded plugin: package data, class loader, resources, the
 * instrumentation proxy shared with its activities, and registries of activity filters and
 * services. findActivityClass turns an implicit intent action into an activity class by scanning
 * those filters. reset closes the asset manager and clears the fields and collections so the
 * object can be reused.
 */
package cn.elreza.ko.plugin.framework.model;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;

import cn.elreza.ko.plugin.framework.proxy.InstrumentationProxy;

import dalvik.system.DexClassLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plugin Info
 */

public class PluginInfo {

    private static final String TAG = PluginInfo.class.getSimpleName();
    /**
     * Package info
     */
    public PackageInfo packageInfo;

    /**
     * Assets manager
     */
    public AssetManager assetManager;

    /**
     * Class loader
     */
    public DexClassLoader classLoader;

    /**
     * Resources
     */
    public Resources resources;

    /**
     * Context
     */
    public Context context;

    /**
     * Instrumentation proxy handed to plugin activities
     */
    public InstrumentationProxy instrumentation;

    /**
     * Activity
     */
    public Activity activity;
    /**
     * Application
     */
    public Application application;
    /**
     * Searched in list order by findActivityClass, so when two filters declare the same action the
     * earlier filter wins.
     */
    public ArrayList<ActivityFilter> activityFilters;
    public HashMap<String, Service> servicesByName;
    public HashMap<Integer, Service> servicesById;

    public PluginInfo() {
        this.activityFilters = new ArrayList<>(1);
        this.servicesByName = new HashMap<>(1);
        this.servicesById = new HashMap<>(1);
    }

    /**
     * Find activity class
     *
     * @param action Action
     * @return Activity class name, empty string if not found.
     */
    public String findActivityClass(String action) {
        if (this.activityFilters.size() == 0) {
            return "";
        }

        // Example: with filters A {"x.VIEW"} and B {"x.VIEW", "x.EDIT"}, action "x.EDIT" returns
        // B's class name and "x.VIEW" returns A's.
        for (ActivityFilter filter : this.activityFilters) {
            for (String filterAction : filter.actions) {
                if (filterAction.equals(action)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("match class : ");
                    sb.append(filter.className);
                    return filter.className;
                }
            }
        }
        return "";
    }

    /**
     * Reset plugin info
     */
    public void reset() {
        // The instrumentation field is not cleared here, so a reused object keeps the proxy
        // created for it earlier, and that proxy still refers to this same object.
        this.application = null;
        this.context = null;
        this.packageInfo = null;
        this.classLoader = null;
        // The null check lets reset run more than once without closing an already closed asset
        // manager.
        if (this.assetManager != null) {
            this.assetManager.close();
            this.assetManager = null;
        }
        this.resources = null;
        this.activity = null;

        this.activityFilters.clear();
        this.servicesByName.clear();
        this.servicesById.clear();
    }
}
