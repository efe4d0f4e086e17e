/*
 * Element node whose getTagName reports "rect"; its six Coordinate fields hold x, y, width,
 * height, rx and ry.
 */
package unnamed;

public final class RectElement extends Series {
    public Coordinate heightLength;
    public Coordinate rxLength;
    public Coordinate ryLength;
    public Coordinate widthLength;
    public Coordinate xLength;
    public Coordinate yLength;

    @Override
    public final String getTagName() {
        return "rect";
    }
}
