// Stand-in for a bundled library's file tree entry (a file, its root and a name), renamed by the build and served nowhere.
package unnamed;

import java.io.File;

public class BaseFileEntry {
    public final File file;
    public final File root;
    public final String name;

    public BaseFileEntry(File file, File root, String name) {
        this.file = file;
        this.root = root;
        this.name = name;
    }
}
