// Stand-in for the bundled AndroidSVG copy's positioned text base (package-private in AndroidSVG): its tag name.
package unnamed;

public abstract class PositionedTextElement {
    public abstract String getTagName();
}
