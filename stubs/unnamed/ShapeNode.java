// Stand-in for the bundled AndroidSVG copy's container node base (package-private in AndroidSVG): its node name.
package unnamed;

public abstract class ShapeNode extends SvgObject {
}
