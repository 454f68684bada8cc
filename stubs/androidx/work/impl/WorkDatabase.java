// Stand-in for WorkManager's Room database: a real SQLite database holding the Preference table.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase {
    public final SQLiteDatabase a;

    public WorkDatabase(SQLiteDatabase database) {
        a = database;
        a.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    /** No suspending transactions exist here, so there is nothing to assert. */
    public void b() {}

    public void c() {
        a.beginTransaction();
    }

    public void o() {
        a.setTransactionSuccessful();
    }

    public void k() {
        a.endTransaction();
    }

    public Cursor m(q5.i_2 query) {
        return a.rawQueryWithFactory((db, driver, table, q) -> {
            for (int i = 0; i < query.b.length; i++) {
                if (query.b[i] == null) q.bindNull(i + 1); else q.bindString(i + 1, query.b[i]);
            }
            return new SQLiteCursor(driver, table, q);
        }, query.a, null, null);
    }
}
