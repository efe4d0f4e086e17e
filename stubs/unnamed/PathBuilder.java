// Stand-in for the bundled AndroidSVG copy's path converter: an Android path made from an element's path data.
package unnamed;

import android.graphics.Path;

public class PathBuilder {
    public final Path path;

    public PathBuilder(Path pathData) {
        this.path = pathData == null ? new Path() : new Path(pathData);
    }
}
