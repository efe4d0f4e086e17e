/*
 * Holds a Context and a file name and deletes that file from the context's private file storage
 * when asked. Deletion is synchronized on the instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CacheFileDeleter {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String fileName;

    public CacheFileDeleter(Context context, String str) {
        this.context = context;
        this.fileName = str;
    }

    public final synchronized void deleteCacheFile() {
        this.context.deleteFile(this.fileName);
    }
}
