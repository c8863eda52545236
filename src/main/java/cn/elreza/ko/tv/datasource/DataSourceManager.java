/*
 * Keeps one Registration per DataSource class and fans its results out to listeners. requestSource
 * creates the registration and starts its loader; registerListener adds a listener and replays
 * cached data or the last error; unregisterListener removes it and, once none remain, stops the
 * loader and forgets the registration. Load results reach listeners only through the shared
 * ListenerDispatcher.
 */
package cn.elreza.ko.tv.datasource;

import android.os.Handler;

import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressWarnings("unused")
public class DataSourceManager {

    private static final Logger logger = Logger.getLogger(DataSourceManager.class);
    /**
     * Lazily built; reset drops it so the next getInstance returns a manager with no
     * registrations.
     */
    private static DataSourceManager instance = null;
    /**
     * Keyed by runtime class, so two instances of one DataSource subclass share a single
     * registration and the first instance's source.
     */
    HashMap<Class<? extends DataSource>, Registration> registrations = new HashMap<Class<? extends DataSource>, Registration>();
    /**
     * Passed as the listener of every Registration, so every load result passes through it before
     * reaching registered listeners.
     */
    private ListenerDispatcher dispatcher = new ListenerDispatcher(this);

    public static DataSourceManager getInstance() {
        if (instance == null) {
            instance = new DataSourceManager();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * 请求数据源的数据
     *
     * @param dataSource
     */
    public final void requestSource(DataSource dataSource) {
        Registration registration = registrations.get(dataSource.getClass());
        if (registration == null) {
            registration = new Registration(dataSource, dispatcher);
            registrations.put(dataSource.getClass(), registration);
        }
        // Sources with a count of 0 have no loader and already loaded once in the Registration
        // constructor, so nothing is started for them.
        boolean isRunning = registration.loader != null && registration.loader.running;
        if (!isRunning && registration.loader != null) {
            registration.loader.start();
        }
    }

    public final void registerListener(DataSource dataSource, DataListener listener) {
        Registration registration = registrations.get(dataSource.getClass());

        if (registration != null) {
            if (registration.listeners == null) registration.listeners = new ArrayList<DataListener>();

            if (listener != null) {
                if (!registration.listeners.contains(listener)) {
                    registration.listeners.add(listener);
                }
                // Cached data is posted to the calling thread's Looper and arrives after this
                // method returns; a stored error is delivered synchronously instead.
                if (registration.data != null) {
                    new Handler().post(new DataDeliveryTask(registration, listener));
                } else if(registration.lastStringValue != null) {
                    listener.onError(registration.source.getClass(), registration.lastStringValue);
                }
            }
        } else {
            // requestSource always stores a registration, so the recursive call takes the first
            // branch.
            requestSource(dataSource);
            registerListener(dataSource, listener);

            logger.e("registerListener error config = null");
        }
    }

    public final void unregisterListener(DataSource dataSource, DataListener listener) {
        Registration registration = registrations.get(dataSource.getClass());
        if (registration != null) {
            if (registration.listeners != null) {
                registration.listeners.remove(listener);
            }
            // Removing the last listener drops the registration, so a later requestSource builds a
            // new one and loads again.
            if (registration.getListenerCount() <= 0) {
                Registration temp = registrations.get(dataSource.getClass());
                if (temp != null && temp.loader != null) {
                    temp.loader.stop();
                }
                registrations.remove(dataSource.getClass());
            }
        }
    }
}
