// Stand-in for Compose's vector path builder (an ad SDK's Compose internals; Compose is not on the class path): records the path commands.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /**
     * Each call appends one PathNode holding a command letter and its raw arguments. Compose
     * appends a typed node instead, such as PathNode.MoveTo for moveTo or PathNode.Close for
     * close.
     */
    private final List<PathNode> nodes = new ArrayList<PathNode>();

    public List<PathNode> getNodes() {
        return nodes;
    }

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new PathNode('M', x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new PathNode('L', x, y));
        return this;
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        nodes.add(new PathNode('l', dx, dy));
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        nodes.add(new PathNode('v', dy));
        return this;
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add(new PathNode('s', dx1, dy1, dx2, dy2));
        return this;
    }

    public PathBuilder close() {
        nodes.add(new PathNode('Z'));
        return this;
    }
}
