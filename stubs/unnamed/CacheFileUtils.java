// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed;

import java.io.File;

public final class CacheFileUtils {
    // The named directory under parent, created when missing.
    public static File subdirectory(File parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir;
    }
}
