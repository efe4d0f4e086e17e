// Stand-in for a Firebase internal under its renamed name (Firebase is not served here): the transport runtime's events database schema.
package unnamed;

import android.content.Context;

public class EventDatabaseHelper {
    // the events database's schema version
    public static final int SCHEMA_VERSION = 1;

    public final Context context;
    public final String databaseName;
    public final int version;

    public EventDatabaseHelper(Context context, String databaseName, Integer version) {
        this.context = context;
        this.databaseName = databaseName;
        this.version = version;
    }
}
