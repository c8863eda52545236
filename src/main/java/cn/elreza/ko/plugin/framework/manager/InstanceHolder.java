/*
 * Holds the one ActivityStackManager, created when this class is initialised.
 */
package cn.elreza.ko.plugin.framework.manager;

/**
 * ActivityStackManager的单例
 */
class InstanceHolder {
    static ActivityStackManager INSTANCE = new ActivityStackManager();
}
