/* Part of the LitePal stand-in (see LitePal.java): a query built from where, order and limit. */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {
    private String selection;
    private String[] selectionArgs;
    private String orderBy;
    private String limit;

    public FluentQuery where(String... conditions) {
        selection = conditions[0];
        selectionArgs = Arrays.copyOfRange(conditions, 1, conditions.length);
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String table = LitePalSupport.tableOf(modelClass);
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table, null, selection, selectionArgs,
                null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                rows.add(LitePalSupport.read(modelClass, cursor));
            }
        }
        return rows;
    }

    public <T> T findLast(Class<T> modelClass) {
        // Any order set earlier is replaced by "id desc" here, whereas LitePal reverses a set
        // order and falls back to "id desc" only when none is set.
        orderBy = "id desc";
        limit = "1";
        List<T> rows = find(modelClass);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
