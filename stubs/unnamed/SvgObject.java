// Stand-in for the bundled AndroidSVG copy's node base (package-private in AndroidSVG): the document a node belongs to.
package unnamed;

public abstract class SvgObject {
    public SvgDocument document;

    public abstract String getNodeName();
}
