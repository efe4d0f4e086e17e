/*
 * Container element with tag name "use", an href, and x, y, width and height; the final getTagName
 * keeps subclasses on that name.
 */
package unnamed;

public class ReferenceElement extends ContainerElement {
    public String href;
    public Coordinate heightLength;
    public Coordinate widthLength;
    public Coordinate xLength;
    public Coordinate yLength;

    @Override
    public final String getTagName() {
        return "use";
    }
}
