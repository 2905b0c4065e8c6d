/*
 * upgrade reads the live table's columns through columnsOf. If there are none, it creates the
 * table fresh. Otherwise it renames the table, recreates it through the DAO's static createTable
 * and copies the shared columns back.
 */
package com.cyderia.data.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Moves a table to the schema of its DAO and keeps its rows: the old table is renamed, the DAO
 * creates the new one, and the columns that both have are copied over.
 */
public class DaoUpgradeHelper {

    public static void upgrade(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass, Class<?> entityClass)
            throws Exception {
        // DaoConfig supplies the table name and the column list of the current schema.
        DaoConfig config = new DaoConfig(db, daoClass);
        String table = config.tablename;
        List<String> oldColumns = columnsOf(db, table);
        if (oldColumns.isEmpty()) {
            createTable(db, daoClass);
            return;
        }
        String temp = table + "_TEMP";
        // Removes a temp table left by an interrupted run; otherwise the rename would fail.
        db.execSQL("DROP TABLE IF EXISTS \"" + temp + "\"");
        db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + temp + "\"");
        createTable(db, daoClass);
        List<String> common = new ArrayList<>(Arrays.asList(config.allColumns));
        // Old [_id, NAME, AGE] and new [_id, NAME, PHONE] copy _id and NAME; PHONE gets its
        // default and AGE is lost.
        common.retainAll(oldColumns);
        if (!common.isEmpty()) {
            String columns = "\"" + TextUtils.join("\",\"", common) + "\"";
            db.execSQL("INSERT INTO \"" + table + "\" (" + columns + ") SELECT " + columns + " FROM \"" + temp + "\"");
        }
        db.execSQL("DROP TABLE \"" + temp + "\"");
    }

    private static void createTable(SQLiteDatabase db, Class<?> daoClass) throws Exception {
        // Called reflectively with ifNotExists true.
        daoClass.getMethod("createTable", SQLiteDatabase.class, boolean.class).invoke(null, db, true);
    }

    private static List<String> columnsOf(SQLiteDatabase db, String table) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
