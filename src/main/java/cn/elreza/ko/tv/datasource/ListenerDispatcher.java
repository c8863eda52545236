/*
 * The single listener every Registration loads into: it caches each result on the matching
 * registration and forwards it to that registration's listeners in list order. Results for a class
 * that is no longer registered are dropped.
 */
package cn.elreza.ko.tv.datasource;

final class ListenerDispatcher extends DataListener {

    final DataSourceManager manager;

    ListenerDispatcher(DataSourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onData(Class<? extends DataSource> dataSource, Object data) {
        Registration registration = manager.registrations.get(dataSource);
        if (registration != null) {
            // Clearing the error means later registrations get this data rather than a stale
            // error.
            registration.data = data;
            registration.lastStringValue = null;
            for (int i = 0; i < registration.getListenerCount(); i++) {
                registration.listeners.get(i).onData(dataSource, data);
            }
        }
    }

    @Override
    public final void onError(Class<? extends DataSource> dataSource, String error) {
        super.onError(dataSource, error);
        Registration registration = manager.registrations.get(dataSource);
        if (registration != null) {
            // Earlier data is kept, so registerListener still replays the data, not this error,
            // when both exist.
            registration.lastStringValue = error;
            for (int i = 0; i < registration.getListenerCount(); i++) {
                registration.listeners.get(i).onError(dataSource, error);
            }
        }
    }
}
