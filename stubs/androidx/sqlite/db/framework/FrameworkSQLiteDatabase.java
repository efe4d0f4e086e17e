// Stand-in for androidx.sqlite's framework database (not served by Maven Central): the two cursor-factory bodies the bundled code calls.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import unnamed.SqliteQueryProvider;

public class FrameworkSQLiteDatabase {

    // A query's cursor: its arguments bound to the compiled statement first.
    public static Cursor a(SupportSQLiteQuery supportQuery, SQLiteDatabase db, SQLiteCursorDriver masterQuery,
            String editTable, SQLiteQuery query) {
        // Binds to the platform query directly, where androidx.sqlite wraps it in a
        // FrameworkSQLiteProgram first.
        supportQuery.bindTo(query);
        return new SQLiteCursor(masterQuery, editTable, query);
    }

    // A cursor made by the caller's own factory.
    public static Cursor d(SqliteQueryProvider provider, SQLiteDatabase db, SQLiteCursorDriver masterQuery,
            String editTable, SQLiteQuery query) {
        return provider.newCursor(db, masterQuery, editTable, query);
    }
}
