// Stand-in for the bundled AndroidSVG copy's path element: its path data and transform.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public class PathElement extends SvgElement {
    public Path pathData;
    public Matrix transform;
}
