// Stand-in for the bundled AndroidSVG copy's graphics element base (package-private in AndroidSVG): its element name.
package unnamed;

public abstract class GraphicsElement {
    public abstract String getElementName();
}
