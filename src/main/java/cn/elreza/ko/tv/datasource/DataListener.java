/*
 * Callback base: subclasses must handle data, while onError does nothing unless overridden.
 */
package cn.elreza.ko.tv.datasource;

/**
 * The data listener
 */
public abstract class DataListener {
    public abstract void onData(Class<? extends DataSource> dataSource, Object value);

    public void onError(Class<? extends DataSource> dataSource, String errorMessage) {
    }
}
