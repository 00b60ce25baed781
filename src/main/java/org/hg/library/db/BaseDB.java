/*
 * Wraps a SQLiteOpenHelper so subclasses get one writable SQLiteDatabase, opened in the
 * constructor, plus helpers for delete, count, insert, replace, update and raw SQL. Each helper
 * goes through that shared database field. Each one catches any exception, prints it and returns a
 * fallback instead of throwing: -1 for writes and 0 for the count. Callers must check return
 * values to detect failure.
 */
package org.hg.library.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class BaseDB extends SQLiteOpenHelper {

    public final Context context;

    public SQLiteDatabase database;

    public BaseDB(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public BaseDB(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
        // Only the application context is kept, so an Activity passed in is not held by the
        // helper.
        this.context = context.getApplicationContext();
        try {
            // Opening here runs the subclass onCreate or onUpgrade from inside this constructor,
            // before subclass field initializers run. If opening throws, database stays null and
            // every helper below lands in its catch block.
            database = getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        try {
            return database.delete(table, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int queryCount(String table, String whereClause, String[] whereArgs) {
        int count = 0;
        Cursor cursor = null;
        try {
            StringBuilder builder = new StringBuilder();
            // table and whereClause are spliced into the SQL text, while whereArgs bind its ?
            // placeholders. For example, table "user" with clause "age > ?" gives "select count(1)
            // as count from user where age > ?".
            builder.append("select count(1) as count from ").append(table);
            if (whereClause != null && whereClause.length() != 0) {
                builder.append(" where ").append(whereClause);
            }
            cursor = database.rawQuery(builder.toString(), whereArgs);
            if (cursor != null && cursor.moveToNext()) {
                // A failed query and an empty match both leave count at 0.
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return count;
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        try {
            return database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        try {
            return database.replace(table, nullColumnHack, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        try {
            return database.update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public void execSQL(String sql) {
        try {
            database.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
