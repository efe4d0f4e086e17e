// Stand-in for a transport library cursor reader (a bundled copy, renamed by the build; not served by any registry).
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class CursorFunction implements DatabaseFunction {
    // 5: the rows are transport contexts (_id, backend_name, priority, extras)
    public final int kind;

    public CursorFunction(int kind) {
        this.kind = kind;
    }

    /** The transport contexts of the rows, as RequestQueues. */
    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        List<RequestQueue> contexts = new ArrayList<RequestQueue>();
        while (rows.moveToNext()) {
            // Firebase's store also decodes column 3 into extras; this stub skips it.
            contexts.add(new RequestQueue(rows.getString(1), Priority.values()[rows.getInt(2)]));
        }
        return contexts;
    }
}
