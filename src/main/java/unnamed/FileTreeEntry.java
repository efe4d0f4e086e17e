/*
 * Passes both files and the string unchanged to the BaseFileEntry constructor.
 */
package unnamed;

import java.io.File;

public final class FileTreeEntry extends BaseFileEntry {
    public FileTreeEntry(File file, File file2, String str) {
        super(file, file2, str);
    }
}
