/*
 * Adapts one of two FrameworkSQLiteDatabase cursor-building helpers to the
 * SQLiteDatabase.CursorFactory interface. An integer fixed at construction picks the helper, and a
 * stored object is passed through to it together with the factory arguments.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final /* synthetic */ class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ CursorFactoryAdapter(Object obj, int i) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String p2, SQLiteQuery query) {
        // Selector 0 casts the stored object to SupportSQLiteQuery and calls a. Every other value
        // casts it to SqliteQueryProvider and calls d, so an object of the wrong type for its
        // selector fails with ClassCastException only when a cursor is requested.
        switch (this.switching_field) {
            case 0:
                return FrameworkSQLiteDatabase.a((SupportSQLiteQuery) this.f$0, db, masterQuery, p2, query);
            default:
                return FrameworkSQLiteDatabase.d((SqliteQueryProvider) this.f$0, db, masterQuery, p2, query);
        }
    }
}
