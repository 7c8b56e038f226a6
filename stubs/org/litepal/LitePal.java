/*
 * Stand-in for LitePal (org.litepal), which no registry here serves: a small ORM over android's
 * SQLite with the calls this app makes. Each model class gets a table named after the class, with
 * an "id" row key and one column per field; values are always bound as parameters.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {
    private static Context appContext;
    private static SQLiteDatabase database;
    private static final Set<String> knownTables = new HashSet<>();

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = appContext.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            knownTables.clear();
        }
        return database;
    }

    /** True the first time a table is named on the open database, when it may need creating. */
    public static synchronized boolean isNewTable(String table) {
        getDatabase();
        return knownTables.add(table);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return getDatabase().update(LitePalSupport.tableOf(modelClass), values, "id = ?",
                new String[]{String.valueOf(id)});
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(LitePalSupport.tableOf(modelClass), "id = ?",
                new String[]{String.valueOf(id)});
    }
}
