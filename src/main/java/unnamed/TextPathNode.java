/*
 * Node for a textPath element. getTextRoot returns textRoot exactly as set, which is null until
 * assigned.
 */
package unnamed;

public final class TextPathNode extends TextNode implements TextContainer {
    public String text;
    public TextRootNode textRoot;
    public Coordinate fill;

    @Override
    public final String getNodeName() {
        return "textPath";
    }

    @Override
    public final TextRootNode getTextRoot() {
        return this.textRoot;
    }
}
