/*
 * Node type whose getNodeName returns "svg", with four Coordinate-typed fields.
 */
package unnamed;

public class SvgElement extends ShapeNode {
    public Coordinate clipPath;
    public Coordinate gradient;
    public Coordinate mask;
    public Coordinate pattern;

    @Override
    public final String getNodeName() {
        return "svg";
    }
}
