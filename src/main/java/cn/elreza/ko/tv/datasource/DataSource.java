package cn.elreza.ko.tv.datasource;

/**
 * The data source
 * 数据源
 */
public abstract class DataSource {

    public abstract void load(DataListener listener);

    /**
     * A count of 0 makes Registration load once right away. Any other value is passed to a
     * HandlerTimer.
     */
    public abstract int getCount();
}
