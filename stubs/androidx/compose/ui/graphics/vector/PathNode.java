// Stand-in for Compose's vector path command (an ad SDK's Compose internals; Compose is not on the class path): a command letter and its arguments.
package androidx.compose.ui.graphics.vector;

import java.util.Arrays;

/**
 * Compose's PathNode is a sealed class with one data subtype per command and isCurve and isQuad
 * flags. Here, lineTo(3, 4) becomes only the letter 'L' with args {3, 4}.
 */
public final class PathNode {
    /** SVG path command letter; lower case is relative. */
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathNode && ((PathNode) other).command == command && Arrays.equals(((PathNode) other).args, args);
    }

    @Override
    public int hashCode() {
        return 31 * command + Arrays.hashCode(args);
    }
}
