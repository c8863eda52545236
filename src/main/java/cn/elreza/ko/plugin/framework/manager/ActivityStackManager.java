/*
 * Keeps one ActivityStack per plugin package name in a concurrent map and uses it to decide how an
 * activity launch is routed. recordActivity pushes an activity onto its package's stack and
 * removeActivity drops one by class name. routeActivity looks at the stack for the target package
 * and either delivers the intent to an activity already there, returning false, or returns true so
 * the caller starts a new one. The single instance comes from InstanceHolder through getInstance.
 */
package cn.elreza.ko.plugin.framework.manager;

import android.app.Activity;
import android.content.Intent;

import cn.elreza.ko.plugin.framework.loader.Reflector;
import cn.elreza.ko.plugin.framework.model.ActivityStack;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 插件Activity栈管理器，按包名记录插件的Activity
 */
public class ActivityStackManager {
    private static final String LOG_TAG = ActivityStackManager.class.getSimpleName();

    /**
     * Keyed by plugin package name; this class only adds stacks and never removes a key.
     */
    private ConcurrentHashMap<String, ActivityStack> activityStacks =
            new ConcurrentHashMap<String, ActivityStack>();

    /**
     * 单例
     */

    ActivityStackManager() {
    }

    /**
     * Returns the instance built by InstanceHolder's static field; the constructor is
     * package-private so that InstanceHolder, in the same package, can create it.
     */
    public static ActivityStackManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void recordActivity(String pkgName, Activity activity) {
        new StringBuilder("record :").append(pkgName).append(" class : ").append(activity.getClass().getName());
        ActivityStack stack = activityStacks.get(pkgName);
        if (stack == null) {
            // The first activity for a package gets a new stack, which the put below stores; an
            // existing stack is pushed onto and put back under the same key.
            stack = new ActivityStack();
        }
        stack.pushActivity(activity);
        activityStacks.put(pkgName, stack);
    }

    public void removeActivity(String pkgName, String clsName) {
        new StringBuilder("remove : ").append(pkgName).append(" class : ").append(clsName);
        // An unknown package is ignored, and the stack stays in the map even after its last
        // activity is removed.
        ActivityStack stack = activityStacks.get(pkgName);
        if (stack != null) {
            stack.removeActivityByName(clsName);
        }
    }

    /**
     * Returns false when the intent was delivered to an activity already on the stack.
     */
    public boolean routeActivity(String packageName, String className, int flag, Intent intent) {
        // Flag 3 and any flag other than 1 or 2 return true at once; flags 1 and 2 fall through to
        // the final true when no existing activity takes the intent.
        switch (flag) {
            case 1: {
                ActivityStack stack = activityStacks.get(packageName);
                if (stack != null) {
                    Activity top = stack.getTopActivity();
                    // Flag 1 looks only at the top activity: top X with target X returns false,
                    // while top Y with target X breaks out and returns true.
                    if (top.getClass().getName().equals(className)) {
                        new StringBuilder("peek : ").append(top.getClass().getName());
                        // Through Reflector the top activity gets performPause, then onNewIntent
                        // with the intent, then onResume, in that order.
                        Reflector.wrap(top).call("performPause");
                        Reflector.wrap(top).invoke("onNewIntent", intent);
                        Reflector.wrap(top).call("onResume");
                        return false;
                    }
                }
                break;
            }
            case 2: {
                ActivityStack stack = activityStacks.get(packageName);
                // hasActivity is checked first so the pop loop below has a matching entry to stop
                // at.
                if (stack != null && stack.hasActivity(className)) {
                    Activity top = stack.getTopActivity();
                    // Pops and finishes everything above the topmost match. For example, stack
                    // A,B,C with C on top and target A finishes C, then B, and leaves A on top.
                    while (!top.getClass().getName().equals(className)) {
                        new StringBuilder("peek : ").append(top.getClass().getName());
                        stack.popActivity();
                        top.finish();
                        top = stack.getTopActivity();
                    }
                    // Unlike flag 1, no pause or resume calls surround onNewIntent here.
                    Reflector.wrap(top).invoke("onNewIntent", intent);
                    return false;
                }
                break;
            }
            case 3: {
                return true;
            }

            default: {
                return true;
            }
        }
        return true;
    }
}
