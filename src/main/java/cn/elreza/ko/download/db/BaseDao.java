/*
 * Abstract base for the DAOs, holding the shared DatabaseHelper they reach the database through.
 */
package cn.elreza.ko.download.db;

/**
 * sqlite dao基类
 */
public abstract class BaseDao<T> {

    public BaseDao(DatabaseHelper dbHelper) {
        this.helper = dbHelper;
    }

    public DatabaseHelper helper;


}
