/*
 * Keeps one shared instance whose network type is re-read from ConnectivityManager on every query
 * once a context is held, and also on each connectivity broadcast. The broadcast receiver,
 * registered by the first init call, refreshes the cached type and then tells each registered
 * listener the new value. The yes-or-no checks and the name lookup all go through
 * getCurrentNetWorkType, so they agree with each other. Before init no context is held, and every
 * query returns the cached NETWORK_TYPE_UNKNOWN.
 */
package cn.elreza.ko.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the current network type and tells registered listeners when it changes. init(Context)
 * must run once before the answers mean anything; until then the type is NETWORK_TYPE_UNKNOWN,
 * which counts as no network.
 */
public class NetWorkManager {
    private static final Logger logger = Logger.getLogger(NetWorkManager.class);
    public static final int NETWORK_TYPE_NONE = 0;
    public static final int NETWORK_TYPE_ETHERNET = 1;
    public static final int NETWORK_TYPE_WIFI = 2;
    public static final int NETWORK_TYPE_2G = 3;
    public static final int NETWORK_TYPE_3G = 4;
    public static final int NETWORK_TYPE_4G = 5;
    public static final int NETWORK_TYPE_OTHER = 6;
    public static final int NETWORK_TYPE_UNKNOWN = 7;
    /**
     * Created lazily by getInstance under the class lock, so concurrent first calls still get one
     * instance.
     */
    private static NetWorkManager instance;

    private Context context;
    /**
     * Cached last reading; it stays UNKNOWN until a context exists, because readNetWorkType has
     * nothing to ask without one.
     */
    private int currentNetWorkType = NETWORK_TYPE_UNKNOWN;
    private final List<INetWorkChangeListener> listeners = new ArrayList<INetWorkChangeListener>();

    /**
     * Told the new network type after every connectivity change.
     */
    public interface INetWorkChangeListener {
        void onNetWorkChanged(int netWorkType);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            currentNetWorkType = readNetWorkType();
            logger.d("network changed: " + getNetworkName());
            // Listeners are called on a copy taken under the lock, so a listener that registers or
            // unregisters during the call does not change the list being iterated.
            List<INetWorkChangeListener> copy;
            synchronized (listeners) {
                copy = new ArrayList<INetWorkChangeListener>(listeners);
            }
            for (INetWorkChangeListener listener : copy) {
                listener.onNetWorkChanged(currentNetWorkType);
            }
        }
    };

    private NetWorkManager() {
    }

    public static synchronized NetWorkManager getInstance() {
        if (instance == null) {
            instance = new NetWorkManager();
        }
        return instance;
    }

    /**
     * Sets up the network module: loads the server hosts (ServerConfigsManager.init), reads the
     * current network and starts watching connectivity changes. Later calls only refresh the
     * current type.
     */
    public synchronized void init(Context context) {
        // A null context marks the first call; only that call loads server configs and registers
        // the receiver, so repeated init calls don't register it again.
        if (this.context == null) {
            // The application context is kept when there is one, so the long-lived singleton does
            // not hold on to the caller's context.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ServerConfigsManager.init(this.context);
            this.context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        currentNetWorkType = readNetWorkType();
    }

    private int readNetWorkType() {
        if (context == null) {
            return NETWORK_TYPE_UNKNOWN;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing active network and one that is present but not connected both count as NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_TYPE_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_TYPE_WIFI;
            case ConnectivityManager.TYPE_ETHERNET:
                return NETWORK_TYPE_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile subtypes: the five listed ones map to 2G, LTE and NR to 4G, and every
                // other subtype, including unknown ones, falls through to 3G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NETWORK_TYPE_2G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NETWORK_TYPE_4G;
                    default:
                        return NETWORK_TYPE_3G;
                }
            default:
                // Any other connection type gives OTHER, which hasNetwork counts as a network but
                // isNetworkGood does not.
                return NETWORK_TYPE_OTHER;
        }
    }

    /**
     * One of the NETWORK_TYPE_* values.
     */
    public int getCurrentNetWorkType() {
        // With a context, each call re-reads the network instead of trusting the cache, so answers
        // stay current between broadcasts and the cache is updated as a side effect.
        if (context != null) {
            currentNetWorkType = readNetWorkType();
        }
        return currentNetWorkType;
    }

    public boolean hasNetwork() {
        int type = getCurrentNetWorkType();
        return type != NETWORK_TYPE_NONE && type != NETWORK_TYPE_UNKNOWN;
    }

    public boolean isWifiNetwork() {
        return getCurrentNetWorkType() == NETWORK_TYPE_WIFI;
    }

    /**
     * Wi-Fi and Ethernet are good; mobile networks are not.
     */
    public boolean isNetworkGood() {
        int type = getCurrentNetWorkType();
        return type == NETWORK_TYPE_WIFI || type == NETWORK_TYPE_ETHERNET;
    }

    public String getNetworkName() {
        switch (getCurrentNetWorkType()) {
            case NETWORK_TYPE_NONE:
                return "none";
            case NETWORK_TYPE_ETHERNET:
                return "ethernet";
            case NETWORK_TYPE_WIFI:
                return "wifi";
            case NETWORK_TYPE_2G:
                return "2g";
            case NETWORK_TYPE_3G:
                return "3g";
            case NETWORK_TYPE_4G:
                return "4g";
            case NETWORK_TYPE_OTHER:
                return "other";
            default:
                return "unknown";
        }
    }

    public void registerNetWorkChangeListener(INetWorkChangeListener listener) {
        synchronized (listeners) {
            // Null and an already registered listener are ignored, so each listener is told at
            // most once per change.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterNetWorkChangeListener(INetWorkChangeListener listener) {
        synchronized (listeners) {
            // Removing a listener that was never registered changes nothing.
            listeners.remove(listener);
        }
    }
}
