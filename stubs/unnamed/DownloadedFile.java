// Stand-in for an ad SDK's downloaded-file value (renamed by the build, served nowhere).
package unnamed;

import java.io.File;

public class DownloadedFile {
    public final File file;

    public DownloadedFile(File file) {
        this.file = file;
    }
}
