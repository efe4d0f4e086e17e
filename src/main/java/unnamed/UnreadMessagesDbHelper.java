package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of unread chat messages (table unread_messages).
 */
public final class UnreadMessagesDbHelper extends SQLiteOpenHelper {

    public static final String[] COLUMNS = {"fromJid", "fromName", "msgType", "msgBody", "timestamp"};
    public final int kind;

    public UnreadMessagesDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE unread_messages (fromJid TEXT, fromName TEXT, msgType TEXT, msgBody TEXT, timestamp INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
