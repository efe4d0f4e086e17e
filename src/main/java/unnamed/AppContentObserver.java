/*
 * Adds nothing to ContentObserver, so change notices reach its default onChange through the
 * handler passed in.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** A content observer the application registers on its resolver. */
public final class AppContentObserver extends ContentObserver {
    public AppContentObserver(Handler handler) {
        super(handler);
    }
}
