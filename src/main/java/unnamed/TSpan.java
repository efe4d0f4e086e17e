/*
 * Text element whose tag name is tspan; getTextRoot returns the public textRoot field, null until
 * something assigns it.
 */
package unnamed;

public final class TSpan extends PositionedTextElement implements TextContainer {
    public TextRootNode textRoot;

    @Override
    public final String getTagName() {
        return "tspan";
    }

    @Override
    public final TextRootNode getTextRoot() {
        return this.textRoot;
    }
}
