// Stand-in for androidx.sqlite's query type (androidx.sqlite is not served by Maven Central): only what its cursor factory needs.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteProgram;

/**
 * bindTo takes a platform SQLiteProgram here, not androidx.sqlite's SupportSQLiteProgram.
 */
public interface SupportSQLiteQuery {
    // binds the query's arguments to the compiled statement
    void bindTo(SQLiteProgram program);
}
