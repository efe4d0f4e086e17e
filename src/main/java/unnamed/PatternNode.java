/*
 * Node for a pattern element: getNodeName returns "pattern", and the fields hold its unit flags,
 * transform, href and reference coordinates, all null until set.
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternNode extends ShapeNode implements StyledNode {
    public Boolean patternUnits;
    public Boolean patternContentUnits;
    public Matrix transform;
    public Coordinate mask;
    public String href;
    public Coordinate stroke;
    public Coordinate clipPath;
    public Coordinate fill;

    @Override
    public final String getNodeName() {
        return "pattern";
    }
}
