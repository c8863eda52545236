/*
 * Per-source state shared by DataSourceManager and ListenerDispatcher: the source, its listeners,
 * the last data and error, and an optional loader.
 */
package cn.elreza.ko.tv.datasource;

import cn.elreza.ko.game.HandlerTimer;
import cn.elreza.ko.log.Logger;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Registration {

    static final Logger logger = Logger.getLogger(Registration.class);

    DataSource source;
    List<DataListener> listeners = new ArrayList<DataListener>();
    Object data;
    String lastStringValue = null;

    HandlerTimer loader;

    public Registration(DataSource source, DataListener listener) {
        this.source = source;
        // A count of 0 loads at once and leaves loader null; otherwise the count and a LoadTask go
        // to a HandlerTimer that DataSourceManager starts and stops.
        if (source.getCount() == 0) {
            this.source.load(listener);
        } else {
            loader = new HandlerTimer(source.getCount(), new LoadTask(this, listener));
        }
    }

    public final int getListenerCount() {
        return listeners != null ? listeners.size() : 0;
    }
}
